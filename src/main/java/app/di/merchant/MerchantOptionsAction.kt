/*
 * Opens merchant options from a MerchantDialogParameter, and MerchantOptionsHandler implements it.
 */
package app.di.merchant

interface MerchantOptionsAction {

    fun show(parameter: MerchantDialogParameter)
}
