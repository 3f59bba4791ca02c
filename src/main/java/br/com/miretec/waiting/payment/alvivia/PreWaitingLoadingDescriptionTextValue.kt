/*
 * Holds one description text, falling back to a fixed Portuguese message when omitted.
 */
package br.com.miretec.waiting.payment.alvivia

import androidx.annotation.Keep

@Keep
class PreWaitingLoadingDescriptionTextValue(
    val text: String = DESCRIPTION_DEFAULT
)

private const val DESCRIPTION_DEFAULT = "Isso pode demorar até 10 segundos."
