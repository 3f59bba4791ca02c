/*
 * Applies an input-method composing edit to an EditingBuffer: the text overwrites the composition
 * or selection, becomes the new composition, and the cursor is moved relative to it and clamped to
 * the buffer.
 */
package editing.commands

import text2.AnnotatedText

/**
 * Replaces the current composition, or the selection when there is no
 * composition, with the given text, marks the inserted text as the new
 * composition and moves the cursor by [newCursorPosition].
 */
internal class SetComposingTextCommand(
    private val annotatedString: AnnotatedText,
    private val newCursorPosition: Int
) : EditCommand {
    constructor(text: String, newCursorPosition: Int):
        this(AnnotatedText(text), newCursorPosition)

    val text: String
        get() = annotatedString.text

    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            // The start is read before replace so the new composition begins where the replaced
            // text did.
            val start = buffer.compositionStart
            buffer.replace(
                buffer.compositionStart,
                buffer.compositionEnd,
                text
            )
            if (text.length > 0) {
                buffer.setComposition(start, start + text.length)
            }
        } else {
            val start = buffer.selectionStart
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text)
            if (text.length > 0) {
                buffer.setComposition(start, start + text.length)
            }
        }

        // Positive offsets are taken one less than given, others are further reduced by the text
        // length; with text "abc", 0 moves the cursor back 3 and 2 moves it forward 1.
        val cursorPosition = buffer.cursor + if (newCursorPosition > 0) {
            newCursorPosition - 1
        } else {
            newCursorPosition - text.length
        }

        // Clamping keeps large offsets from placing the cursor before 0 or past the end.
        buffer.cursor = cursorPosition.coerceIn(0, buffer.length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Only the plain text is compared, so annotations are ignored.
        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
}
