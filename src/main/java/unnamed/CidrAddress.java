/*
 * Turns text of the form address or address/prefix into an immutable address and prefix pair,
 * checking the prefix against the bit count of the address family. Equality, hashing and printing
 * all use both parts.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;

/** An interface address with its prefix length ("10.0.0.2/32"); without "/n" the full length. */
public final class CidrAddress {
    public final InetAddress address;
    public final int prefix;

    public CidrAddress(InetAddress address, int prefix) {
        this.address = address;
        this.prefix = prefix;
    }

    public static CidrAddress parse(String text) throws ParseException {
        int slash = text.lastIndexOf('/');
        InetAddress address = EndpointResolver.resolve(slash < 0 ? text : text.substring(0, slash));
        int max = address instanceof Inet4Address ? 32 : 128;
        int prefix = max;
        if (slash >= 0) {
            try {
                // A prefix that is not a number and one out of range both throw with the whole
                // input text.
                prefix = Integer.parseInt(text.substring(slash + 1));
            } catch (NumberFormatException e) {
                throw new ParseException(Integer.class, text);
            }
            if (prefix < 0 || prefix > max) {
                throw new ParseException(Integer.class, text);
            }
        }
        return new CidrAddress(address, prefix);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CidrAddress && address.equals(((CidrAddress) obj).address) && prefix == ((CidrAddress) obj).prefix;
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + prefix;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + "/" + prefix;
    }
}
