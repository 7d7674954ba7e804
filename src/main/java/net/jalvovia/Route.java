/*
 * Immutable value joining an Address to the Proxy and the resolved socket address used to reach
 * it. Equality and hashing cover all three fields, so routes can serve as set or map keys, while
 * toString shows only the socket address.
 */
package net.jalvovia;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.annotation.Nullable;

public final class Route
{
	public final Address address;
	public final Proxy proxy;
	public final InetSocketAddress socketAddress;
	
	public Route(Address address, Proxy proxy, InetSocketAddress socketAddress)
	{
		if (address == null) {
			throw new NullPointerException("address == null");
		}
		if (socketAddress == null) {
			throw new NullPointerException("inetSocketAddress == null");
		}
		this.address = address;
		// The proxy is not null-checked, yet equals, hashCode and usesHttpProxy dereference it, so
		// callers have to pass a non-null Proxy.
		this.proxy = proxy;
		this.socketAddress = socketAddress;
	}
	
	public boolean usesHttpProxy()
	{
		// True only when the address has a proxy selector and this route's proxy is of HTTP type;
		// a SOCKS or DIRECT proxy gives false.
		return (this.address.proxySelector != null) && (this.proxy.type() == Proxy.Type.HTTP);
	}
	
	public boolean equals(@Nullable Object other)
	{
		return ((other instanceof Route)) && (((Route)other).address.equals(this.address)) && (((Route)other).proxy.equals(this.proxy)) && (((Route)other).socketAddress.equals(this.socketAddress));
	}
	
	public int hashCode()
	{
		// 527 is 17 × 31, so the result is 17·31³ + a·31² + p·31 + s, where a, p and s are the
		// hashes of the address, the proxy and the socket address.
		return ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
	}
	
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("Route{");
		builder.append(this.socketAddress);
		builder.append("}");
		return builder.toString();
	}
}
