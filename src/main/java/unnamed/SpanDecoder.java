package unnamed;

import android.os.Parcel;

/** Reads the values of a span style from a parcel, as Compose writes them to the clipboard. */
public final class SpanDecoder {
    public Parcel parcel;

    /** A packed colour (8 bytes). */
    public long readColor() {
        return this.parcel.readLong();
    }

    /**
     * A text unit, packed as Compose's TextUnit: a type byte (1 sp, 2 em, else unspecified) and,
     * unless unspecified, its float value.
     */
    public long readTextUnit() {
        byte type = this.parcel.readByte();
        if (type != 1 && type != 2) {
            return TextUnits.UNSPECIFIED;
        }
        return (long) type << 32 | Float.floatToRawIntBits(this.parcel.readFloat()) & 0xFFFFFFFFL;
    }
}
