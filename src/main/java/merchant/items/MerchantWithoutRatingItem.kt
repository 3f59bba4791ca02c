/*
 * List row with view type 1 and a fixed title, holding a uuid, a name, optional new text and three
 * flags.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantWithoutRatingItem(
    val uuid:String,
    val name:String,
    val isNew: Boolean,
    val isNewText: String?,
    val showNewTag: Boolean,
    val hasEvaluation: Boolean,
) : ListItem,TitleProvider {
    override val viewType = 1
    override val title: String
        get() = "merchant-without-rating-item"
}
