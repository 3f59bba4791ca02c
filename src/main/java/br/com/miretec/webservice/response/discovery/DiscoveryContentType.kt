/*
 * Jackson maps the JSON strings LIST, RESTAURANT and DISH to these content kinds.
 */
package br.com.miretec.webservice.response.discovery

import com.fasterxml.jackson.annotation.JsonProperty

enum class DiscoveryContentType {

    @JsonProperty("LIST")
    LIST,

    @JsonProperty("RESTAURANT")
    RESTAURANT,

    @JsonProperty("DISH")
    DISH
}
