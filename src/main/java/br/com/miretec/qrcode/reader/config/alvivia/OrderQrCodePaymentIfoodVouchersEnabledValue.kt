/*
 * Carries a single enabled flag defaulting to false, kept through shrinking.
 */
package br.com.miretec.qrcode.reader.config.alvivia

import androidx.annotation.Keep

@Keep
class OrderQrCodePaymentIfoodVouchersEnabledValue(val enabled: Boolean = false)
