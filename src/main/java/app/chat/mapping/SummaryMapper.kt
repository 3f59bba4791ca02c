/*
 * Turns merchant profile data into a payments model, copying delivery method and minimum order
 * value from paymentData and always leaving paymentMethods null.
 */
package app.chat.mapping

import merchant.payments.MerchantPaymentsModel
import merchant.profile.model.MerchantProfileData

class SummaryMapper {

    fun map(data: MerchantProfileData) = MerchantPaymentsModel(
        deliveryType = data.paymentData.deliveryMethod,
        minimumOrderValue = data.paymentData.minimumOrderValue,
        paymentMethods = null
    )
}
