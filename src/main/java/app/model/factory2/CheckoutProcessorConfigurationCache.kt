/*
 * Keyed cache of merchant facets per search mode, adding no behaviour.
 */
package app.model.factory2

import app.merchant.MerchantFacets
import app.merchant.SearchMode
import br.com.miretec.caching.core.KeyedCache

class CheckoutProcessorConfigurationCache : KeyedCache<SearchMode, MerchantFacets>()
