/*
 * Converts a section header model into a card that can be displayed.
 */
package app.defaults

import app.card.core.Card
import app.filter5.SimpleSectionHeaderModel

interface CardMapper {

    fun map(from: SimpleSectionHeaderModel): Card
}
