/*
 * Subscription dialog content; every field is nullable and defaults to null, so an empty instance
 * is valid.
 */
package subscription.dialog

import java.math.BigDecimal

data class SubscriptionDialogUiModel (
    val title: String? = null,
    val rule1: String? = null,
    val rule2: String? = null,
    val rule3: String? = null,
    val rule4: String? = null,
    val planPrice: BigDecimal? = null
)
