/*
 * Two feed toggles: disabled by default, restriction on by default.
 */
package br.com.miretec.socialprofile.config.alvivia

import androidx.annotation.Keep

@Keep
class FeedSocialProfileValue (
    val enabled: Boolean = false,
    val restrictToFoodLovers: Boolean = true
)
