package net.jalvovia;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.annotation.Nullable;

public final class Route
{
	public final Address address;
	public final Proxy proxy;
	public final InetSocketAddress socketAddress;
	
	public Route(Address paramAddress, Proxy paramProxy, InetSocketAddress paramInetSocketAddress)
	{
		if (paramAddress == null) {
			throw new NullPointerException("address == null");
		}
		if (paramInetSocketAddress == null) {
			throw new NullPointerException("inetSocketAddress == null");
		}
		this.address = paramAddress;
		// proxy must also be non-null, because equals, hashCode and usesHttpProxy call methods on
		// it.
		this.proxy = paramProxy;
		this.socketAddress = paramInetSocketAddress;
	}
	
	public boolean usesHttpProxy()
	{
		// An HTTP proxy counts only when the address has a proxySelector.
		return (this.address.proxySelector != null) && (this.proxy.type() == Proxy.Type.HTTP);
	}
	
	public boolean equals(@Nullable Object paramObject)
	{
		return ((paramObject instanceof Route)) && (((Route)paramObject).address.equals(this.address)) && (((Route)paramObject).proxy.equals(this.proxy)) && (((Route)paramObject).socketAddress.equals(this.socketAddress));
	}
	
	public int hashCode()
	{
		// 527 is 17 × 31. The hash combines the same three fields that equals compares.
		return ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
	}
	
	public String toString()
	{
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("Route{");
		// Only the socket address is printed, so routes differing in address or proxy look the
		// same.
		localStringBuilder.append(this.socketAddress);
		localStringBuilder.append("}");
		return localStringBuilder.toString();
	}
}
