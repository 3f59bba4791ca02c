/*
 * Declares how to report a coded error for a merchant and an optional menu item.
 */
package app.account.di

import app.di.monitoring.ErrorCode

internal interface BackendErrorLogger {
    fun reportError(errorId: ErrorCode, merchantId: String, menuItemId: String?)
}
