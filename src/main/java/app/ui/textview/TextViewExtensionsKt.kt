/*
 * Adds TextView extensions that set text, colour, price text and content descriptions, several of
 * them reading strings from the view's context resources. Each function handles missing input in
 * its own way. setResourceTextWithStyle leaves the text unchanged when the id or the args are
 * null. setTextOrResource replaces blank text with the resource, or with an empty string when the
 * id is 0. setColoredText skips the colour when it is 0. The JvmName fixes the class name that
 * Java callers see.
 */
@file:JvmName("TextViewExtensionsKt")

package app.ui.textview

import android.widget.TextView
import app.common.orFalse
import app.ui.applyBoldSpan
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale
import ui.richtext.RichTextFormatter

fun TextView.setFormattedText(text: String, highlight: String?) {
    if (highlight != null) {
        setText(text.applyBoldSpan(highlight))
    } else {
        setText(text)
    }
}

fun TextView.setResourceText(resId: Int?, args: Array<out Any>?) {
    setResourceTextWithStyle(resId, args, false)
}

fun TextView.setResourceTextWithStyle(resId: Int?, args: Array<out Any>?, useDonut: Boolean?) {
    val styled = useDonut.orFalse()
    if (resId == null || args == null) {
        return
    }
    val string = getContext().getString(resId, *args)
    setText(if (styled) RichTextFormatter.format(string) else string)
}

fun TextView.setTextOrResource(text: String?, resId: Int) {
    var value = text
    // Blank text falls back to the resource, or to an empty string when no resource is given
    if (value.isNullOrBlank()) {
        value = if (resId != 0) getContext().getString(resId) else ""
    }
    setText(value)
}

fun TextView.setColoredText(text: String?, color: Int) {
    this.text = text
    // Here color is a colour resource id resolved through ContextCompat, unlike
    // setTextColorConditional, which takes colour values directly.
    if (color != 0) setTextColor(androidx.core.content.ContextCompat.getColor(context, color))
}

fun TextView.setTextColorConditional(defaultColor: Int, activeColor: Int, isActive: Boolean) {
    if (isActive) {
        setTextColor(activeColor)
    } else {
        setTextColor(defaultColor)
    }
}

fun TextView.setPriceText(value: BigDecimal?, locale: Locale?) {
    setText(Prices.format(value, locale, FlavorConfig.isCountryRestricted()))
}

fun TextView.setContentDescriptionResource(resId: Int) {
    setContentDescription(getContext().getString(resId))
}
