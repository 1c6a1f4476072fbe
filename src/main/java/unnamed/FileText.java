package unnamed;

import java.io.File;

/** Writes a text file (UTF-8) as FileIo.writeText does. */
public final class FileText {
    private FileText() {
    }

    public static void write(File file, String text) {
        FileIo.writeText(file, text);
    }
}
