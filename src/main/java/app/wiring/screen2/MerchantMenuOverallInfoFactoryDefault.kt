/*
 * Wraps the card mapper so that a merchant without a name yields an error result instead of a
 * card.
 */
package app.wiring.screen2

import app.di.factories.MerchantMenuError
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel

class MerchantMenuOverallInfoFactoryDefault(
    private val merchantMenuOverallInfoModelMapper: MerchantMenuOverallInfoModelMapper
) : MerchantMenuOverallInfoFactory {

    /**
     * Only a null name picks the error branch, so an empty name still counts as named and goes to
     * the mapper. The error carries this class's simple name and a backend event built from the
     * same card id literal the mapper uses as its header id, plus the merchant id.
     */
    override suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuAnalytics {
        return when {
            hasName(merchantModel) -> MerchantMenuAnalytics.Success(
                merchantMenuOverallInfoModelMapper.mapFrom(merchantModel)
            )
            else -> MerchantMenuAnalytics.Error(
                MerchantMenuError.BBX_MERCHANT_MENU_WITHOUT_NAME_ERROR,
                MerchantMenuOverallInfoFactoryDefault::class.java.simpleName, MerchantMenuAnalytics.Error.BackendEventBuilder()
                    .withCardId("bce9941e-0c16-11ec-9a03-0242ac130003")
                    .withMerchantId(merchantModel.id)
                    .build()
            )
        }
    }

    private fun hasName(merchantModel: MerchantModel) = merchantModel.name != null
}
