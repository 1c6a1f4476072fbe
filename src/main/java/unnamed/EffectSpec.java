package unnamed;

/** A {@link LayerEffect} under the name RenderNodeLayer returns it by. */
public interface EffectSpec extends LayerEffect {
}
