/*
 * One city and state pair, filled by Gson from remote config JSON.
 */
package br.com.miretec.core.remoteconfig

data class NewAddressCity(
        val city: String,
        val state: String
)
