/*
 * Error codes for the favorites flow, each carrying a fixed text value.
 */
package app.voucher.route

import app.di.monitoring.ErrorCode

enum class FavoriteRoute(override val value: String) : ErrorCode {
    BBX_FAVORITE_IP("FAVORITES-INVALID-PARAMETERS"),
    BBX_FAVORITE_L("FAVORITE-LOAD")
}
