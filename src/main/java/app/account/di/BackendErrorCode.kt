/*
 * Enumerates the legacy menu item fallback error codes, each carrying the string value exposed
 * through the ErrorCode contract.
 */
package app.account.di

import app.di.monitoring.ErrorCode

internal enum class BackendErrorCode(override val value: String) : ErrorCode {
    /**
     * BackendErrorReporter reports only this code as a warning; every other code goes out as an
     * error.
     */
    BBX_LEGACY_MENU_ITEM_FALLBACK_TRIGGERED("LEGACY-MENU-ITEM-FALLBACK-TRIGGERED"),
    BBX_LEGACY_MENU_ITEM_FALLBACK_REQUEST_FAILED("LEGACY-MENU-ITEM-FALLBACK-REQUEST-FAILED"),
    BBX_LEGACY_MENU_ITEM_NOT_FOUND_FALLBACK_ERROR("LEGACY-MENU-ITEM-NOT-FOUND-FALLBACK-ERROR"),
    BBX_LEGACY_MENU_ITEM_NOT_AVAILABLE_FALLBACK_ERROR("LEGACY-MENU-ITEM-NOT-AVAILABLE-FALLBACK-ERROR"),
    BBX_LEGACY_MENU_ITEM_MISSING_ID_ERROR("LEGACY-MENU-ITEM-MISSING-ID-ERROR"),
}
