/*
 * Merchant identity with evaluation value and count, plus flags for being new and for having an
 * evaluation; fixed title, view type 1.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantReputationItem(
    val uuid: String,
    val name: String,
    val isNew: Boolean,
    val hasEvaluation: Boolean,
    val evaluation: Float,
    val evaluationCount: Int
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    private val _title = "merchant-reputation-item"
    private val _viewType = 1
}
