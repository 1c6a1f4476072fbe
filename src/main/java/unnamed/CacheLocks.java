package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.channels.FileLock;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block while holding a lock file: a monitor per path within the process and an exclusive
 * file lock across the app's processes (main, :vpn, :vk).
 */
public final class CacheLocks {
    /** The in-process monitor of each lock file path. */
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();

    private CacheLocks() {
    }

    public static <T> T withLock(File lockFile, Function0<? extends T> block) {
        Object monitor = locks.computeIfAbsent(lockFile.getAbsolutePath(), path -> new Object());
        synchronized (monitor) {
            File parent = lockFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw"); FileLock lock = file.getChannel().lock()) {
                return block.invoke();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static Object withFileLock(File lockFile, Function0 block) {
        return withLock(lockFile, block);
    }

    // (m1: the name XrayLaunchTask reads)
    public static final ConcurrentHashMap LOCKS = locks;
}
