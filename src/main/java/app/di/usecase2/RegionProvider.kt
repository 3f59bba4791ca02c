/*
 * Instance wrapper around RegionMapper.resolve that gives the same formatter choice.
 */
package app.di.usecase2

import app.pricing.MoneyFormatter
import config.flavor.FlavorConfig

class RegionProvider {
    fun resolve(babel: FlavorConfig): MoneyFormatter = RegionMapper.resolve(babel)
}
