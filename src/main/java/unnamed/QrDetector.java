/*
 * Locates a square target of concentric alternating rings and reads its parameters. detect first
 * estimates the centre twice, using WhiteRectangleFinder with diagonal-walk fallbacks. It then
 * walks outwards ring by ring with findEdgeCorner and checkEdgeColor, accepting a count of only 5
 * or 7. Next it enlarges the ring's corners, reads corner bits with countBitsAlongLine to find the
 * rotation, and error-corrects the side bits into layers and dataBlocks. It finishes by sampling a
 * grid sized by getDimension. Fields are overwritten on each detect call and read by getDimension.
 */
package unnamed;

public final class QrDetector {
    public final BitImage image;
    /**
     * Set by detect to true when the ring walk stopped at 5; getDimension reads it.
     */
    public boolean compact;
    /**
     * Count of rings walked from the centre, starting at 1; detect accepts only 5 or 7.
     */
    public int moduleSize;
    // Expected corner bits of the four orientation marks.
    public static final int[] orientationPatterns = {0xee0, 0x1dc, 0x83b, 0x707};
    /**
     * Index of the matching orientation pattern, and the offset of the first side and corner used
     * afterwards.
     */
    public int rotation;
    /**
     * dataBlocks and layers are decoded from the corrected parameter codewords, each stored as the
     * read value plus 1.
     */
    public int dataBlocks;
    public int layers;

    public QrDetector(final BitImage image) {
        this.image = image;
    }

    /**
     * Throws DetectionException in several cases: the ring count is not 5 or 7, an enlarged corner
     * falls outside the image, correction fails, or no orientation pattern is within two bits.
     */
    public final DetectionResult detect(final boolean isMirror) throws DetectionException {
        final BitImage image = this.image;
        FloatPoint corner;
        FloatPoint corner2;
        FloatPoint corner3;
        FloatPoint corner4;
        // The first centre estimate comes from the four white-rectangle corners.
        try {
            final WhiteRectangleFinder whiteRectangleDetector = new WhiteRectangleFinder(image);
            final FloatPoint[] corners = whiteRectangleDetector.detect();
            corner = corners[0];
            corner2 = corners[1];
            corner3 = corners[2];
            corner4 = corners[3];
        }
        catch (final DetectionException ignored) {
            // If the white-rectangle search fails, four diagonal walks over pixels reading false
            // start 7 pixels off the image middle, one toward each quadrant.
            final int midX = image.width / 2;
            final int midY = image.height / 2;
            int startX = midX + 7;
            int startY = midY - 7;
            GridPoint findEdgeCorner = this.findEdgeCorner(new GridPoint(startX, startY, 1), false, 1, -1);
            corner = findEdgeCorner.toFloatPoint();
            startX = midX + 7;
            startY = midY + 7;
            findEdgeCorner = this.findEdgeCorner(new GridPoint(startX, startY, 1), false, 1, 1);
            corner2 = findEdgeCorner.toFloatPoint();
            startX = midX - 7;
            startY = midY + 7;
            findEdgeCorner = this.findEdgeCorner(new GridPoint(startX, startY, 1), false, -1, 1);
            corner3 = findEdgeCorner.toFloatPoint();
            startX = midX - 7;
            startY = midY - 7;
            findEdgeCorner = this.findEdgeCorner(new GridPoint(startX, startY, 1), false, -1, -1);
            corner4 = findEdgeCorner.toFloatPoint();
        }
        // Averages the four corners; for example, x values 10, 30, 30 and 10 give 20.
        final int centerX = AppScope.round((corner.x + corner4.x + corner2.x + corner3.x) / 4.0f);
        final int centerY = AppScope.round((corner.y + corner4.y + corner2.y + corner3.y) / 4.0f);
        FloatPoint corner5;
        FloatPoint corner6;
        FloatPoint corner7;
        FloatPoint corner8;
        try {
            // Repeats the corner search around the first estimate to refine the centre, with the
            // same diagonal fallback.
            final WhiteRectangleFinder whiteRectangleDetector2 = new WhiteRectangleFinder(image, 15, centerX, centerY);
            final FloatPoint[] corners2 = whiteRectangleDetector2.detect();
            corner5 = corners2[0];
            corner6 = corners2[1];
            corner7 = corners2[2];
            corner8 = corners2[3];
        }
        catch (final DetectionException ignored2) {
            GridPoint findEdgeCorner2 = this.findEdgeCorner(new GridPoint(centerX + 7, centerY - 7, 1), false, 1, -1);
            corner5 = findEdgeCorner2.toFloatPoint();
            findEdgeCorner2 = this.findEdgeCorner(new GridPoint(centerX + 7, centerY + 7, 1), false, 1, 1);
            corner6 = findEdgeCorner2.toFloatPoint();
            findEdgeCorner2 = this.findEdgeCorner(new GridPoint(centerX - 7, centerY + 7, 1), false, -1, 1);
            corner7 = findEdgeCorner2.toFloatPoint();
            findEdgeCorner2 = this.findEdgeCorner(new GridPoint(centerX - 7, centerY - 7, 1), false, -1, -1);
            corner8 = findEdgeCorner2.toFloatPoint();
        }
        final int innerX = AppScope.round((corner5.x + corner8.x + corner6.x + corner7.x) / 4.0f);
        final int innerY = AppScope.round((corner5.y + corner8.y + corner6.y + corner7.y) / 4.0f);
        final GridPoint center = new GridPoint(innerX, innerY, 1);
        this.moduleSize = 1;
        boolean color = true;
        GridPoint pointA = center;
        GridPoint pointB = pointA;
        GridPoint pointC = pointB;
        GridPoint pointD = pointC;
        int dY;
        int dX;
        int aY;
        int aX;
        // Walks outwards ring by ring while the rings stay square and evenly coloured.
        while (true) {
            dY = pointD.y;
            dX = pointD.x;
            aY = pointA.y;
            aX = pointA.x;
            // aX, aY, dX and dY are copied before the new walk, and pointB and pointC change only
            // at the end of an accepted pass. On any break they therefore hold the last accepted
            // ring's corners.
            if (this.moduleSize >= 9) {
                break;
            }
            // Rings alternate colour, starting with pixels reading true at the centre.
            pointA = this.findEdgeCorner(pointA, color, 1, -1);
            final int nextAY = pointA.y;
            final int nextAX = pointA.x;
            final GridPoint nextB = this.findEdgeCorner(pointB, color, 1, 1);
            final GridPoint nextC = this.findEdgeCorner(pointC, color, -1, 1);
            pointD = this.findEdgeCorner(pointD, color, -1, -1);
            final int nextDY = pointD.y;
            final int nextDX = pointD.x;
            // Shape checks begin once three rings are accepted.
            if (this.moduleSize > 2) {
                // Each ring should grow the diagonal in proportion (moduleSize + 2) / moduleSize.
                // Example: moduleSize 3, old diagonal 30 and new diagonal 50 give 50*3/(30*5) =
                // 1.0, which is accepted.
                final double ratio = AppScope.gridDistance(nextDX, nextDY, nextAX, nextAY) * this.moduleSize / (AppScope.gridDistance(dX, dY, aX, aY) * (this.moduleSize + 2));
                if (ratio < 0.75 || ratio > 1.25) {
                    break;
                }
                // Moves each new corner 3 pixels back toward the centre, clamped to the image, so
                // the side checks run just inside the ring.
                final GridPoint sideA = new GridPoint(Math.max(0, nextAX - 3), Math.min(image.height - 1, nextAY + 3), 1);
                final GridPoint sideB = new GridPoint(Math.max(0, nextB.x - 3), Math.max(0, nextB.y - 3), 1);
                final GridPoint sideC = new GridPoint(Math.min(image.width - 1, nextC.x + 3), Math.max(0, Math.min(image.height - 1, nextC.y - 3)), 1);
                final GridPoint sideD = new GridPoint(Math.min(image.width - 1, nextDX + 3), Math.min(image.height - 1, nextDY + 3), 1);
                final int checkEdgeColor = this.checkEdgeColor(sideD, sideA);
                // All four sides must be mostly one colour, and the same nonzero result from
                // checkEdgeColor.
                if (checkEdgeColor == 0 || this.checkEdgeColor(sideA, sideB) != checkEdgeColor || this.checkEdgeColor(sideB, sideC) != checkEdgeColor || this.checkEdgeColor(sideC, sideD) != checkEdgeColor) {
                    break;
                }
            }
            // Accepts the ring and flips the colour for the next one.
            color = !color;
            ++this.moduleSize;
            pointB = nextB;
            pointC = nextC;
        }
        final int moduleSize = this.moduleSize;
        // 5 rings marks the compact form and 7 the full form; any other count is rejected.
        if (moduleSize != 5 && moduleSize != 7) {
            throw DetectionException.instance();
        }
        this.compact = (this.moduleSize == 5);
        // Half-pixel offsets push each corner outwards to the pixel's outer edge.
        final FloatPoint[] array = { new FloatPoint(aX + 0.5f, aY - 0.5f), new FloatPoint(pointB.x + 0.5f, pointB.y + 0.5f), new FloatPoint(pointC.x - 0.5f, pointC.y + 0.5f), new FloatPoint(dX - 0.5f, dY - 0.5f) };
        // Scales the quad by moduleSize*2 / (moduleSize*2 - 3), for example by 10/7 when
        // moduleSize is 5.
        FloatPoint[] expandQuad = expandQuad(array, this.moduleSize * 2 - 3, this.moduleSize * 2);
        // A mirrored image swaps corners 0 and 2, which reverses the traversal order of the quad.
        if (isMirror) {
            final FloatPoint swap = expandQuad[0];
            expandQuad[0] = expandQuad[2];
            expandQuad[2] = swap;
        }
        if (!this.isPointInside(expandQuad[0]) || !this.isPointInside(expandQuad[1]) || !this.isPointInside(expandQuad[2]) || !this.isPointInside(expandQuad[3])) {
            throw DetectionException.instance();
        }
        // Each side gives moduleSize*2 samples, with the first sample as the highest bit.
        final int[] sides = new int[4];
        final int sideLength = this.moduleSize * 2;
        sides[0] = this.countBitsAlongLine(expandQuad[0], expandQuad[1], sideLength);
        sides[1] = this.countBitsAlongLine(expandQuad[1], expandQuad[2], sideLength);
        sides[2] = this.countBitsAlongLine(expandQuad[2], expandQuad[3], sideLength);
        sides[3] = this.countBitsAlongLine(expandQuad[3], expandQuad[0], sideLength);
        int cornerBits = 0;
        for (int i = 0; i < 4; ++i) {
            final int side = sides[i];
            // Three bits per side: the first two samples, then the last sample. Example with
            // sideLength 10: the value 1100000001 gives (3 << 1) + 1 = 7.
            cornerBits = (cornerBits << 3) + (((side >> (sideLength - 2)) << 1) + (side & 0x1));
        }
        // Rotates the 12 bits right by one, moving bit 0 to bit 11.
        final int shiftedBits = ((cornerBits & 0x1) << 11) + (cornerBits >> 1);
        for (int orientation = 0; orientation < 4; ++orientation) {
            if (Integer.bitCount(QrDetector.orientationPatterns[orientation] ^ shiftedBits) <= 2) {
                this.rotation = orientation;
                long parameterBits = 0L;
                for (int j = 0; j < 4; ++j) {
                    // Sides are read starting at the matched rotation, so the parameter bits
                    // always begin at the same side of the target.
                    final int side = sides[(this.rotation + j) % 4];
                    if (this.compact) {
                        // Compact form keeps the middle 7 of 10 samples. The full form keeps bits
                        // 1 to 5 and 7 to 11 of 14 samples, skipping bit 6, so it gets 10 bits per
                        // side.
                        parameterBits = (parameterBits << 7) + ((side >> 1) & 0x7F);
                    }
                    else {
                        parameterBits = (parameterBits << 10) + (((side >> 2) & 0x3E0) + ((side >> 1) & 0x1F));
                    }
                }
                int codewordCount;
                int dataCount;
                if (this.compact) {
                    codewordCount = 7;
                    dataCount = 2;
                }
                else {
                    codewordCount = 10;
                    dataCount = 4;
                }
                final int eccCount = codewordCount - dataCount;
                final int[] codewords = new int[codewordCount];
                // Splits the 28 or 40 bits into 4-bit codewords, filling from the last index.
                for (int k = codewordCount - 1; k >= 0; --k) {
                    codewords[k] = (int)parameterBits & 0xF;
                    parameterBits >>= 4;
                }
                final int corrected;
                try {
                    // decode receives the check-word count and the codeword array. The data words
                    // read next come from that same array after the call, and the returned count
                    // goes into the result.
                    final ErrorCorrector corrector = new ErrorCorrector(14, GaloisFields.parameterField);
                    corrected = corrector.decode(eccCount, codewords);
                }
                catch (final CorrectionException correctionException) {
                    throw DetectionException.instance();
                }
                // Example in compact form: parameters 01000011 give layers 1+1 = 2 and dataBlocks
                // 3+1 = 4. The full form splits 16 bits into 5 bits for layers and 11 for
                // dataBlocks.
                int parameters = 0;
                for (int l = 0; l < dataCount; ++l) {
                    parameters = (parameters << 4) + codewords[l];
                }
                if (this.compact) {
                    this.layers = (parameters >> 6) + 1;
                    this.dataBlocks = (parameters & 0x3F) + 1;
                }
                else {
                    this.layers = (parameters >> 11) + 1;
                    this.dataBlocks = (parameters & 0x7FF) + 1;
                }
                // Reorders the corners so that sampling starts at the rotated first corner.
                final int rotation = this.rotation;
                final FloatPoint first = expandQuad[rotation % 4];
                final FloatPoint second = expandQuad[(rotation + 1) % 4];
                final FloatPoint third = expandQuad[(rotation + 2) % 4];
                final FloatPoint fourth = expandQuad[(rotation + 3) % 4];
                final int dimension = this.getDimension();
                final float half = dimension / 2.0f;
                // Maps a 2*moduleSize square around the grid centre onto the four target corners.
                final float low = half - this.moduleSize;
                final float high = half + this.moduleSize;
                final BitImage sampled = StaticUtils.sampleGrid(image, dimension, dimension, QuadMapping.quadToQuad(low, low, high, low, high, high, low, high, first.x, first.y, second.x, second.y, third.x, third.y, fourth.x, fourth.y));
                // Enlarges the reported corners from the ring's span to the full grid dimension.
                expandQuad = expandQuad(expandQuad, this.moduleSize * 2, this.getDimension());
                return new DetectionResult(sampled, expandQuad, this.compact, this.dataBlocks, this.layers, corrected);
            }
        }
        // Reached when no orientation pattern is within two bits.
        throw DetectionException.instance();
    }
    
    /**
     * Returns 1 when the segment is mostly pixels reading true, -1 when it is mostly false, and 0
     * when it has zero length or is mixed. Mixed means a mismatch ratio strictly between 0.1 and
     * 0.9. Example: length 20 with 1 mismatch gives 0.05, which counts as mostly the start colour.
     */
    public final int checkEdgeColor(final GridPoint from, final GridPoint to) {
        final int fromX = from.x;
        final int fromY = from.y;
        final int toX = to.x;
        final int toY = to.y;
        final float length = AppScope.gridDistance(fromX, fromY, toX, toY);
        int result;
        if (length == 0.0f) {
            result = 0;
        }
        else {
            final int deltaX = toX - fromX;
            final int deltaY = toY - fromY;
            final float stepX = deltaX / length;
            final float stepY = deltaY / length;
            float px = fromX;
            float py = fromY;
            final BitImage image = this.image;
            final boolean colorModel = image.get(fromX, fromY);
            int errors = 0;
            // Takes floor(length) unit steps from the start toward the end, counting pixels that
            // differ from the start pixel.
            for (int steps = (int)Math.floor(length), i = 0; i < steps; ++i) {
                if (image.get(AppScope.round(px), AppScope.round(py)) != colorModel) {
                    ++errors;
                }
                px += stepX;
                py += stepY;
            }
            final float errorRatio = errors / length;
            boolean mostlySame = false;
            if (errorRatio > 0.1f && errorRatio < 0.9f) {
                return 0;
            }
            if (errorRatio <= 0.1f) {
                mostlySame = true;
            }
            // Both outcomes meet here. A low ratio with a true start, or a high ratio with a false
            // start, means mostly true, which gives 1.
            if (mostlySame == colorModel) {
                result = 1;
            }
            else {
                result = -1;
            }
        }
        return result;
    }
    
    /**
     * True only for coordinates inside the image's width and height.
     */
    public final boolean isInside(final int x, final int y) {
        boolean inside;
        if (0 <= x) {
            final BitImage image = this.image;
            if (x < image.width && 0 <= y && y < image.height) {
                inside = true;
                return inside;
            }
        }
        inside = false;
        return inside;
    }
    
    public final boolean isPointInside(final FloatPoint point) {
        return this.isInside(AppScope.round(point.x), AppScope.round(point.y));
    }
    
    /**
     * Compact: layers*4 + 11, so 2 layers give 19. Full form: integer division adds 2 per step.
     * For example, 5 layers give 20 + 15 + (16/15)*2 = 37, while 4 layers give 31.
     */
    public final int getDimension() {
        int dimension;
        if (this.compact) {
            dimension = this.layers * 4 + 11;
        }
        else {
            final int layers = this.layers;
            dimension = layers * 4 + 15 + (layers * 2 + 6) / 15 * 2;
        }
        return dimension;
    }
    
    /**
     * Samples size points spaced length/size apart, starting at from and never reaching to. Sample
     * i sets bit size-i-1, so the first sample is the highest bit.
     */
    public final int countBitsAlongLine(final FloatPoint from, final FloatPoint to, final int size) {
        final float length = AppScope.distance(from.x, from.y, to.x, to.y);
        final float moduleLength = length / size;
        final float startX = from.x;
        final float stepX = (to.x - startX) * moduleLength / length;
        final float startY = from.y;
        final float stepY = moduleLength * (to.y - startY) / length;
        int bits = 0;
        for (int i = 0; i < size; ++i) {
            final int px = AppScope.round(startX + i * stepX);
            if (this.image.get(px, AppScope.round(startY + i * stepY))) {
                bits |= 1 << size - i - 1;
            }
        }
        return bits;
    }
    
    /**
     * Steps diagonally while pixels stay inside and equal color. From the last matching diagonal
     * point, it extends along x until the colour changes, then along y at that x. It returns the
     * last matching point of that y run.
     */
    public final GridPoint findEdgeCorner(final GridPoint start, final boolean color, final int stepX, final int stepY) {
        int x = start.x + stepX;
        int y = start.y;
        final BitImage image = this.image;
        while (true) {
            y += stepY;
            if (!this.isInside(x, y) || image.get(x, y) != color) {
                break;
            }
            x += stepX;
        }
        int edgeX = x - stepX;
        int edgeY = y - stepY;
        while (this.isInside(edgeX, edgeY) && image.get(edgeX, edgeY) == color) {
            edgeX += stepX;
        }
        final int cornerX = edgeX - stepX;
        while (this.isInside(cornerX, edgeY) && image.get(cornerX, edgeY) == color) {
            edgeY += stepY;
        }
        return new GridPoint(cornerX, edgeY - stepY, 1);
    }
    
    /**
     * Scales each diagonal about its own midpoint by newSide/oldSide. Example: corners 0 at (0,0)
     * and 2 at (10,10) with 7 to 10 give ratio 10/14 and a new corner 0 near (-2.14, -2.14).
     */
    public static FloatPoint[] expandQuad(final FloatPoint[] corners, final int oldSide, final int newSide) {
        final FloatPoint[] result = new FloatPoint[4];
        final float ratio = newSide / (2.0f * oldSide);
        final float x = corners[0].x;
        final float x2 = corners[2].x;
        final float y = corners[0].y;
        final float y2 = corners[2].y;
        final float centerX = (x + x2) / 2.0f;
        final float centerY = (y + y2) / 2.0f;
        result[0] = new FloatPoint(centerX + ratio * (x - x2), centerY + ratio * (y - y2));
        result[2] = new FloatPoint(centerX - ratio * (x - x2), centerY - ratio * (y - y2));
        final float x3 = corners[1].x;
        final float x4 = corners[3].x;
        final float y3 = corners[1].y;
        final float y4 = corners[3].y;
        final float centerX2 = (x3 + x4) / 2.0f;
        final float centerY2 = (y3 + y4) / 2.0f;
        result[1] = new FloatPoint(centerX2 + ratio * (x3 - x4), centerY2 + ratio * (y3 - y4));
        result[3] = new FloatPoint(centerX2 - ratio * (x3 - x4), centerY2 - ratio * (y3 - y4));
        return result;
    }
}
