/*
 * Holds a fixed, in-memory list of filter options and looks one up by its code. The list mixes
 * store filter types, which have Portuguese display names, with merchant categories whose display
 * name is just the enum name.
 */
package app.checkout.factories

import app.filter.SingleFilterOption

class DefaultFilterRepository : FilterRepository {
    /**
     * Built once, on first access. All is the entry marked isDefault = true here.
     */
    private val filterOptions: List<SingleFilterOption> by lazy {
        listOf(
            SingleFilterOption(
                code = StoreFilterType.Restaurant.name,
                name = "Restaurantes"
            ),
            SingleFilterOption(
                code = StoreFilterType.Market.name,
                name = "Mercados"
            ),
            SingleFilterOption(
                code = StoreFilterType.All.name,
                name = "Todas as lojas",
                isDefault = true
            ),
            SingleFilterOption(
                code = MerchantCategory.GROCERY.name,
                name = MerchantCategory.GROCERY.name
            ),
            SingleFilterOption(
                code = MerchantCategory.PETSTORE.name,
                name = MerchantCategory.PETSTORE.name
            ),
            SingleFilterOption(
                code = MerchantCategory.LIQUOR_STORE.name,
                name = MerchantCategory.LIQUOR_STORE.name
            ),
            SingleFilterOption(
                code = MerchantCategory.PHARMACY.name,
                name = MerchantCategory.PHARMACY.name
            )
        )
    }

    /**
     * Returns the first option whose code matches while ignoring case, so "market" finds Market.
     * Returns null when nothing matches.
     */
    override fun findByCode(code: String): SingleFilterOption? {
        return filterOptions.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
