package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Finds the white rectangle around a code: zxing's WhiteRectangleDetector over a BitImage, with
 * its points and failures in the detector's types.
 */
public final class WhiteRectangleFinder {
    public final BitImage image;
    public final int initSize;
    public final int x;
    public final int y;

    public WhiteRectangleFinder(BitImage image) {
        this(image, 10, image.width / 2, image.height / 2);
    }

    public WhiteRectangleFinder(BitImage image, int initSize, int x, int y) {
        this.image = image;
        this.initSize = initSize;
        this.x = x;
        this.y = y;
    }

    /**
     * The four corners, or DetectionException when no white rectangle surrounds the centre.
     */
    public FloatPoint[] detect() throws DetectionException {
        try {
            ResultPoint[] points = new WhiteRectangleDetector(this.image.bits, this.initSize, this.x, this.y).detect();
            FloatPoint[] corners = new FloatPoint[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new FloatPoint(points[i].getX(), points[i].getY());
            }
            return corners;
        } catch (NotFoundException e) {
            throw DetectionException.instance();
        }
    }
}
