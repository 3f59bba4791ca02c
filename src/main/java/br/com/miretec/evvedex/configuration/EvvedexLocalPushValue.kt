/*
 * Wraps a push-info string whose default is an empty JSON object.
 */
package br.com.miretec.evvedex.configuration

import androidx.annotation.Keep

@Keep
class EvvedexLocalPushValue(
    val pushInfo: String = "{}"
)
