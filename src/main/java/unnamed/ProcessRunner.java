package unnamed;

/** Runs a runtime process: which of its output lines to pass on, and its end once the output stops. */
public final class ProcessRunner {
    /** From a line to Boolean: whether the line is passed on. */
    public final kotlin.jvm.functions.Function1 lineFilter;

    public ProcessRunner(kotlin.jvm.functions.Function1 lineFilter) {
        this.lineFilter = lineFilter;
    }

    /** Stops the process once its output has ended. */
    public void finish(Process process) {
        process.destroy();
    }
}
