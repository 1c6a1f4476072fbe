package unnamed;

import java.io.File;

/** The files a runtime preparation wrote: the runtime's config and its output file. */
public final class PreparedRuntime {
    public final File configFile;
    public final File outputFile;

    public PreparedRuntime(File configFile, File outputFile) {
        this.configFile = configFile;
        this.outputFile = outputFile;
    }
}
