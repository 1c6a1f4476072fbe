package unnamed;

/** A link annotation of a text: a URL (wz0) or a clickable tag (vz0). */
public interface vc {
}
