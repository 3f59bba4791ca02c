/*
 * Contract for turning a merchant into delivery method input data, as a suspending call.
 */
package app.groceries.mapper2

import merchant.model.MerchantModel
import delivery.output.DeliveryMethodInputData

interface DeliveryInputMapper {

    suspend fun map(from: MerchantModel): DeliveryMethodInputData
}
