/*
 * Holds value as text, defaulting to an empty JSON array string.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DislikeFeedbackOptionsValue(val value: String = "[]")
