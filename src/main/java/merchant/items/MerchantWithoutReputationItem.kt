/*
 * List row with view type 1 and a fixed title, holding a uuid, a name and an evaluation count.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantWithoutReputationItem(
    val uuid:String,
    val name:String,
    val evaluationCount: Int,
) : ListItem,TitleProvider {
    override val viewType = 1
    override val title: String
        get() = "merchant-without-reputation-item"
}
