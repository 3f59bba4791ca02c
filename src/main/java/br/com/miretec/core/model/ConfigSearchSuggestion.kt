/*
 * Jackson model holding the string suggestions found under the JSON key BR.
 */
package br.com.miretec.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfigSearchSuggestion(@JsonProperty("BR") val suggestions: List<String>)
