/*
 * Presents OperationCardData as a StatefulCard: state returns the content, subtitle returns cardId
 * and actionUrl returns sectionId. The title is fixed, and the card is dismissible.
 */
package app.ui.operation

import app.card.core.StatefulCard

data class OperationCard(
    val cardId: String,
    val content: OperationCardData,
    val sectionId: String?
) : StatefulCard {

    override val state: OperationCardData get() = content

    override val subtitle: String get() = cardId

    override val actionUrl: String? get() = sectionId

    override val title: String = "operation"

    override val isDismissible: Boolean = true
}
