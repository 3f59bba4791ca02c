/*
 * Receives a wallet SDK outcome: success with the wallet, a cancellation, or an error.
 */
package br.com.miretec.payment.repository

interface SdkWalletPayment<T> {
    fun onSuccess(wallet: T)

    fun onCancel()

    fun onError(errorMessage: String?)
}
