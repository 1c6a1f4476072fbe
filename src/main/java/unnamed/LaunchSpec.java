package unnamed;

import java.io.File;

/** A runtime process to start: its executable, the config it is given, and its work directory. */
public class LaunchSpec {
    public final File binary;
    public final File workDir;
    public final File configFile;

    public LaunchSpec(File binary, File workDir, File configFile) {
        this.binary = binary;
        this.workDir = workDir;
        this.configFile = configFile;
    }
}
