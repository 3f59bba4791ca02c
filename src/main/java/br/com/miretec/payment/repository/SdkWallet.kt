/*
 * Starts an SDK wallet flow and hands its activity result to a listener.
 */
package br.com.miretec.payment.repository

import android.content.Intent

interface SdkWallet<T> {
    fun start(requestCode: Int)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: SdkWalletPayment<in T>)
}
