/*
 * Binds delivery-method content to a dropdown or a text view, setting the visible text, optionally
 * through the rich-text formatter, and the accessibility description.
 */
package ui.contentbinding

import accessibility2.ContentDescriptionDelegate
import android.text.SpannableString
import android.widget.TextView
import br.com.miretec.designsystem.dropdown.DropDown
import checkout.delivery.model.DeliveryMethodContent
import ui.richtext.RichTextFormatter

fun DropDown.bindDropDown(contentWithDescription: DeliveryMethodContent, isRichText: Boolean = false) {
    val titleContent = if (isRichText)
        RichTextFormatter.instance.format(contentWithDescription.content)
    else
        SpannableString.valueOf(contentWithDescription.content)

    this.title = titleContent
    // The same description string is passed directly and also wrapped in a delegate.
    this.setAccessibilityInfo(contentWithDescription.contentDescription, ContentDescriptionDelegate(contentWithDescription.contentDescription))
}

fun TextView.bindTextView(contentWithDescription: DeliveryMethodContent, isRichText: Boolean = false) {
    // Unlike the dropdown binding, plain text is assigned as is rather than wrapped in a
    // SpannableString.
    this.text = if (isRichText)
        RichTextFormatter.instance.format(contentWithDescription.content)
    else
        contentWithDescription.content

    this.contentDescription = contentWithDescription.contentDescription
}
