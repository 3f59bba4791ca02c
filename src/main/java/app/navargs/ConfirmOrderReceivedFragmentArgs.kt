/*
 * Holds navigation arguments for an order and writes them to an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel stores no field names.
 */
package app.navargs

import android.os.Parcel
import android.os.Parcelable

data class ConfirmOrderReceivedFragmentArgs(
   val orderUuid: String,
   val isTakeaway: Boolean,
   val deliveryType: String,
   val deliveryMode: String,
   val isScheduled: Boolean,
   val isOrderBoxable: Boolean = false,
   val orderSts: String? = null,
   val expTime: Number? = null,
   val userMsg: String? = null
) : Parcelable {
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(orderUuid)
      // Booleans are stored as 1 or 0, and createFromParcel reads any nonzero int as true.
      out.writeInt(if (isTakeaway) 1 else 0)
      out.writeString(deliveryType)
      out.writeString(deliveryMode)
      out.writeInt(if (isScheduled) 1 else 0)
      out.writeInt(if (isOrderBoxable) 1 else 0)
      out.writeString(orderSts)
      // Number is Serializable, so expTime goes through Java serialization and is cast back to
      // Number? on read.
      out.writeSerializable(expTime)
      out.writeString(userMsg)
   }

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ConfirmOrderReceivedFragmentArgs> {
         override fun createFromParcel(parcel: Parcel): ConfirmOrderReceivedFragmentArgs {
            // The non-null asserts throw if orderUuid, deliveryType or deliveryMode read back as
            // null.
            return ConfirmOrderReceivedFragmentArgs(
               orderUuid = parcel.readString()!!,
               isTakeaway = parcel.readInt() != 0,
               deliveryType = parcel.readString()!!,
               deliveryMode = parcel.readString()!!,
               isScheduled = parcel.readInt() != 0,
               isOrderBoxable = parcel.readInt() != 0,
               orderSts = parcel.readString(),
               expTime = parcel.readSerializable() as Number?,
               userMsg = parcel.readString()
            )
         }

         // Used by Parcelable.Creator to build typed arrays, whose elements start as null.
         override fun newArray(size: Int): Array<ConfirmOrderReceivedFragmentArgs?> {
            return arrayOfNulls(size)
         }
      }
   }
}
