/*
 * A Parcelable snapshot of back-stack entry data. writeToParcel writes every field in a fixed
 * order, and CREATOR must read the fields back in that same order and with the same types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator((byte) 1);
    public int[] breadcrumbIds;
    public int breadcrumbShortTitleRes;
    public ArrayList breadcrumbNames;
    public boolean reordered;
    public String name;
    public int index;
    public int breadcrumbTitleRes;
    public CharSequence breadcrumbTitle;
    public CharSequence breadcrumbShortTitle;
    public int transitionStyle;
    public int[] sharedElementSourceIds;
    public int[] sharedElementTargetIds;
    public ArrayList sharedElementNamesArray;
    public ArrayList addedFragmentTags;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The arrays and string lists come first, followed by the scalars and titles, then the
        // remaining lists, with the reordered flag last. Any change to this order must be mirrored
        // in the reader.
        parcel.writeIntArray(this.breadcrumbIds);
        parcel.writeStringList(this.breadcrumbNames);
        parcel.writeIntArray(this.sharedElementSourceIds);
        parcel.writeIntArray(this.sharedElementTargetIds);
        parcel.writeInt(this.transitionStyle);
        parcel.writeString(this.name);
        parcel.writeInt(this.index);
        parcel.writeInt(this.breadcrumbTitleRes);
        // TextUtils writes the CharSequence together with its spans, which writeString would not
        // do.
        TextUtils.writeToParcel(this.breadcrumbTitle, parcel, 0);
        parcel.writeInt(this.breadcrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadcrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementNamesArray);
        parcel.writeStringList(this.addedFragmentTags);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.reordered ? 1 : 0);
    }
}
