/*
 * Resolves the tag content shown for an item, either through a remote, location-based lookup or
 * from local config. When both flags allow it, a cart tag and session coordinates are required,
 * and then the repository is asked once per tag. A failed request returns a default built from
 * resources. Otherwise the first config entry carrying any of the tags becomes the content.
 */
package app.valredex

import app.campaign.CampaignListFunction
import app.campaign3.ValreDexContentModel
import app.campaign3.ValreDexModel
import app.campaign3.CampaignScreen
import app.campaign3.StoreType
import app.campaign4.findFirstWithAnyTag
import valredex.data.repository.ValreDexRepository
import app.factory.network.ItemTagAutomationFlags
import app.feed.factory.FetchSession
import app.resources16.ColorResourceIds
import app.resources16.StringResourceIds
import app.result2.Result2
import app.ui.StringResolver

class ValreDexUseCaseImpl(
    private val valreDexRepository: ValreDexRepository,
    private val valreDexConfigService: ItemTagAutomationFlags,
    private val getSessionAddress: FetchSession,
    private val stringResourceProvider: StringResolver,
    private val getPromotionalItemDiscountTagConfig: CampaignListFunction
) : ValreDexUseCase {

    override suspend operator fun invoke(
        itemId: String,
        merchantId: String,
        accessPoint: CampaignScreen?,
        merchantType: StoreType,
        tags: List<String>
    ): ValreDexContentModel? {
        // Both flags must be true for the remote path; if either is false, only the config list is
        // consulted.
        return if (valreDexConfigService.isRemoteEnabled() && valreDexConfigService.isLocalEnabled()) newValreDexFlow(
            itemId,
            merchantId,
            accessPoint,
            merchantType,
            tags
        )
        else createValreDexFromDto(tags)

    }

    private suspend fun newValreDexFlow(
        itemId: String,
        merchantId: String,
        accessPoint: CampaignScreen?,
        merchantType: StoreType,
        tags: List<String>
    ): ValreDexContentModel? {

        // Substring match, so a tag like PROMO_CART::X also qualifies; an empty tag list returns
        // null before any session lookup.
        if (!hasCartTag(tags)) return null

        // A failed fetch and a successful fetch with no address both end in null.
        val address = when (val result = getSessionAddress()) {
            is Result2.Success -> result.value
            is Result2.Failure -> return null
        } ?: return null

        val latitude = address.latitude ?: return null
        val longitude = address.longitude ?: return null

        // A null access point is later sent as an empty string.
        return findValreDex(
            itemId = itemId,
            latitude = latitude,
            longitude = longitude,
            merchantId = merchantId,
            accessPoint = accessPoint?.name,
            merchantType = merchantType.name,
            tags = tags
        )
    }

    private suspend fun findValreDex(
        itemId: String,
        latitude: Double,
        longitude: Double,
        merchantId: String,
        accessPoint: String?,
        merchantType: String,
        tags: List<String>
    ): ValreDexContentModel? {
        // Each tag that passes the checks overwrites this, so with tags [A, B] both matching, B's
        // content wins; requests run in tag order.
        var content: ValreDexContentModel? = null

        val requests = tags.map { tag ->
            when (val result =
                valreDexRepository.getValreDex(
                    merchantId = merchantId,
                    latitude = latitude,
                    longitude = longitude,
                    accessPoint = accessPoint.orEmpty(),
                    merchantType = merchantType,
                    tag = tag
                )) {
                is Result2.Success -> {

                    result.value?.also {
                        // Content must exist and be enabled, and the response's item list must
                        // include itemId; otherwise this tag's result is ignored.
                        if (it.content != null && it.hasAvailableItem() && it.containsItemId(itemId)) {
                            content = it.content
                        }
                    }
                }
                // Any failed request falls back to the default campaign item.
                is Result2.Failure -> return createDefaultValreDex()
            }
        }

        // Null when every tag succeeded but none matched.
        return content
    }

    private fun createValreDexFromDto(
        tags: List<String>
    ): ValreDexContentModel? {
        // Only the first entry having any of the tags is used; a null title yields null without
        // trying another entry.
        val dto = getPromotionalItemDiscountTagConfig().findFirstWithAnyTag(tags) ?: return null
        val content = dto.title ?: return null

        // The title doubles as the content description, and no icon is set.
        return ValreDexContentModel(
            backgroundColor = dto.backgroundColor,
            title = content,
            textColor = dto.textColor,
            enabled = dto.isEnabled,
            contentDescription = content,
            icon = null,
            description = dto.description
        )
    }

    /**
     * The check asks whether a listed entry equals itemId. A null list never matches.
     */
    private fun ValreDexModel.containsItemId(itemId: String) = items.orEmpty().any {
        it == itemId
    }

    private fun hasCartTag(tags: List<String>) = tags.any { it.contains("CART::") }

    /**
     * A null content or a null enabled flag both count as unavailable.
     */
    private fun ValreDexModel.hasAvailableItem() = content?.enabled == true

    private fun createDefaultValreDex(): ValreDexContentModel {
        // Colors are read through the string resolver using color resource ids, and the same title
        // string fills both title and content description.
        return ValreDexContentModel(
            backgroundColor = stringResourceProvider.getString(ColorResourceIds.accentColorId),
            textColor = stringResourceProvider.getString(ColorResourceIds.primaryColorId),
            enabled = true,
            title = stringResourceProvider.getString(StringResourceIds.titleStringId),
            contentDescription = stringResourceProvider.getString(StringResourceIds.titleStringId),
            icon = null,
            description = null
        )
    }

}
