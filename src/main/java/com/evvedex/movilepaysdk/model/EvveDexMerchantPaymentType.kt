/*
 * Payment types a merchant money request can carry; QR_CODE is the only one.
 */
package com.evvedex.movilepaysdk.model

enum class EvveDexMerchantPaymentType {
    QR_CODE
}
