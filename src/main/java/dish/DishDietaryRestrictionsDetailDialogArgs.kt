/*
 * Carries two lists of UI models into the dietary restrictions detail dialog by flattening them
 * into a Parcel and rebuilding them. writeToParcel writes each list as its size followed by its
 * elements, and the Parcel constructor reads them back in exactly that order, so the two must
 * always change together.
 */
package dish

import android.os.Parcel
import android.os.Parcelable
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

data class DishDietaryRestrictionsDetailDialogArgs(
    val dishDietaryRestrictionUiModels: List<DishDietaryRestrictionConfigurationUiModel>,
    val dishClassificationUiModels: List<DishConfigurationUiModel>
) : Parcelable {
    /**
     * Each list is rebuilt by reading a count, then that many elements; a null element fails at
     * the !! with a NullPointerException instead of yielding a shorter list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) {
            parcel.readParcelable<DishDietaryRestrictionConfigurationUiModel>(
                DishDietaryRestrictionsDetailDialogArgs::class.java.classLoader
            )!!
        },
        List(parcel.readInt()) {
            parcel.readParcelable<DishConfigurationUiModel>(
                DishDietaryRestrictionsDetailDialogArgs::class.java.classLoader
            )!!
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the elements because the reader uses it to size the list; for
        // example, 2 restrictions and 1 classification give int 2, two parcelables, int 1, one
        // parcelable.
        parcel.writeInt(dishDietaryRestrictionUiModels.size)
        dishDietaryRestrictionUiModels.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(dishClassificationUiModels.size)
        dishClassificationUiModels.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through a static field named CREATOR, which the companion's name
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<DishDietaryRestrictionsDetailDialogArgs> {
        override fun createFromParcel(parcel: Parcel): DishDietaryRestrictionsDetailDialogArgs {
            return DishDietaryRestrictionsDetailDialogArgs(parcel)
        }

        override fun newArray(size: Int): Array<DishDietaryRestrictionsDetailDialogArgs?> {
            return arrayOfNulls(size)
        }
    }

}
