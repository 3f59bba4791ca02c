package share2

/**
 * What the custom share screen asks for: a text to hand to another app, or a link to copy.
 */
sealed class ShareEvent {
    data class ShareText(val text: String, val title: String?) : ShareEvent()
    data class CopyLink(val link: String) : ShareEvent()
}
