/*
 * Carries a nullable terms-of-use URL string that is empty by default.
 */
package br.com.miretec.order.delivery.commons.alvivia

import androidx.annotation.Keep

@Keep
class GamifiedCashbackTermsValue(
    val terms_of_use_url: String? = ""
)
