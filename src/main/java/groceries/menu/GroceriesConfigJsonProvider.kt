/*
 * Builds a JSON object from the low-stock remote config: the tag-enabled flag goes in as
 * isDefined, and the model and tag values go in as quoted strings, all read on each call.
 */
package groceries.menu

import app.binding.providers.GroceriesRemoteConfigService

internal class GroceriesConfigJsonProvider(private val groceriesRemoteConfigService: GroceriesRemoteConfigService) : ConfigJsonProvider {

    override fun toJson(): String {
        return """{"isDefined": ${groceriesRemoteConfigService.isLowStockTagEnabled()}, "model": "${groceriesRemoteConfigService.getLowStockModel()}", "tag":"${groceriesRemoteConfigService.getLowStockTag()}"}"""
    }
}
