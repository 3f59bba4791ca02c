/*
 * Wallet payment kinds, with QR_CODE as the only declared constant.
 */
package br.com.miretec.webservice.response.wallet

enum class WalletPaymentType {
    QR_CODE
}
