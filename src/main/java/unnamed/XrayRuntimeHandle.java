package unnamed;

import java.io.File;

/** A prepared Xray runtime: the executable, its runtime directory and config, started by ProcessLauncher. */
public final class XrayRuntimeHandle extends LaunchSpec {
    public XrayRuntimeHandle(File binary, File workDir, File configFile) {
        super(binary, workDir, configFile);
    }
}
