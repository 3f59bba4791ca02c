/*
 * A titled message body, with an optional call-to-action flag.
 */
package br.com.miretec.splash.data.jsonconfigattributes

data class InformativeMessage(
        val title: String,
        val content: String,
        val showCallToAction: Boolean?
)
