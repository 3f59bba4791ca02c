/*
 * Models when an order will be fulfilled and turns each case into display text through a
 * StringResolver. The on-demand case is a time range given as strings, and the scheduled case is a
 * window of two Dates. Both variants are Parcelable: title is written first as an int, then the
 * two time values, and each CREATOR reads them in that order.
 */
package app.checkout.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.calendar.formatRelativeDate
import app.date.formatTime
import app.date.formatMillisTime
import app.date.toCalendar
import app.ids2.StringIds
import app.ui.StringResolver
import java.util.Date

sealed class ConfirmPurchaseSchedulingTime : Parcelable {
  @get:StringRes abstract val title: Int
  abstract fun toDisplayText(provider: StringResolver): String

  data class OnDemandTime(
      @StringRes override val title: Int,
      val minTime: String,
      val maxTime: String
  ) : ConfirmPurchaseSchedulingTime() {
    /**
     * Joins the bounds, for example "20" and "30" become "20 - 30", and passes that single string
     * as the argument to the timeRangeFormat resource.
     */
    override fun toDisplayText(provider: StringResolver): String = provider.formatString(
        StringIds.timeRangeFormat, "$minTime - $maxTime"
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(title)
      parcel.writeString(minTime)
      parcel.writeString(maxTime)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<OnDemandTime> {
      override fun createFromParcel(parcel: Parcel): OnDemandTime {
        // readString()!! throws if a null string was written, so minTime and maxTime must stay
        // non-null.
        return OnDemandTime(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<OnDemandTime?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class ScheduleTime(
      @StringRes override val title: Int,
      val startTime: Date,
      val endTime: Date
  ) : ConfirmPurchaseSchedulingTime() {
    /**
     * Builds "<relative date>, <start> - <end>". The start time is formatted from its epoch millis
     * and the end from the Date itself.
     */
    override fun toDisplayText(provider: StringResolver): String =
        "${formatRelativeDate(startTime.toCalendar(), provider)}, " +
            "${formatMillisTime(startTime.time)} - " +
            "${endTime.formatTime()}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(title)
      parcel.writeSerializable(startTime)
      parcel.writeSerializable(endTime)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleTime> {
      override fun createFromParcel(parcel: Parcel): ScheduleTime {
        return ScheduleTime(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date
        )
      }

      override fun newArray(size: Int): Array<ScheduleTime?> {
        return arrayOfNulls(size)
      }
    }
  }
}
