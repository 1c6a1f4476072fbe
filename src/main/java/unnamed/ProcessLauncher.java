/*
 * Starts and tears down an external process described by a LaunchSpec, with ProcessState holding
 * the process's stdin. Kind 0 launches the binary with the config flag and file inside the spec's
 * work directory and stores the stdin stream. Any other kind takes that stream out, closes it and
 * deletes the work directory. sneakyThrow passes checked exceptions through unchanged.
 */
package unnamed;

import java.io.OutputStream;
import kotlin.Unit;

public final class ProcessLauncher implements SuspendFunction1 {
    public final int kind;
    public final ProcessState state;

    public ProcessLauncher(ProcessState processState, int i) {
        this.kind = i;
        this.state = processState;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            ProcessState processState = this.state;
            LaunchSpec spec = (LaunchSpec) obj;
            switch (this.kind) {
                case 0:
                    spec.getClass();
                    // Stderr is merged into stdout, so whoever reads the process's input stream
                    // sees both.
                    Process start = new ProcessBuilder(spec.binary.getAbsolutePath(), "-whitezia-config", spec.configFile.getAbsolutePath()).directory(spec.workDir).redirectErrorStream(true).start();
                    processState.stdin.set(start.getOutputStream());
                    return start;
                default:
                    spec.getClass();
                    // getAndSet(null) hands the stream to only one caller, so a repeated teardown
                    // does not close it twice.
                    OutputStream outputStream = (OutputStream) processState.stdin.getAndSet(null);
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    FileIo.deleteTree(spec.workDir);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
