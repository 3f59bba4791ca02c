/*
 * Keep-annotated holder of an enabled flag, false when unset.
 */
package br.com.miretec.merchant.profile.main.config.alvivia

import androidx.annotation.Keep

@Keep
class FeedCardMerchantDetailsValue(
    val enabled: Boolean = false
)
