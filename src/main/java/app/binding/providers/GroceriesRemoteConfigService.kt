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
}
