/*
 * Holds one boolean, enabled, which is false unless a value is passed in.
 */
package br.com.miretec.survey.appreview.config.alvivia

import androidx.annotation.Keep

@Keep
class AndroidInAppReviewEnabledValue(
    val enabled: Boolean = false
)
