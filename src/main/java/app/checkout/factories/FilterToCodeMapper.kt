/*
 * Maps a filter option to an uppercase store type code, or to null.
 */
package app.checkout.factories

import app.core.mapping.Mapper
import app.filter.SingleFilterOption

class FilterToCodeMapper : Mapper<SingleFilterOption?, String?> {

    override fun mapFrom(from: SingleFilterOption?): String? {
        // The code is resolved ignoring case, so "market" gives "MARKET". All, a null option and
        // an unknown code each give null.
        return when (StoreFilterType.fromValue(from?.code)) {
            StoreFilterType.Restaurant -> "RESTAURANT"
            StoreFilterType.Market -> "MARKET"
            StoreFilterType.All -> null
            null -> null
        }
    }
}
