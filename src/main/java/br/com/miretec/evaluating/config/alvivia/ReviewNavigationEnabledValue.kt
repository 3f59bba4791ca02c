/*
 * Keep-annotated holder of one enabled flag, which defaults to false.
 */
package br.com.miretec.evaluating.config.alvivia

import androidx.annotation.Keep

@Keep
class ReviewNavigationEnabledValue(val enabled: Boolean = false)
