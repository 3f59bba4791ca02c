/*
 * Maps a shopping-list state to an analytics status; states other than the two not-found cases
 * become ERROR.
 */
package app.groceries.model

import app.analytics.events.ResultStatus

fun ShoppingListState.toErrorType(): ResultStatus {
    return when (this) {
        is ShoppingListState.EansNotFound -> ResultStatus.EANS_NOT_FOUND
        is ShoppingListState.ItemsNotFound -> ResultStatus.ITEMS_NOT_FOUND
        else -> ResultStatus.ERROR
    }
}
