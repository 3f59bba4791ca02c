/*
 * Reports whether a wallet is ready to pay, or passes on an error message.
 */
package br.com.miretec.payment.repository

interface SdkWalletReadyToPay {
    fun onReadyToPaySuccess(isReadyToPay: Boolean)

    fun onReadyToPayError(errorMessage: String?)
}
