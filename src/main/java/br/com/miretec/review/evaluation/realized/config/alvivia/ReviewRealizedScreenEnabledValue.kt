/*
 * Holds one enabled flag, false unless another value is supplied.
 */
package br.com.miretec.review.evaluation.realized.config.alvivia

import androidx.annotation.Keep

@Keep
class ReviewRealizedScreenEnabledValue(
    val enabled: Boolean = false
)
