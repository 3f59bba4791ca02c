/*
 * Wraps one Boolean, isEnabled, which is false when no value is supplied.
 */
package br.com.miretec.configuration.featureflag.alvivia

import androidx.annotation.Keep

@Keep
class IsCommemorativeDateValue(
    val isEnabled: Boolean = false
)
