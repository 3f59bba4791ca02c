/*
 * Parcelable view data for a custom donation amount, holding texts, minimum and maximum values and
 * a list of step values. writeToParcel and DonationExtraValueCreator must handle the fields in the
 * same order, because the parcel is read back by position.
 */
package app.core.factory3

import android.os.Parcel
import android.os.Parcelable

data class DonationExtraValueUIModel constructor(
    val title: String,
    val description: String,
    val minValue: DonationValue,
    val maxValue: DonationValue,
    val incrementalValue: List<DonationValue>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        with(out) {
            writeString(title)
            writeString(description)
            minValue.writeToParcel(this, flags)
            maxValue.writeToParcel(this, flags)
            // The list is written with its size first so the reader knows how many values follow;
            // three values write 3 and then each value in turn.
            writeInt(incrementalValue.size)
            incrementalValue.forEach { it.writeToParcel(this, flags) }
        }
    }

    class DonationExtraValueCreator : Parcelable.Creator<DonationExtraValueUIModel> {
        override fun createFromParcel(source: Parcel): DonationExtraValueUIModel {
            // Reads the fields in the exact order they were written, and List(size) calls the
            // creator once per stored value, consuming the parcel in sequence.
            return DonationExtraValueUIModel(
                title = source.readString()!!,
                description = source.readString()!!,
                minValue = DonationValueUIModel.CREATOR.createFromParcel(source),
                maxValue = DonationValueUIModel.CREATOR.createFromParcel(source),
                incrementalValue = List(source.readInt()) { DonationValueUIModel.CREATOR.createFromParcel(source) },
            )
        }

        override fun newArray(size: Int): Array<DonationExtraValueUIModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DonationExtraValueUIModel> =
            DonationExtraValueCreator()
    }
}
