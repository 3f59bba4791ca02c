/*
 * Holds a full-service hint message and a nullable enabled flag that defaults to false.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingFullserviceHintMessageValue(
    val message: String? = null,
    val enabled: Boolean? = false,
)
