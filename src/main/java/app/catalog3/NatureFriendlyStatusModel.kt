/*
 * Combines two disposable-related boolean flags with a SelectionRule status value.
 */
package app.catalog3

import app.merchant.cart.SelectionRule

data class NatureFriendlyStatusModel(
    val needDisposable: Boolean,
    val rememberOptionForOrder: Boolean,
    val status: SelectionRule,
)
