/*
 * Resolves one of two color resources through the view's context and sets it as the text color;
 * true picks the primary one.
 */
package app.ui.text

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ids11.ColorIds

fun TextView.applyTextColor(toPrimary: Boolean) {
    setTextColor(
        ContextCompat.getColor(
            context,
            if (toPrimary) ColorIds.primaryColor else ColorIds.secondaryColor,
        ),
    )
}
