package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The output file of a scan: every valid resolver found is appended as one line. */
public final class ScanRepository {
    private final File output;

    public ScanRepository(File output) {
        this.output = output;
    }

    public synchronized void add(String resolver) throws IOException {
        try (FileWriter writer = new FileWriter(output, true)) {
            writer.write(resolver + "\n");
        }
    }
}
