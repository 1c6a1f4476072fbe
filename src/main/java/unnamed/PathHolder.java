package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** A path and the matrix that moves it, made on first use. */
public final class PathHolder {
    public final Path path;
    public Matrix matrix;

    public PathHolder(Path path) {
        this.path = path;
    }
}
