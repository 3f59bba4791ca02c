/*
 * Builds MerchantFacets for a given SearchMode, and the result may be null.
 */
package app.config.api

import app.merchant.MerchantFacets
import app.merchant.SearchMode

interface ConfigFactory {

    fun createConfig(context: SearchMode): MerchantFacets?
}
