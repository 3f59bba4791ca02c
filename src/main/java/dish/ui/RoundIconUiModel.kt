/*
 * Parcelable description of a round icon: a drawable resource plus optional caption, caption
 * color, visibility flag and background. Fields are written and read in constructor order.
 * Nullable ints and the nullable Boolean use an int flag (1 present, 0 absent) followed by the
 * value, while nullable strings rely on Parcel's own null handling.
 */
package dish.ui

import android.os.Parcel
import android.os.Parcelable

data class RoundIconUiModel(
    val iconRes: Int,
    val iconDescription: String? = null,
    val iconDescriptionColor: Int? = null,
    val shouldShowDescription: Boolean? = false,
    val contentDescription: String,
    val background: Int? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconRes)
        // writeString accepts null and readString returns it back, so this field needs no flag.
        dest.writeString(iconDescription)
        if (iconDescriptionColor != null) {
            dest.writeInt(1)
            dest.writeInt(iconDescriptionColor)
        } else {
            dest.writeInt(0)
        }
        // The Boolean becomes two ints: false writes 1, 0; on read the flag 1 is seen, then 0 != 0
        // gives false; null writes only 0.
        if (shouldShowDescription != null) {
            dest.writeInt(1)
            dest.writeInt(if (shouldShowDescription) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // Non-null property, which is why the reader can apply !!.
        dest.writeString(contentDescription)
        if (background != null) {
            dest.writeInt(1)
            dest.writeInt(background)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoundIconUiModel> {
        override fun createFromParcel(parcel: Parcel): RoundIconUiModel {
            // Positional arguments, so this read order must match both writeToParcel and the
            // constructor's parameter order.
            return RoundIconUiModel(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RoundIconUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
