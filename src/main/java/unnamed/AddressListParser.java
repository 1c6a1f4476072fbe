package unnamed;

/** DNS server lists read as ListParser reads resolver lists. */
public final class AddressListParser {
    private AddressListParser() {
    }

    public static ListParser parse(String text) {
        return ListParser.parse(text);
    }
}
