/*
 * Parcels a Screen, an order uuid and the isFirstPixPayment flag, in that order. createFromParcel
 * reads them back in that same order.
 */
package app.navargs

import android.os.Parcel
import android.os.Parcelable
import app.analytics9.Screen

data class WaitingContainerArgs(
   val accessPoint: Screen,
   val orderUuid: String,
   val isFirstPixPayment: Boolean
) : Parcelable {
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      // The screen is stored by enum name, so reading it back with Screen.valueOf throws if the
      // name no longer exists.
      out.writeString(accessPoint.name)
      out.writeString(orderUuid)
      // The flag is written as 1 or 0, and any nonzero int reads back as true.
      out.writeInt(if (isFirstPixPayment) 1 else 0)
   }

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<WaitingContainerArgs> {
         override fun createFromParcel(parcel: Parcel): WaitingContainerArgs {
            return WaitingContainerArgs(
               accessPoint = Screen.valueOf(parcel.readString()!!),
               orderUuid = parcel.readString()!!,
               isFirstPixPayment = parcel.readInt() != 0
            )
         }

         // Used by Parcelable.Creator to build typed arrays, whose slots start as null.
         override fun newArray(size: Int): Array<WaitingContainerArgs?> {
            return arrayOfNulls(size)
         }
      }
   }
}
