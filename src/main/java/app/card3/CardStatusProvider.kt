/*
 * Builds a visible-text value holding the resolved card status error string, marked visible only
 * when the repository reports it is not available.
 */
package app.card3

import app.common.functions.AllocationProvider
import app.card.ErrorStrings
import repository.CardValueRepository
import app.dralatec.VisibleText
import app.ui.StringResolver

class CardStatusProvider(
    private val dralaTecRepository: CardValueRepository,
    private val stringResourceProvider: StringResolver
) : AllocationProvider {

    override fun invoke() = VisibleText(
        isVisible = !dralaTecRepository.isAvailable(),
        content = stringResourceProvider.getString(ErrorStrings.cardStatusMessage)
    )
}
