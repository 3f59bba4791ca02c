/*
 * Contract for looking up the tag content shown for an item at a merchant, returning null when
 * nothing applies.
 */
package app.valredex

import app.campaign3.ValreDexContentModel
import app.campaign3.CampaignScreen
import app.campaign3.StoreType

interface ValreDexUseCase {
    suspend operator fun invoke(
        itemId: String,
        merchantId: String,
        accessPoint: CampaignScreen?,
        merchantType: StoreType,
        tags: List<String>
    ): ValreDexContentModel?
}
