/*
 * Jackson model holding the string suggestions found under the JSON key MX.
 */
package br.com.miretec.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfigSearchSuggestionFromMx(@JsonProperty("MX") val suggestions: List<String>)
