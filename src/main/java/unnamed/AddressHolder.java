package unnamed;

/** Something that carries an address, read through AddressPropertyRef. */
public final class AddressHolder {
    public final String address;

    public AddressHolder(String address) {
        this.address = address;
    }
}
