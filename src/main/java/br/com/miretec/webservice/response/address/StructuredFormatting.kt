/*
 * Immutable pair of main and secondary text for structured formatting.
 */
package br.com.miretec.webservice.response.address

data class StructuredFormatting(
        val mainText: String,
        val secondaryText: String
)
