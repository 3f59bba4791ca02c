/*
 * Data carrier for one suggestion record, in which only the Long id is required and every other
 * property is nullable, so readers must handle absent values.
 */
package br.com.miretec.webservice.response.restaurant

import java.util.Date

/**
 * Generated equals and hashCode compare all fourteen properties, including the java.util.Date
 * creationDate, whose contents can change after construction.
 */
data class SuggestionResponse(val id: Long,
                              val name: String?,
                              val country: String?,
                              val state: String?,
                              val city: String?,
                              val status: String?,
                              val voteCount: Int?,
                              val strategicAccount: String?,
                              val concatenatedRestaurantIds: String?,
                              val leadCreated: String?,
                              val neighbourhood: String?,
                              val cuisine: String?,
                              val phone: String?,
                              val creationDate: Date?)
