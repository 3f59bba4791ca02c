/*
 * Implements ReplacementsConfigService by reading each replacement setting from
 * FasterRemoteConfigService. Every call builds a fresh config descriptor and returns one field of
 * the typed value it yields. Three suspend methods fetch through getConfigSuspend, and the
 * remaining seven call getConfigOrDefault. The suggestion list is the only value decoded from
 * JSON, with ReplacementSuggestionsFallback supplying the list when decoding gives null. This
 * class caches nothing, so each call queries fasterRemoteConfigService again.
 */
package groceries.replacements.config

import app.common.orFalse
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.groceries.replacements.configuration.fallback.ReplacementSuggestionsFallback
import replacementconfig.GroceriesRefundPreferencesDialogEnabledConfig
import replacementconfig.GroceriesReplacementItemFilterConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementItemFilterValue
import replacementconfig.GroceriesReplacementItemsCloseButtonEnabledConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementItemsCloseButtonEnabledValue
import replacementconfig.GroceriesReplacementItemsEnabledConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementItemsEnabledValue
import replacementconfig.GroceriesReplacementOptionByItemCarouselSizeConfig
import replacementconfig.GroceriesReplacementOptionByItemEnabledConfig
import replacementconfig.GroceriesReplacementOptionByItemSearchButtonEnabledConfig
import replacementconfig.GroceriesReplacementSuggestionsConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementSuggestionsValue
import replacementconfig.GroceriesSaveAnticipationReplacementEnabledConfig
import replacementconfig.GrocerySearchReplacementOptionEnabledConfig
import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

class ReplacementsDefaultRemoteConfigService constructor(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter,
    private val replacementSuggestionsFallback: ReplacementSuggestionsFallback
) : ReplacementsConfigService {

    /**
     * Decodes the suggestionsEnabled JSON string into a list of ReplacementSuggestion. When the
     * converter returns null, the fallback's list is returned instead. A decoded empty list is
     * returned as is, without the fallback.
     */
    override suspend fun getReplacementSuggestions(): List<ReplacementSuggestion> {
        val groceriesReplacementSuggestionsConfig = GroceriesReplacementSuggestionsConfig()
        val replacementSuggestionsValue: GroceriesReplacementSuggestionsValue = fasterRemoteConfigService.getConfigSuspend(groceriesReplacementSuggestionsConfig)

        return moshiConverter.fromJsonArray(replacementSuggestionsValue.suggestionsEnabled, ReplacementSuggestion::class.java)
            ?: replacementSuggestionsFallback.getReplacementSuggestions()
    }

    override suspend fun getGroceriesReplacementItemFilterConfig(): Boolean {
        val groceriesReplacementItemFilterConfig = GroceriesReplacementItemFilterConfig()
        val groceriesReplacementItemFilterValue: GroceriesReplacementItemFilterValue = fasterRemoteConfigService.getConfigSuspend(groceriesReplacementItemFilterConfig)

        // sendAllItems goes through orFalse to give the non-null Boolean the interface declares.
        return groceriesReplacementItemFilterValue.sendAllItems.orFalse()
    }

    override suspend fun getGroceriesReplacementItemsEnabled(): Boolean {
        val groceriesReplacementItemsEnabledConfig = GroceriesReplacementItemsEnabledConfig()
        val groceriesReplacementItemsEnabledValue: GroceriesReplacementItemsEnabledValue = fasterRemoteConfigService.getConfigSuspend(groceriesReplacementItemsEnabledConfig)

        // The flag read is enabledWaiting, passed through orFalse in the same way.
        return groceriesReplacementItemsEnabledValue.enabledWaiting.orFalse()
    }

    override fun isReplacementItemsCloseButtonEnabled(): Boolean {
        val groceriesReplacementItemsCloseButtonEnabledConfig = GroceriesReplacementItemsCloseButtonEnabledConfig()
        // Despite its name, this local holds the close-button value. getConfigOrDefault returns
        // without suspending, and enabled is returned unchanged.
        val groceriesReplacementSuggestionsEnabledValue: GroceriesReplacementItemsCloseButtonEnabledValue = fasterRemoteConfigService.getConfigOrDefault(groceriesReplacementItemsCloseButtonEnabledConfig)

        return groceriesReplacementSuggestionsEnabledValue.enabled
    }

    override fun getRefundPreferencesDialogShowCount(): Int {
        // Shares GroceriesRefundPreferencesDialogEnabledConfig with
        // isRefundPreferencesDialogEnabled below but reads showCount instead of enabled. Each
        // method fetches the value on its own.
        return fasterRemoteConfigService.getConfigOrDefault(GroceriesRefundPreferencesDialogEnabledConfig()).showCount
    }

    override fun getReplacementOptionByItemCarouselSize(): Int {
        // The size is returned as configured, with no clamping here.
        return fasterRemoteConfigService.getConfigOrDefault(GroceriesReplacementOptionByItemCarouselSizeConfig()).size
    }

    override fun isGrocerySearchReplacementOptionEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(GrocerySearchReplacementOptionEnabledConfig()).enabled
    }

    override fun isReplacementOptionByItemEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(GroceriesReplacementOptionByItemEnabledConfig()).enabled
    }

    override fun isReplacementOptionByItemSearchButtonEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(GroceriesReplacementOptionByItemSearchButtonEnabledConfig()).enabled
    }

    override fun isRefundPreferencesDialogEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(GroceriesRefundPreferencesDialogEnabledConfig()).enabled
    }

    override suspend fun isSaveAnticipationReplacementEnabled(): Boolean {
        // Reads through getConfigOrDefault like the non-suspend flags, then maps enabled with
        // orFalse.
        return fasterRemoteConfigService.getConfigOrDefault(GroceriesSaveAnticipationReplacementEnabledConfig()).enabled.orFalse()
    }
}
