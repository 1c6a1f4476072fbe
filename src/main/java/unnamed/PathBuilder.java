/*
 * Forwards each path command to Compose's vector PathBuilder, which appends it as a path node to
 * its node list; nodes and a expose that same list, so readers see every command issued so far, in
 * call order. Absolute commands take end coordinates, the Relative ones take offsets from the
 * current point, and each one-letter method calls exactly one named command.
 */
package unnamed;

import java.util.List;

/**
 * Builds the path data of a vector icon with Compose's own path builder. nodes (also a) is the
 * live list of path nodes so far. The one-letter methods are the same commands under their short
 * names.
 */
public class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List nodes = this.path.getNodes();
    /**
     * A second name for the same list object, not a copy.
     */
    public final List a = this.nodes;

    public final void close() {
        this.path.close();
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void lineToRelative(float dx, float dy) {
        this.path.lineToRelative(dx, dy);
    }

    public final void horizontalLineTo(float x) {
        this.path.horizontalLineTo(x);
    }

    public final void horizontalLineToRelative(float dx) {
        this.path.horizontalLineToRelative(dx);
    }

    public final void verticalLineTo(float y) {
        this.path.verticalLineTo(y);
    }

    public final void verticalLineToRelative(float dy) {
        this.path.verticalLineToRelative(dy);
    }

    /**
     * Cubic Bézier with control points (x1, y1) and (x2, y2), ending at (x3, y3).
     */
    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The first control point is taken as the mirror of the previous curve's second control point,
     * so only the second control point and the end are given.
     */
    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Quadratic Bézier with one control point (x1, y1), ending at (x2, y2).
     */
    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
    }

    public final void quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.path.quadToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Same as close: ends the current subpath.
     */
    public final void a() {
        close();
    }

    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void f(float x) {
        horizontalLineTo(x);
    }

    public final void g(float dx) {
        horizontalLineToRelative(dx);
    }

    public final void h(float x, float y) {
        lineTo(x, y);
    }

    public final void i(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    /**
     * Starts a new subpath at x, y without drawing, as moveTo does.
     */
    public final void j(float x, float y) {
        moveTo(x, y);
    }

    public final void k(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final void l(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final void n(float y) {
        verticalLineTo(y);
    }

    /**
     * As verticalLineToRelative: changes only y, by dy, and keeps x.
     */
    public final void o(float dy) {
        verticalLineToRelative(dy);
    }
}
