/*
 * Jackson maps the JSON string "HOME" to the only discovery category.
 */
package br.com.miretec.webservice.response.discovery

import com.fasterxml.jackson.annotation.JsonProperty

enum class DiscoveryCategoryType {

    @JsonProperty("HOME")
    HOME
}
