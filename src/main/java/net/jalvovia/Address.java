package net.jalvovia;

import java.net.ProxySelector;
import java.util.Objects;

/**
 * The target of a {@link Route}: host, port and the proxy selector used to reach it.
 */
public final class Address {
    public final String host;
    public final int port;
    public final ProxySelector proxySelector;

    public Address(String host, int port, ProxySelector proxySelector) {
        this.host = host;
        this.port = port;
        this.proxySelector = proxySelector;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).host.equals(host) && ((Address) other).port == port
                && Objects.equals(((Address) other).proxySelector, proxySelector);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port, proxySelector);
    }
}
