package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string read as HTML (legacy mode, as Html.fromHtml without flags). */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
