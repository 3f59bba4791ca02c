/*
 * Keep-annotated holder of a single boolean value, defaulting to false.
 */
package br.com.miretec.merchant.profile.main.config.alvivia

import androidx.annotation.Keep

@Keep
class UseMerchantProfileScreenValue(
    val value: Boolean = false
)
