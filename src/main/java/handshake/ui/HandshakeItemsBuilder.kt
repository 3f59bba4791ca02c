/*
 * Builds the three instruction rows for the handshake screen, always in this order: title, where
 * the code comes from, then the steps description. Each row pairs an icon, given as a string
 * resource id, with text resolved through the StringResolver. Whether the order is a delivery or a
 * box selects the title, the description and the generic code label.
 */
package handshake.ui

import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import handshake.R
import handshake.ui2.HandshakeTopicUiModel

class HandshakeItemsBuilder(private val stringResourceProvider: StringResolver) {

    private fun getTitle(isDelivery: Boolean): String {
        val textId = when (isDelivery) {
            true -> R.string.handshake_delivery_step_title
            else -> R.string.handshake_box_step_title
        }
        return stringResourceProvider.getString(textId)
    }

    private fun getDescription(isDelivery: Boolean): String {
        val textId = when (isDelivery) {
            true -> R.string.handshake_delivery_steps
            else -> R.string.handshake_box_steps
        }
        return stringResourceProvider.getString(textId)
    }

    /**
     * The when has no else branch, so it must be exhaustive, and a new HandshakeSourceOfCode value
     * will not compile until it is mapped. PHONE gives the same text whatever the value of
     * isDelivery.
     */
    private fun getCodeLabel(sourceOfCode: HandshakeSourceOfCode, isDelivery: Boolean): String {
        val textId = when (sourceOfCode) {
            HandshakeSourceOfCode.PHONE -> R.string.handshake_code_text_from_telephone
            HandshakeSourceOfCode.GENERIC -> when (isDelivery) {
                true -> R.string.handshake_code_text_from_no_label_delivery
                else -> R.string.handshake_code_text_from_no_label_box
            }
        }
        return stringResourceProvider.getString(textId)
    }

    /**
     * Always returns exactly three items; callers that index into the list rely on this order.
     */
    fun buildItems(sourceOfCode: HandshakeSourceOfCode, isDelivery: Boolean): List<HandshakeTopicUiModel> {
        return buildList<HandshakeTopicUiModel> {
            val title = HandshakeTopicUiModel(R.string.ic_motorcycle, getTitle(isDelivery))
            add(title)

            val handshakeTopic = HandshakeTopicUiModel(R.string.ic_micro_shield, getCodeLabel(sourceOfCode, isDelivery))
            add(handshakeTopic)

            val descriptionTopic = HandshakeTopicUiModel(R.string.ic_info, getDescription(isDelivery))
            add(descriptionTopic)
        }
    }
}
