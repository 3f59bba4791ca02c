/*
 * Wraps the informative messages listed under the CheckCardOwnerSteps configuration entry.
 */
package br.com.miretec.splash.data.jsonconfigattributes

data class CheckCardOwnerSteps(
        val informativeMessages: List<InformativeMessage>
)
