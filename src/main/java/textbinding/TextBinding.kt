package textbinding

import android.widget.TextView

/**
 * Shows [text]; when there is none (null or blank) the view shows its hint, the fallback text
 * that the layout gives it.
 */
fun setTextWithFallbackText(view: TextView, text: String?) {
    view.text = if (text.isNullOrBlank()) view.hint else text
}
