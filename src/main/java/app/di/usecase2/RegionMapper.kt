/*
 * Every call returns a new formatter instance chosen by currentFlavor, with nothing cached between
 * calls.
 */
package app.di.usecase2

import app.pricing.BrazilCurrencyFormatter
import app.pricing.ColombiaCurrencyFormatter
import app.pricing.MoneyFormatter
import config.flavor.Flavor
import config.flavor.FlavorConfig

// Picks the currency formatter for the configured country flavor.
object RegionMapper {
    private fun selectRegion(babel: FlavorConfig): MoneyFormatter =
        when(babel.currentFlavor) {
            Flavor.BRAZIL -> BrazilCurrencyFormatter()
            Flavor.COLOMBIA -> ColombiaCurrencyFormatter()
        }

    fun resolve(babel: FlavorConfig) = selectRegion(babel)
}
