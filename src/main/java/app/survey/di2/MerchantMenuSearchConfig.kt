/*
 * Feature switches for merchant menu search; only the new-search check suspends.
 */
package app.survey.di2

interface MerchantMenuSearchConfig {
    fun isCardstackEnabled(): Boolean
    fun isShowcaseSearchApiV2Enabled(): Boolean
    suspend fun isNewMerchantMenuSearchEnabled(): Boolean

}
