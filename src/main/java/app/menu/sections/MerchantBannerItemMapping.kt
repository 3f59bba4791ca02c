/*
 * Declares a mapping from an optional banner to a header row, which may be null.
 */
package app.menu.sections

import merchant.items.ListItem
import merchant.items.MerchantBanner

interface MerchantBannerItemMapping {
    fun map(merchantBanner: MerchantBanner?): ListItem?
}
