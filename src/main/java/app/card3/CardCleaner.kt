/*
 * Exposes clearing the held CardValueRepository as a suspend action run on each invoke.
 */
package app.card3

import app.common.functions.SuspendAction
import repository.CardValueRepository

class CardCleaner(private val dralaTecRepository: CardValueRepository) : SuspendAction {
    override suspend fun invoke() {
        dralaTecRepository.clear()
    }
}
