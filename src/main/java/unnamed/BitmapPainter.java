/*
 * Paints an entire bitmap, stretched to the current draw area, with a settable alpha and color
 * filter. The constructor packs the bitmap's width into the high 32 bits and its height into the
 * low 32 bits of one long. onDraw packs the draw size the same way and hands both to
 * PaintScope.drawImage. Equality and hashing use image, srcSize and filterQuality but not alpha or
 * colorFilter.
 */
package unnamed;

public final class BitmapPainter extends PainterBase {
	public final BitmapImage image;
	public final long srcSize;
	public final int filterQuality;
	public float alpha;
	public PaintColorFilter colorFilter;
	public final long intrinsicSize;

	public BitmapPainter(BitmapImage image) {
		super();
		// For a 640×480 bitmap this gives (640 << 32) | 480; the mask stops a negative height from
		// filling the high half with sign bits.
		long srcSize = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xffffffffL;
		this.image = image;
		this.srcSize = srcSize;
		filterQuality = 1;
		int src_x = (int) (srcSize >> 32);
		int src_y = (int) (srcSize & 0xFFFFFFFF);
		// Unpacks the size and requires it to be non-negative and no larger than the bitmap;
		// otherwise it logs and throws.
		if (src_x < 0 || src_y < 0 || src_x > image.bitmap.getWidth() || src_y > image.bitmap.getHeight()) {
			Logger.error("Failed requirement.");
			throw null;
		}

		this.intrinsicSize = srcSize;
		this.alpha = 1.0f;
	}

	@Override
	public void applyAlpha(float alpha) {
		this.alpha = alpha;
	}

	@Override
	public void applyColorFilter(PaintColorFilter colorFilter) {
		this.colorFilter = colorFilter;
	}

	@Override
	public long getIntrinsicSize() {
		return Delay.toSize(intrinsicSize);
	}

	@Override
	public void onDraw(ForwardingDrawScope forwardingDrawScope) {
		// getSize packs two float bit patterns, width high and height low; each is rounded to
		// whole pixels, so 99.6 becomes 100.
		int width = Math.round(Float.intBitsToFloat((int) (forwardingDrawScope.drawScope.getSize() >> 32L)));
		int height = Math.round(Float.intBitsToFloat((int) (forwardingDrawScope.drawScope.getSize() & 0xFFFFFFFF)));
		// 328 marks the arguments left at their default values
		PaintScope.drawImage(
				forwardingDrawScope,
				image,
				srcSize,
				(long) width << 32L | (height & 0xFFFFFFFFL),
				alpha,
				colorFilter,
				filterQuality,
				328
		);
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof BitmapPainter))
			return false;
		BitmapPainter that = (BitmapPainter) other;
		if (Objects2.equal(image, that.image)) {
			long l = 0L;
			if (Size3.equal(l, l) && PackedSize.equal(srcSize, that.srcSize) && filterQuality == that.filterQuality)
				return true;
		}
		return false;
	}

	public int hashCode() {
		return (Integer.hashCode(this.filterQuality) +
				ResourceUtils.hashLong(ResourceUtils.hashLong(
						image.hashCode() * 31,
						31,
						0L),
						31,
						srcSize));
	}

	public String toString() {
		// filterQuality 0–3 prints as None, Low, Medium or High, and any other value as Unknown;
		// the offset is always printed as zero.
		return "BitmapPainter(image=" + image
				+ ", srcOffset=" + (Object) Size3.format(0L)
				+ ", srcSize=" + (Object) PackedSize.format(srcSize)
				+ ", filterQuality=" + ((this.filterQuality == 0) ? "None" : (((this.filterQuality == 1) ? "Low" : (
				(this.filterQuality == 2) ? "Medium" : ((this.filterQuality == 3) ? "High" : "Unknown"))))) + ')';
	}
}
