package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Writes what a tunnel runtime starts from into its directory: the profile's config followed by
 * the options as key=value lines, and an empty output file.
 */
public final class RuntimePreparer {
    private final File directory;

    public RuntimePreparer(Object directory) {
        this.directory = (File) directory;
    }

    public PreparedRuntime prepare(RuntimeProfile profile, Map<String, String> options) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        StringBuilder text = new StringBuilder(profile.config == null ? "" : profile.config).append('\n');
        for (Map.Entry<String, String> option : options.entrySet()) {
            text.append(option.getKey()).append('=').append(option.getValue()).append('\n');
        }
        File configFile = new File(directory, profile.id + ".conf");
        Files.write(configFile.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        File outputFile = new File(directory, profile.id + ".out");
        Files.write(outputFile.toPath(), new byte[0]);
        return new PreparedRuntime(configFile, outputFile);
    }
}
