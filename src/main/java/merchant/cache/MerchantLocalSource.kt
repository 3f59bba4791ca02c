package merchant.cache

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import app.merchant.cart.StoreModel

/**
 * Local data source for merchants
 */
interface MerchantLocalSource {

    /**
     * Get the merchant information from the merchantId
     *
     * @return Merchant information for the merchantId or null, if not found
     */
    suspend fun getMerchant(merchantId: String): StoreModel?

    /**
     * Save details related to each delivery method of the Merchant
     *
     * @param merchant details of the merchant
     * @param newDeliveryMethods details of the merchant's delivery methods to save
     */
    suspend fun saveDeliveryMethods(merchant: StoreModel, newDeliveryMethods: List<DeliveryMethodEntity>)
}
