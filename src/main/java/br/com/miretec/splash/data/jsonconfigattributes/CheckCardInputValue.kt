/*
 * Holds the single description text of the CheckCardInputValue configuration entry.
 */
package br.com.miretec.splash.data.jsonconfigattributes

data class CheckCardInputValue(
        val description: String
)
