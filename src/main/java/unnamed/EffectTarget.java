package unnamed;

/** What an effect acts on while it is in the composition. */
public interface EffectTarget {
}
