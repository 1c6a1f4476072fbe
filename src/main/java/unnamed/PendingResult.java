package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The raw result of a launched activity: its result code and data, kept in a bundle until its
 * launcher's callback can take it.
 */
public class PendingResult implements Parcelable {
    public static final Parcelable.Creator<PendingResult> CREATOR = new Parcelable.Creator<PendingResult>() {
        @Override
        public PendingResult createFromParcel(Parcel in) {
            return new PendingResult(in.readInt(), in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public PendingResult[] newArray(int size) {
            return new PendingResult[size];
        }
    };
    public final int resultCode;
    public final Intent data;

    public PendingResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.resultCode);
        out.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(out, flags);
        }
    }
}
