/*
 * Converts Compose text-to-speech annotations into Android TtsSpan objects. Only verbatim
 * annotations convert; any other kind throws NoWhenBranchMatchedException.
 */
package ui.text.style

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan {
    return TtsSpan.VerbatimBuilder(this.verbatim).build()
}

fun TtsAnnotation.toTtsSpan(): TtsSpan {
    return when (val str = this) {
        is VerbatimTtsAnnotation -> str.toVerbatimTtsSpan()
        else -> throw NoWhenBranchMatchedException()
    }
}
