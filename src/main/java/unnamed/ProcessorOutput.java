package unnamed;

/**
 * An output of a surface processor node: targets says which use cases it feeds (a bit mask:
 * 1 preview, 2 video, 4 image capture).
 */
public final class ProcessorOutput {
    public final int targets;

    public ProcessorOutput(int targets) {
        this.targets = targets;
    }
}
