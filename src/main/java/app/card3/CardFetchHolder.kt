/*
 * Holds a CardValueRepository privately and exposes only the Marker2 type.
 */
package app.card3

import com.alvotia.core.Marker2
import repository.CardValueRepository

class CardFetchHolder(private val dralaTecRepository: CardValueRepository) : Marker2
