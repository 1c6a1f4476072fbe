package unnamed;

/** Gives the value at which a hover is shown (the hovered elevation, in dp). */
public interface ThresholdProvider {
    float getThreshold();
}
