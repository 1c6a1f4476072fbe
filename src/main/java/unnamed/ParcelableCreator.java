/*
 * One Parcelable creator serving two types chosen by creatorType: 0 reads a ParcelableList and any
 * other value builds a ParcelSession. Both createFromParcel forms route the same way; the form
 * without a class loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int creatorType;

    public ParcelableCreator(int i) {
        this.creatorType = i;
    }

    public static ParcelableList readList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // A null loader falls back to this class's loader for reading the values.
            classLoader = ParcelableCreator.class.getClassLoader();
        }
        // Reads a count and then that many values. A count of 0 returns an empty list at once, and
        // a negative count runs no iterations.
        int size = parcel.readInt();
        if (size == 0) {
            return new ParcelableList();
        }
        PersistentListBuilder builder = PersistentListBase.EMPTY.builder();
        for (int i = 0; i < size; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableList(builder.build());
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (this.creatorType != 0) {
            return new ParcelSession(parcel, classLoader);
        }
        return readList(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.creatorType != 0) {
            return new ParcelSession(parcel, (ClassLoader) null);
        }
        return readList(parcel, null);
    }

    @Override
    public Object[] newArray(int i) {
        // The array type follows the same creatorType rule.
        if (this.creatorType != 0) {
            return new ParcelSession[i];
        }
        return new ParcelableList[i];
    }
}
