/*
 * A latitude and longitude pair, both kept as strings.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexLocation(
    val lat: String,
    val lng: String
)
