/*
 * Turns merchant profile data into the merchant about model. map is the only public entry point,
 * and it fills the address and about info through two private helpers. Nullable address fields and
 * the cnpj become empty strings instead of null.
 */
package rating.mapper

import app.model4.DeliveryType
import app.model4.MerchantAboutInfoModel
import app.model4.MerchantAboutModel
import app.model4.MerchantAddressModel
import app.model4.NatureFriendly
import merchant.profile.model.MerchantAboutInfoData
import merchant.profile.model.MerchantAddressData
import merchant.profile.model.MerchantProfileData

class DataMapper {

    /**
     * Builds the about info model: the gourmet and super restaurant flags pass straight through,
     * while two pairs of boolean flags each collapse into one enum value.
     */
    private fun mapShipping(data: MerchantAboutInfoData): MerchantAboutInfoModel {
        return MerchantAboutInfoModel(
            data.isGourmet,
            data.isSuperRestaurant,
            when {
                // Mandatory is checked first, so a merchant flagged both mandatory and optional is
                // reported as mandatory; with neither flag set the result is NONE.
                data.isNatureFriendlyMandatory -> NatureFriendly.NATURE_FRIENDLY_MANDATORY
                data.isNatureFriendlyOptional -> NatureFriendly.NATURE_FRIENDLY_OPTIONAL
                else -> NatureFriendly.NONE
            },
            when {
                // isAcmeDelivery wins over isOwnTraceableDelivery when both are true; with neither
                // set, the delivery type is NONE.
                data.isAcmeDelivery -> DeliveryType.IFOOD_DELIVERY
                data.isOwnTraceableDelivery -> DeliveryType.OWN_TRACEABLE_DELIVERY
                else -> DeliveryType.NONE
            }
        )
    }

    /**
     * Each missing address part becomes an empty string, so these six model fields never hold
     * null.
     */
    private fun mapAddress(data: MerchantAddressData): MerchantAddressModel {
        return MerchantAddressModel(
            streetName = data.streetName.orEmpty(),
            streetNumber = data.streetNumber.orEmpty(),
            neighborhood = data.neighborhood.orEmpty(),
            city = data.city.orEmpty(),
            state = data.state.orEmpty(),
            zipcode = data.zipcode.orEmpty()
        )
    }

    fun map(data: MerchantProfileData): MerchantAboutModel {
        return MerchantAboutModel(
            id = data.id,
            name = data.name,
            address = mapAddress(data.address),
            description = data.description,
            cnpj = data.cnpj.orEmpty(),
            merchantAboutInfoModel = mapShipping(data.aboutInfoData)
        )
    }
}
