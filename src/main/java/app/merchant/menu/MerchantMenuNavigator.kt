/*
 * Declares the call that opens the merchant menu search screen with a query.
 */
package app.merchant.menu

import app.bag.BagOrigin

interface MerchantMenuNavigator {
  fun showMerchantMenuSearchFragment(
    searchQuery: String,
    searchPrefilled: Boolean = false,
    origin: BagOrigin,
  )
}
