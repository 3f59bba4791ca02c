package lanvito.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the delivery-method info sheet (LanviToDeliveryMethodInfoView): source is the id of the merchant the sheet was opened for, sent with its
 * analytics events.
 */
@Parcelize
data class DeliveryMethodInfoViewArgs(val source: String) : Parcelable
