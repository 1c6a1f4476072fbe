package unnamed;

import java.io.File;

/** A prepared qWDTT runtime: its private directory, the config written there and the executable. */
public final class QwdttRuntime extends LaunchSpec {
    public QwdttRuntime(File workDir, File configFile, File binary) {
        super(binary, workDir, configFile);
    }
}
