/*
 * Declares four suspending reads: three A/B test switches and one low-stock model name string.
 */
package app.binding.providers

interface AbTestingService {
    suspend fun getGroceriesLowStockEnabledConfigEnabled(): Boolean
    suspend fun getGroceriesLowStockModelConfig(): String
    suspend fun groceriesMenuLightAbtestEnabled(): Boolean
    suspend fun groceriesFilteredAisleSearchEnabled(): Boolean
}
