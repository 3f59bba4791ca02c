/*
 * Serializable wrapper around a string map; serialization works only if the runtime map instance
 * is itself serializable.
 */
package br.com.miretec.restaurant.data

import java.io.Serializable

data class OrderItemsDetails(val map: Map<String, String>) : Serializable
