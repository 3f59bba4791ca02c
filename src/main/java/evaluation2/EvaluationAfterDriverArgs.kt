/*
 * Passes an order id, driver name and DriverRating as a Parcelable, encoding the rating by its
 * enum name.
 */
package evaluation2

import android.os.Parcel
import android.os.Parcelable
import app.chat.notes.DriverRating

data class EvaluationAfterDriverArgs(
    val orderId: String,
    val driverName: String,
    val driverRating: DriverRating
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(driverName)
        // Writing name rather than ordinal keeps the value readable if the constants are
        // reordered.
        parcel.writeString(driverRating.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluationAfterDriverArgs> =
            object : Parcelable.Creator<EvaluationAfterDriverArgs> {
                // Reads fields in the same order writeToParcel writes them; a missing string fails
                // at !!, and an unknown rating name throws in valueOf.
                override fun createFromParcel(parcel: Parcel) = EvaluationAfterDriverArgs(
                    orderId = parcel.readString()!!,
                    driverName = parcel.readString()!!,
                    driverRating = DriverRating.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<EvaluationAfterDriverArgs?>(size)
            }
    }
}
