package unnamed;

/** A named resolver list of the settings: its id, label and addresses (one a line). */
public final class ResolverProfile implements java.io.Serializable {
    public final String id;
    public final String label;
    public final String addresses;

    public ResolverProfile(String id, String label, String addresses) {
        this.id = id;
        this.label = label;
        this.addresses = addresses;
    }

    /** A copy with the id kept; mask bit 2 keeps the label, bit 4 the addresses. */
    public static ResolverProfile copy(ResolverProfile profile, String label, String addresses, int mask) {
        return new ResolverProfile(profile.id, (mask & 2) != 0 ? profile.label : label, (mask & 4) != 0 ? profile.addresses : addresses);
    }

    /** Equal when every field is, as the settings that hold it compare. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResolverProfile && java.util.Arrays.asList(id, label, addresses).equals(java.util.Arrays.asList(((ResolverProfile) obj).id, ((ResolverProfile) obj).label, ((ResolverProfile) obj).addresses));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.asList(id, label, addresses).hashCode();
    }
}
