/*
 * Declares the replacement feature's configuration lookups: the suggestion list, several feature
 * flags, a dialog show count and a carousel size. The suspend members must be called from a
 * coroutine or another suspend function, while the others return directly.
 */
package groceries.replacements.config

import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

interface ReplacementsConfigService {

    suspend fun getReplacementSuggestions(): List<ReplacementSuggestion>

    fun isReplacementItemsCloseButtonEnabled(): Boolean

    suspend fun getGroceriesReplacementItemFilterConfig(): Boolean

    suspend fun getGroceriesReplacementItemsEnabled(): Boolean

    fun getRefundPreferencesDialogShowCount(): Int

    fun getReplacementOptionByItemCarouselSize(): Int

    fun isGrocerySearchReplacementOptionEnabled(): Boolean

    fun isReplacementOptionByItemEnabled(): Boolean

    fun isReplacementOptionByItemSearchButtonEnabled(): Boolean

    fun isRefundPreferencesDialogEnabled(): Boolean

    suspend fun isSaveAnticipationReplacementEnabled(): Boolean
}
