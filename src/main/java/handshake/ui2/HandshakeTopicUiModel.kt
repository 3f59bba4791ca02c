/*
 * Pairs an icon id with its text for one handshake topic.
 */
package handshake.ui2

data class HandshakeTopicUiModel(
    val icon: Int,
    val text: String
) {
    override fun toString(): String = "HandshakeTopicUIModel(icon=$icon, text=$text)"
}
