/*
 * Builds the HandshakeViewUiModel for the handshake screen. create derives a set of texts and
 * flags from the event, the order events and the layout variant. The private helpers pick string
 * resources by two inputs: delivery versus box, and short versus long layout. The code text is a
 * format string filled with the handshake code. The class keeps no state beyond the
 * StringResolver, so one instance can serve any number of create calls.
 */
package handshake.ui

import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.hasArrivedEvent
import handshake.R
import handshake.ui2.HandshakeViewUiModel
import order.handshake.HandshakeLayout.HandshakeLayoutVariant

class DefaultHandshakeViewStateFactory(private val stringResourceProvider: StringResolver) :
    HandshakeViewStateFactory {

    /**
     * Chooses the delivery or box template and passes code as its format argument, so the resolved
     * text includes the code itself.
     */
    private fun getCodeText(isDelivery: Boolean, code: String): String {
        val textId = when (isDelivery) {
            true -> R.string.hdks_delivery_code_text
            else -> R.string.hdks_box_code_text
        }
        return stringResourceProvider.formatString(textId, code)
    }

    /**
     * Only GENERIC selects a no_label resource; every other source gets the labelled text. For
     * example, GENERIC with isDelivery false gives hdks_box_sender_text_no_label.
     */
    private fun getSourceText(sourceOfCode: HandshakeSourceOfCode, isDelivery: Boolean): String {
        val textId = when (sourceOfCode) {
            HandshakeSourceOfCode.GENERIC -> when (isDelivery) {
                true -> R.string.hdks_delivery_sender_text_no_label
                else -> R.string.hdks_box_sender_text_no_label
            }
            else -> when (isDelivery) {
                true -> R.string.hdks_delivery_sender_text
                else -> R.string.hdks_box_sender_text
            }
        }

        return stringResourceProvider.getString(textId)
    }

    /**
     * Covers all four combinations; isShort false and isDelivery false falls to the else branch,
     * hdks_action_box_long.
     */
    private fun getActionText(isShort: Boolean, isDelivery: Boolean): String {
        val textId = when {
            isShort && isDelivery -> R.string.hdks_action_delivery_short
            isShort && !isDelivery -> R.string.hdks_action_box_short
            !isShort && isDelivery -> R.string.hdks_action_delivery_long
            else -> R.string.hdks_action_box_long
        }

        return stringResourceProvider.getString(textId)
    }

    /**
     * True only for LONG and WITHOUT_BUTTON; SHORT and any other variant hide the description.
     */
    private fun isDescriptionVisible(variant: HandshakeLayoutVariant): Boolean {
        val longLayouts = listOf(HandshakeLayoutVariant.LONG, HandshakeLayoutVariant.WITHOUT_BUTTON)
        return longLayouts.contains(variant)
    }

    override fun create(
        handshakeEvent: HandshakeEvent,
        orderEvents: List<OrderEvent>,
        isContactlessHandshakeEnabled: Boolean,
        handshakeStep: HandshakeLayoutVariant,
        isDelivery: Boolean
    ): HandshakeViewUiModel {
        // Computed once and reused for the action text, both visibility flags and the last
        // constructor argument. SHORT gives isShort true, so showCode and showButton are false;
        // LONG gives all three show flags true.
        val isShort = isShort(handshakeStep)

        val code = handshakeEvent.handshakeCode
        val source = getSourceText(handshakeEvent.sourceOfCode, isDelivery)
        val hasArrived = orderEvents.hasArrivedEvent
        val buttonText = getActionText(isShort, isDelivery)
        val codeText = getCodeText(isDelivery, handshakeEvent.handshakeCode)
        val showDescription = isDescriptionVisible(handshakeStep)
        val showCode = !isShort
        val showButton = !isShort

        // Arguments are positional, so their order must match the HandshakeViewUiModel
        // constructor; swapping two of the Boolean flags would still compile.
        return HandshakeViewUiModel(
            code,
            source,
            hasArrived,
            isContactlessHandshakeEnabled,
            buttonText,
            codeText,
            showCode,
            showDescription,
            showButton,
            isShort
        )
    }

    /**
     * Takes a nullable variant; null compares unequal to SHORT and yields false.
     */
    private fun isShort(variant: HandshakeLayoutVariant?): Boolean {
        return variant == HandshakeLayoutVariant.SHORT
    }
}
