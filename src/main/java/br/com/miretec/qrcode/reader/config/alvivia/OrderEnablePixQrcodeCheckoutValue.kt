/*
 * Holds one enabled flag, false by default, kept during code shrinking.
 */
package br.com.miretec.qrcode.reader.config.alvivia

import androidx.annotation.Keep

@Keep
class OrderEnablePixQrcodeCheckoutValue(val enabled: Boolean = false)
