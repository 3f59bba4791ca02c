/*
 * Wallet receiver kinds, with MERCHANT as the only declared constant.
 */
package br.com.miretec.webservice.response.wallet

enum class WalletReceiverType { MERCHANT }
