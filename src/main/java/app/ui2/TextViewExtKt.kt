/*
 * Sets a TextView's typeface from a font resource id using ResourcesCompat.
 */
package app.ui2

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

fun TextView.setTypefaceResource(id: Int) {
  typeface = ResourcesCompat.getFont(context, id)
}
