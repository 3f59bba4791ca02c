/*
 * Config value holding one enabled flag, false unless set otherwise.
 */
package br.com.miretec.webservice.config

import androidx.annotation.Keep

@Keep
internal class ShouldLogFenmezaRequestsValue(
    val enabled: Boolean = false
)
