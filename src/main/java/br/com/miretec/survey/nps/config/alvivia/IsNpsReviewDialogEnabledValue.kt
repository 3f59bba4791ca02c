/*
 * Holds one enabled flag, false by default, kept by @Keep.
 */
package br.com.miretec.survey.nps.config.alvivia

import androidx.annotation.Keep

@Keep
class IsNpsReviewDialogEnabledValue(
    val enabled: Boolean = false
)
