/*
 * Renders the replacement-option-by-item flag from ReplacementsConfigService as a one-field JSON
 * object, for example {"isDefined": true}.
 */
package groceries.menu

import groceries.replacements.config.ReplacementsConfigService

internal class ReplacementsConfigJsonProvider(
    private val replacementsRemoteConfigService: ReplacementsConfigService
) : ConfigJsonProvider {

    override fun toJson(): String {
        return """{"isDefined": ${replacementsRemoteConfigService.isReplacementOptionByItemEnabled()}}"""
    }
}
