/*
 * Builds a merchant title as styled text: the trimmed name, then an icon for each flag that is
 * set, with super restaurant before nature friendly. appendIcon adds a space and, if the drawable
 * loads, one placeholder character covered by an image span, then sets grayscale or normal
 * saturation on that drawable.
 */
package app.merchant.span

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.colors.DrawableUtils
import app.ui.model.ImageSaturation
import app.spans.IconImageSpan
import pc1.MerchantIcons

fun MerchantTitleSpanModel.buildMerchantTitle(
    context: Context,
    imageSaturation: ImageSaturation = ImageSaturation.DefaultImageSaturation
): Spanned = with(SpannableStringBuilder(name.trim())) {
    if (isSuperRestaurant) appendIcon(MerchantIcons.SUPER_RESTAURANT, context, imageSaturation)
    if (natureFriendly) appendIcon(MerchantIcons.NATURE_FRIENDLY, context, imageSaturation)
    // Returns an immutable copy, so later edits to the builder don't reach the caller.
    SpannedString.valueOf(this)
}

private fun SpannableStringBuilder.appendIcon(
    @DrawableRes icon: Int,
    context: Context,
    imageSaturation: ImageSaturation
): SpannableStringBuilder {
    // The space is added even when the drawable is missing, which leaves a trailing space.
    append(" ")
    ContextCompat.getDrawable(context, icon)?.also {
        append("c", IconImageSpan(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        when (imageSaturation) {
            ImageSaturation.GrayscaleImageSaturation -> DrawableUtils.desaturate(it)
            ImageSaturation.DefaultImageSaturation -> DrawableUtils.saturate(it)
        }.also {}
    }

    return this
}
