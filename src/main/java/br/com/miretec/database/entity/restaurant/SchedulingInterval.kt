package br.com.miretec.database.entity.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Represents an SchedulingInterval
 *
 * @param uuid The interval's uuid
 * @param availableLoad The interval's available load
 * @param date The interval's date
 * @param endTime The interval's end time
 * @param endDateTime The interval's end date time
 * @param isAvailable Is the interval available
 * @param originalPrice The interval's original price
 * @param startDateTime The interval's start date time
 * @param price The interval's price
 * @param startTime The interval's start time
 */
@JsonClass(generateAdapter = true)
data class SchedulingInterval(
    val uuid: String,
    val availableLoad: Int,
    val date: String,
    val endTime: String,
    val endDateTime: Long,
    val isAvailable: Boolean,
    val originalPrice: Int,
    val startDateTime: Long,
    val price: Int,
    val startTime: String,
    val recommended: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeInt(availableLoad)
        writeString(date)
        writeString(endTime)
        writeLong(endDateTime)
        // Booleans travel as ints: 1 for true, 0 for false; the reader treats any non-zero value
        // as true.
        writeInt((if (isAvailable) 1 else 0))
        writeInt(originalPrice)
        writeLong(startDateTime)
        writeInt(price)
        writeString(startTime)
        // Written last, so it must also be the last value read back.
        writeInt((if (recommended) 1 else 0))
    }

    class Creator : Parcelable.Creator<SchedulingInterval> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; any change to one side must
         * be mirrored in the other or values shift into the wrong fields. The four non-null
         * strings throw if the parcel holds null there.
         */
        override fun createFromParcel(source: Parcel): SchedulingInterval = SchedulingInterval(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readInt() != 0,
            source.readInt(),
            source.readLong(),
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<SchedulingInterval?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SchedulingInterval> = Creator()
    }
}
