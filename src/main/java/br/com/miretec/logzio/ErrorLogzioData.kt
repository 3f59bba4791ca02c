/*
 * Carries an error's nullable domain and debug description, plus matching key names prefixed
 * "error.".
 */
package br.com.miretec.logzio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorLogzioData(
    val domain: String?,
    val debugDescription: String?
) {
    companion object {
        const val KEY_DOMAIN = "error.domain"
        const val KEY_DEBUG_DESCRIPTION = "error.debugDescription"
    }
}
