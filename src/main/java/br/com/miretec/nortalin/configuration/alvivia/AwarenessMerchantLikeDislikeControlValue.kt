/*
 * Holds one enabled flag that defaults to false when omitted.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class AwarenessMerchantLikeDislikeControlValue(val enabled: Boolean = false)
