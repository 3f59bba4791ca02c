/*
 * Holds one boolean flag, true by default, which @Keep protects from shrinking.
 */
package br.com.miretec.merchant.alvivia

import androidx.annotation.Keep

@Keep
class ShareMerchantValue(val isEnabled: Boolean = true)
