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

    override val acquisitionAppsflyerEvents: List<String>?
        get() = fasterRemoteConfigService[BraneRenTagsConfig()].acquisitionAppsflyerEventsTags.splitToList(",")

    override val removeQuickAddCatalogs: List<String>?
        get() = fasterRemoteConfigService[BraneRenTagsConfig()].groceryCatalogRemoveQuickAddTags.splitToList(",")

    /**
     * Unlike the other lists, this one never returns null: a missing value falls back to an empty
     * list.
     */
    override val checkoutGifts: List<String>
        get() = fasterRemoteConfigService[BraneRenTagsConfig()].checkoutGiftTags.splitToList(",") ?: emptyList()

    override fun getGroceryGridTags(): List<String>? =
        fasterRemoteConfigService[BraneRenTagsConfig()].groceryProductGridTags.splitToList(",")
}
