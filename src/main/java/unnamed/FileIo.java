/*
 * Reads and writes whole files as text and deletes directory trees, each by handing off to
 * Kotlin's FilesKt.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/** The Kotlin file helpers (kotlin {@code FilesKt}): whole-file text and recursive delete. */
public final class FileIo {
    private FileIo() {
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /**
     * Always writes UTF-8 and replaces whatever the file held.
     */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, TextCharsets.UTF_8);
    }

    /**
     * Returns true only when the file and everything under it were deleted; deleteTree is the same
     * call.
     */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteTree(File file) {
        return deleteRecursively(file);
    }
}
