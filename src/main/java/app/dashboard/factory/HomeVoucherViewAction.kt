/*
 * Sealed action type for the home voucher screen, declared with no subclasses.
 */
package app.dashboard.factory

sealed class HomeVoucherViewAction
