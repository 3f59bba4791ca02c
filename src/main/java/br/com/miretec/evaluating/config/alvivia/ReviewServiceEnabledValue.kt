/*
 * Keep-annotated config value with a single enabled flag, false unless set.
 */
package br.com.miretec.evaluating.config.alvivia

import androidx.annotation.Keep

@Keep
class ReviewServiceEnabledValue(
    val enabled: Boolean = false
)
