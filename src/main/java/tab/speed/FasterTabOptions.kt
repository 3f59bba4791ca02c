/*
 * Supplies a fixed, one-element provider list holding FASTER.
 */
package tab.speed

import analytics11.ProviderType
import tracking2.ItemProvider

class FasterTabOptions : ItemProvider {

    override fun getItems(): List<ProviderType> =
        listOf(ProviderType.FASTER)
}
