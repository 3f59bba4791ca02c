/*
 * Converts a suggestion web response into a suggestion entity.
 */
@file:JvmName("SuggestionEntityKt")

package br.com.miretec.database.entity.suggestion

import br.com.miretec.webservice.response.restaurant.SuggestionResponse

/**
 * Returns null when the response has no name, because the entity's name is non-null. The voted
 * value comes from the caller, not from the response.
 */
fun SuggestionResponse.toSuggestionEntity(voted: Boolean) =
        name?.let {
                    // The response's neighbourhood field maps to the neighborhood column.
                    SuggestionEntity(
                        id = id,
                        name = it,
                        neighborhood = neighbourhood,
                        voted = voted,
                        city = city,
                        state = state,
                        country = country
                )
            }
