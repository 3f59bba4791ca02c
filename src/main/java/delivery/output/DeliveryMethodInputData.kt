package delivery.output

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * What the delivery methods screen opens with: the selected method and slot, the methods to offer and
 * the merchant's locale. Names as DeliveryMethodInputDataMapperImpl builds it and DeliveryMethodsViewModel
 * reads it; the selected mode is left out (its builders disagree on its type).
 */
@Parcelize
data class DeliveryMethodInputData(
    val deliveryMethodId: String,
    val slotId: String?,
    val deliveryMethods: List<DeliveryMethodData>,
    val locale: Locale,
) : Parcelable
