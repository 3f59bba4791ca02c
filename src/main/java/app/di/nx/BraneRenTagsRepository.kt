package app.di.nx

import app.faster.FasterRemoteConfigService
import app.stringlists.StringListProvider
import app.ui.splitToList
import braneren.BraneRenTagsConfig

/**
 * Each property reads the remote config again on access, so values track the latest fetched config
 * rather than a snapshot taken at construction.
 */
class BraneRenTagsRepository(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : StringListProvider {

    /** The ids the acquisition merchant matcher compares with a merchant's tags. */
    override fun getIds(): List<String> =
        fasterRemoteConfigService.getConfigOrDefault(BraneRenTagsConfig()).acquisitionAppsflyerEventsTags.splitToList(",").orEmpty()

    /** The catalogs whose grocery items lose quick add. */
    override fun getCodes(): List<String> =
        fasterRemoteConfigService.getConfigOrDefault(BraneRenTagsConfig()).groceryCatalogRemoveQuickAddTags.splitToList(",").orEmpty()

    /**
     * Unlike the other lists, this one never returns null: a missing value falls back to an empty
     * list.
     */
    override fun getTitles(): List<String> =
        fasterRemoteConfigService.getConfigOrDefault(BraneRenTagsConfig()).checkoutGiftTags.splitToList(",") ?: emptyList()

    /** The merchant tags of the grocery product grid. */
    override fun getNames(): List<String> =
        fasterRemoteConfigService.getConfigOrDefault(BraneRenTagsConfig()).groceryProductGridTags.splitToList(",").orEmpty()
}
