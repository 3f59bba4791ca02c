/*
 * Exposes a TextView's hint text color as an Int Property, so animators can read and write it.
 */
package app.ui.animation

import android.util.Property
import android.widget.TextView

object HintTextColorProperty : Property<TextView, Int>(Int::class.java, "hintTextColor") {

    override fun get(target: TextView): Int {
        return target.currentHintTextColor
    }

    override fun set(target: TextView, value: Int) {
        target.setHintTextColor(value)
    }
}
