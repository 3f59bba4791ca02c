/*
 * Parcelable display model for a cooling-type option, usable wherever a DishItemUiModel is
 * expected. writeToParcel and CREATOR.createFromParcel must stay in lockstep: fields go out and
 * come back in one fixed order, and each nullable field is preceded by an int flag, 1 when present
 * and 0 when absent. Adding, removing or reordering a field in one method without the other shifts
 * every later read and corrupts the object.
 */
package dish.ui

import android.os.Parcel
import android.os.Parcelable
import app.catalog3.ProductCoolingType

class DishConfigurationUiModel(
    val id: ProductCoolingType,
    val contentDescription: String,
    override val description: String,
    override val label: String,
    override val icon: RoundIconUiModel?,
    override val labelColor: Int? = null,
    override val largeIconRes: Int? = null,
    ) : Parcelable, DishItemUiModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so valueOf on read throws if that name is no longer a
        // ProductCoolingType constant.
        dest.writeString(id.name)
        dest.writeString(contentDescription)
        dest.writeString(description)
        dest.writeString(label)

        // Flag then payload: with icon null, labelColor 5 and largeIconRes null this writes 0, 1,
        // 5, 0, and the reader skips the icon on the first 0.
        if (icon != null) {
            dest.writeInt(1)
            // The icon's fields are written inline here, so the reader must call
            // RoundIconUiModel.CREATOR at exactly this point.
            icon.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (labelColor != null) {
            dest.writeInt(1)
            dest.writeInt(labelColor)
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

    companion object CREATOR : Parcelable.Creator<DishConfigurationUiModel> {
        override fun createFromParcel(parcel: Parcel): DishConfigurationUiModel {
            return DishConfigurationUiModel(
                ProductCoolingType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) RoundIconUiModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<DishConfigurationUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
