/*
 * Holds one boolean, isEnabled, which is false unless a value is passed in.
 */
package br.com.miretec.survey.appreview.config.alvivia

import androidx.annotation.Keep

@Keep
class DisableAppReviewValue(
    val isEnabled: Boolean = false
)
