package app.binding.providers

/**
 * Two members suspend; the rest return their value directly.
 */
interface GroceriesRemoteConfigService {
    fun getLowStockTag(): String
    fun getPageId(): String
    suspend fun isGroceriesItemMeasureChoiceEnabled(): Boolean
    fun getLowStockModel(): String
    suspend fun getGroceriesFreshItemGuaranteeTagEnabled(): Boolean
    fun getSearchMaxResultSize(): Long
    fun isLowStockTagEnabled(): Boolean
    /** The express merchant id (remote key express_merchant_ids) the LanviTo splash opens; empty when unset. */
    fun getMerchantIdConfig(): String
}
