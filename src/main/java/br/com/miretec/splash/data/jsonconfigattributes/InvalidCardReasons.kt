/*
 * Wraps the informative messages listed under the InvalidCardReasons configuration entry.
 */
package br.com.miretec.splash.data.jsonconfigattributes

data class InvalidCardReasons(
        val informativeMessages: List<InformativeMessage>
)
