/*
 * Holds a CardValueRepository privately and exposes only the RepositoryAccess type.
 */
package app.card3

import app.card.RepositoryAccess
import repository.CardValueRepository

class CardRepositoryHolder(private val dralaTecRepository: CardValueRepository) : RepositoryAccess
