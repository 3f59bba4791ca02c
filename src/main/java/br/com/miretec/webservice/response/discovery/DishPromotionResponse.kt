/*
 * Carries one dish promotion with its merchant, cuisine, dish, image and discount fields. Every
 * field is nullable, so a missing JSON key leaves it null.
 */
package br.com.miretec.webservice.response.discovery

import com.fasterxml.jackson.annotation.JsonProperty

data class DishPromotionResponse(

    @JsonProperty("geohash")
    val geoHash: String?,

    @JsonProperty("merchantId")
    val merchantId: String?,

    @JsonProperty("merchantName")
    val merchantName: String?,

    @JsonProperty("cuisineCode")
    val cuisineCode: String?,

    @JsonProperty("cuisine")
    val cuisine: String?,

    @JsonProperty("promotionId")
    val promotionId: String?,

    @JsonProperty("promotionName")
    val promotionName: String?,

    @JsonProperty("dishId")
    val dishId: String?,

    @JsonProperty("imageUrl")
    val imageUrl: String?,

    @JsonProperty("fixedValue")
    val fixedValue: String?,

    @JsonProperty("percentValue")
    val percentValue: String?,

    @JsonProperty("promoType")
    val promoType: String?


)
