/*
 * Immutable view data for the handshake screen. It holds the code and its source explanation, a
 * title with a separate accessibility description, and boolean flags that decide which parts are
 * shown, enabled or given extra space. It implements TrackingMarker.
 */
package handshake.ui2

import tracking5.TrackingMarker

data class HandshakeViewUiModel(
    val handshakeCode: String,
    val handshakeSourceExplanation: String,
    val isContactlessButtonEnabled: Boolean,
    val shouldShowContactlessHandshake: Boolean,
    val title: String,
    val contentDescriptionTitle: String,
    val hasExtraSpace: Boolean,
    val isHowItWorksVisible: Boolean,
    val isHandshakeCodeVisible: Boolean,
    val isShortHandshakeCodeVisible: Boolean
) : TrackingMarker {

    /**
     * Lists all ten fields by name in declaration order, so a new field must also be added here to
     * appear in the output.
     */
    override fun toString(): String = "HandshakeViewUIModel(" +
        "handshakeCode=$handshakeCode, " +
        "handshakeSourceExplanation=$handshakeSourceExplanation, " +
        "isContactlessButtonEnabled=$isContactlessButtonEnabled, " +
        "shouldShowContactlessHandshake=$shouldShowContactlessHandshake, " +
        "title=$title, " +
        "contentDescriptionTitle=$contentDescriptionTitle, " +
        "hasExtraSpace=$hasExtraSpace, " +
        "isHowItWorksVisible=$isHowItWorksVisible, " +
        "isHandshakeCodeVisible=$isHandshakeCodeVisible, " +
        "isShortHandshakeCodeVisible=$isShortHandshakeCodeVisible" +
        ")"
}
