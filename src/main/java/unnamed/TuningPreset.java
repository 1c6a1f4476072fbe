/*
 * Holds one fixed set of nine tuning values: upload and download MTU bounds, the DNS response
 * fragment store capacity, upload and download duplication, and upload and download compression.
 * The constructor copies each argument, in order, into its public final field.
 */
package unnamed;

/** Tuning values that a settings snapshot is compared with to find the advanced profile it matches. */
public final class TuningPreset {
    /**
     * The MTU bounds, the store capacity and the duplication values are kept as text, like the
     * default preset's "40" to "3000"; only the two compression levels are ints.
     */
    public final String minUploadMtu;
    public final String maxUploadMtu;
    public final String minDownloadMtu;
    public final String maxDownloadMtu;
    public final String dnsResponseFragmentStoreCapacity;
    public final String uploadDuplication;
    public final String downloadDuplication;
    public final int uploadCompression;
    public final int downloadCompression;

    public TuningPreset(String minUploadMtu, String maxUploadMtu, String minDownloadMtu, String maxDownloadMtu,
                        String dnsResponseFragmentStoreCapacity, String uploadDuplication, String downloadDuplication,
                        int uploadCompression, int downloadCompression) {
        this.minUploadMtu = minUploadMtu;
        this.maxUploadMtu = maxUploadMtu;
        this.minDownloadMtu = minDownloadMtu;
        this.maxDownloadMtu = maxDownloadMtu;
        this.dnsResponseFragmentStoreCapacity = dnsResponseFragmentStoreCapacity;
        this.uploadDuplication = uploadDuplication;
        this.downloadDuplication = downloadDuplication;
        this.uploadCompression = uploadCompression;
        this.downloadCompression = downloadCompression;
    }
}
