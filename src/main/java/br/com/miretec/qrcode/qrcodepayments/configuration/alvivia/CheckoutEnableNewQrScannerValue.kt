/*
 * A configuration value with one enabled flag, false unless set; @Keep protects it from shrinking.
 */
package br.com.miretec.qrcode.qrcodepayments.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutEnableNewQrScannerValue(
    val enabled: Boolean = false
)
