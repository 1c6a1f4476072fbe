package unnamed;

/** The phases of a recomposer, from shut down to having work pending (as Compose's Recomposer.State). */
public enum RecomposerPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
