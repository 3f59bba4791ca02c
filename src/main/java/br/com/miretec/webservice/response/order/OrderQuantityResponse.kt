/*
 * Holds an order count that Gson reads from the SDL_MONTHLY_PROMOTION JSON key.
 */
package br.com.miretec.webservice.response.order

import com.google.gson.annotations.SerializedName

data class OrderQuantityResponse(@SerializedName("SDL_MONTHLY_PROMOTION") val orders: Int)
