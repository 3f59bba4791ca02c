/*
 * Carries the chosen schedule, address and payment summary for a checkout across Parcel
 * boundaries, in a delivery or a take-away variant. Each variant writes its fields in a fixed
 * order, and its CREATOR reads them back in that same order, so writeToParcel and createFromParcel
 * must change together. Scheduling time and payment go through writeParcelable. The address writes
 * itself inline and is read back through AddressOrderData.CREATOR.
 */
package app.checkout.payment

import android.os.Parcel
import android.os.Parcelable

sealed class ConfirmPurchaseFulfillmentUiModel : Parcelable {
  abstract val schedulingTime: ConfirmPurchaseSchedulingTime
  abstract val address: AddressOrderData
  abstract val payment: PaymentSummary

  class DeliveryFulfillmentUiModel(
      override val schedulingTime: ConfirmPurchaseSchedulingTime,
      override val address: AddressOrderData,
      override val payment: PaymentSummary
  ) : ConfirmPurchaseFulfillmentUiModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(schedulingTime, flags)
      // Written inline with no class name, so the reader must call AddressOrderData.CREATOR
      // directly at this same position rather than readParcelable.
      address.writeToParcel(parcel, flags)
      parcel.writeParcelable(payment, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFulfillmentUiModel> {
      override fun createFromParcel(parcel: Parcel): DeliveryFulfillmentUiModel {
        // The !! assertions throw if readParcelable yields null. This class's loader is passed so
        // the nested Parcelable types can be resolved.
        return DeliveryFulfillmentUiModel(
            parcel.readParcelable<ConfirmPurchaseSchedulingTime>(DeliveryFulfillmentUiModel::class.java.classLoader)!!,
            AddressOrderData.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<PaymentSummary>(DeliveryFulfillmentUiModel::class.java.classLoader)!!
        )
      }

      override fun newArray(size: Int): Array<DeliveryFulfillmentUiModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  class TakeAwayFulfillmentUiModel(
      override val schedulingTime: ConfirmPurchaseSchedulingTime,
      override val address: AddressOrderData,
      override val payment: PaymentSummary,
      val takeAwayDeliveryInfo: String?
  ) : ConfirmPurchaseFulfillmentUiModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(schedulingTime, flags)
      address.writeToParcel(parcel, flags)
      parcel.writeParcelable(payment, flags)
      // Appended last, so it is read last; a null takeAwayDeliveryInfo round-trips as null through
      // readString.
      parcel.writeString(takeAwayDeliveryInfo)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<TakeAwayFulfillmentUiModel> {
      override fun createFromParcel(parcel: Parcel): TakeAwayFulfillmentUiModel {
        // Reads in the same order writeToParcel wrote: scheduling time, inline address, payment,
        // then the nullable info string.
        return TakeAwayFulfillmentUiModel(
            parcel.readParcelable<ConfirmPurchaseSchedulingTime>(TakeAwayFulfillmentUiModel::class.java.classLoader)!!,
            AddressOrderData.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<PaymentSummary>(TakeAwayFulfillmentUiModel::class.java.classLoader)!!,
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<TakeAwayFulfillmentUiModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
