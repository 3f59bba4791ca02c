package app.ui.operation

import app.card.core.StatefulCard

data class OperationCard(
    override val cardId: String,
    override val content: OperationCardData,
    override val sectionId: String?
) : StatefulCard<OperationCardData> {

    /**
     * Fixed card type shared by every operation card, whatever its content.
     */
    override val type: String = "operation"

    /**
     * Operation cards can always be dismissed.
     */
    override val isDismissible: Boolean = true
}
