/*
 * Enumerates display styles. Each constant's JSON string is fixed by @JsonProperty, so renaming a
 * constant keeps its JSON value.
 */
package br.com.miretec.webservice.response.discovery

import com.fasterxml.jackson.annotation.JsonProperty

enum class DiscoveryDisplayType {

    @JsonProperty("LIST")
    LIST,

    @JsonProperty("GRID")
    GRID,

    @JsonProperty("FEATURED_CAROUSEL")
    FEATURED_CAROUSEL,

    @JsonProperty("CAROUSEL")
    CAROUSEL,

    @JsonProperty("SMALL_CAROUSEL")
    SMALL_CAROUSEL
}
