/*
 * Parcelable display model for a dietary-restriction option, also a DishItemUiModel. The parcel
 * layout is its own: labelColor follows label, then contentDescription, icon and largeIconRes,
 * unlike DishConfigurationUiModel. Each nullable field is written as an int flag (1 present, 0
 * absent) followed by its value. createFromParcel passes values positionally, so the write order,
 * the read order and the constructor's parameter order must all agree.
 */
package dish.ui

import android.os.Parcel
import android.os.Parcelable
import app.catalog3.DietaryRestriction

data class DishDietaryRestrictionConfigurationUiModel(
    val id: DietaryRestriction,
    override val description: String,
    override val label: String,
    override val labelColor: Int? = null,
    val contentDescription: String,
    override val icon: RoundIconUiModel?,
    override val largeIconRes: Int?,
    ) : Parcelable, DishItemUiModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by name; valueOf on read throws if that DietaryRestriction constant has been
        // renamed or removed.
        dest.writeString(id.name)
        dest.writeString(description)
        dest.writeString(label)
        // labelColor 7 writes 1, 7; null writes just 0, and the reader then takes null without
        // reading a value.
        if (labelColor != null) {
            dest.writeInt(1)
            dest.writeInt(labelColor)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(contentDescription)

        if (icon != null) {
            dest.writeInt(1)
            // Nested icon fields sit between the contentDescription string and the largeIconRes
            // flag.
            icon.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (largeIconRes != null) {
            dest.writeInt(1)
            dest.writeInt(largeIconRes)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DishDietaryRestrictionConfigurationUiModel> {
        override fun createFromParcel(parcel: Parcel): DishDietaryRestrictionConfigurationUiModel {
            // Arguments are positional: the labelColor read lands in the fourth parameter only
            // because the constructor declares it fourth, matching the write order.
            return DishDietaryRestrictionConfigurationUiModel(
                DietaryRestriction.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) RoundIconUiModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<DishDietaryRestrictionConfigurationUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
