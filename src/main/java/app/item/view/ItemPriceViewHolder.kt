/*
 * Binds a catalog banner row for a MerchantDescriptionLanviTo item: a fixed rich-text title, a
 * price subtitle and two click listeners that dispatch merchant actions. bind is the only entry
 * point, and any other item type leaves the views as they were. The subtitle follows one of two
 * paths chosen by isImperfectJourneyEnable. One shows just the minimum-order text, hidden when
 * there is no minimum price. The other builds a spannable with a bold minimum price, a separator
 * and a coloured delivery price. The title view doubles as the anchor view.
 */
package app.item.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.designsystem.binding.setVisible
import app.photo.StyledTypefaceSpan
import app.res.ids2.DeliveryMethodColors
import app.res.ids2.DeliveryMethodStrings
import app.res.ids2.ViewIds
import app.restaurant.card.AnchorViewProvider
import app.ui.applyBoldSpan
import br.com.miretec.toolkit.context
import app.ui.typefaceSubstring
import br.com.miretec.core.model.Prices
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import config.flavor.FlavorConfig
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantDescriptionLanviTo
import merchant.profile3.AccessPoint2 as AccessPoint
import ui.binding2.CatalogBannerBinding
import ui.richtext.RichTextFormatter

class ItemPriceViewHolder(private val binding: CatalogBannerBinding) :
    CampaignViewHolder(binding.root), AnchorViewProvider {

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        if (item is MerchantDescriptionLanviTo) {
            bindTitle()
            bindPriceLabel(item, DeliveryMethodStrings.minimumPriceLabel)
            bindClickListeners(item, dispatcher)
        }
    }

    private fun bindTitle() {
        binding.titleView.contentDescription =
            binding.context.getString(DeliveryMethodStrings.contentDescription)

        binding.titleView.text =
            RichTextFormatter.format(binding.context.getString(DeliveryMethodStrings.lanviToInformation))
    }

    /**
     * The textMinimum resource is passed down unchanged; both paths format the minimum through
     * formatMinimumText.
     */
    private fun bindPriceLabel(item: MerchantDescriptionLanviTo, @StringRes textMinimum: Int) {
        with(item) {
            if (isImperfectJourneyEnable) {
                bindPriceAndFee(item, textMinimum)
            } else {
                bindMinimumLabel(item, textMinimum)
            }
        }
    }

    private fun bindMinimumLabel(item: MerchantDescriptionLanviTo, @StringRes textMinimum: Int) {
        // The text is still assigned when minimumPrice is null; only visibility depends on it.
        binding.subtitleView.setVisible(item.minimumPrice != null)
        binding.subtitleView.text = formatMinimumText(item, textMinimum)
    }

    private fun bindPriceAndFee(item: MerchantDescriptionLanviTo, @StringRes textMinimum: Int) {
        val hasMinimumPrice = item.minimumPrice != null
        val hasSelectedPrice = item.selectedDeliveryMethodPrice != null
        // The colour starts as the default and switches to the free colour only when the selected
        // delivery price is free.
        var color = ContextCompat.getColor(binding.context, DeliveryMethodColors.defaultColor)
        val colorFree = ContextCompat.getColor(binding.context, DeliveryMethodColors.freeColor)
        if (item.isSelectedDeliveryMethodPriceFree()) {
            color = colorFree
        }

        binding.subtitleView.run {
            text = SpannableStringBuilder().apply {

                // toString drops the spans that formatMinimumText added, so the bold is reapplied
                // on the builder by searching for the formatted price. For example, with text
                // "Minimum R$ 20", "R$ 20" gets bolded.
                if (hasMinimumPrice) append(formatMinimumText(item, textMinimum).toString())
                    .also { appendBoldSpan(this@apply, Prices.format(item.minimumPrice, ignoreFractionDigits = true)) }

                // The separator appears only between two parts, e.g. "Minimum R$ 20 • Free"; with
                // one part there is none.
                if (hasMinimumPrice && hasSelectedPrice) append(" • ")

                if (hasSelectedPrice) {
                    // Arguments are evaluated left to right, so the start is the length read
                    // before the append in the third argument. The span therefore covers exactly
                    // the appended price text.
                    setSpan(
                        ForegroundColorSpan(color),
                        length,
                        this@apply.append(formatPriceText(item)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }.let { SpannedString(it) }
        }

    }

    /**
     * Bolds the first occurrence of the substring anywhere in the builder's current text, not only
     * in the last appended part.
     */
    private fun appendBoldSpan(styledString: SpannableStringBuilder, substringToStyle: String) {
        val span = StyleSpan(Typeface.BOLD)
        val startIndex = styledString.indexOf(substringToStyle)
        val end = startIndex + substringToStyle.length
        styledString.setSpan(span, startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * A free price shows the localized free label. Otherwise fraction digits are dropped only for
     * country-restricted flavors, whereas the minimum price always drops them.
     */
    private fun formatPriceText(item: MerchantDescriptionLanviTo): CharSequence =
        if (item.isSelectedDeliveryMethodPriceFree())
            binding.context.getString(DeliveryMethodStrings.freeDeliveryMethod)
        else Prices.format(
                item.selectedDeliveryMethodPrice,
                ignoreFractionDigits = FlavorConfig.isCountryRestricted()
            )

    private fun bindClickListeners(
        item: MerchantDescriptionLanviTo,
        dispatcher: ViewActionHandler<MerchantAction>
    ) = with(binding) {
        // A click on bottomDivider opens restaurant info with RESTAURANT_NAME as access point; a
        // click on divider opens evaluations.
        bottomDivider.setOnClickListener { dispatchNameClick(dispatcher, item, it) }
        divider.setOnClickListener { dispatchOtherClick(dispatcher, item, it) }
    }

    private fun dispatchNameClick(
        dispatcher: ViewActionHandler<MerchantAction>,
        item: MerchantDescriptionLanviTo,
        view: View
    ) {
        dispatcher.dispatchViewAction(
            MerchantAction.OpenRestaurantInfo(
                item.uuid,
                item.name,
                item.description,
                AccessPoint.RESTAURANT_NAME
            )
        )
    }

    private fun dispatchOtherClick(
        dispatcher: ViewActionHandler<MerchantAction>,
        item: MerchantDescriptionLanviTo,
        view: View
    ) {
        dispatcher.dispatchViewAction(MerchantAction.OpenEvaluations(item.uuid, item.name))
    }

    /**
     * Tries the typeface from resource ViewIds.container. If it is missing, or typefaceSubstring
     * returns null, the value is bolded instead.
     */
    private fun buildStyledText(formattedString: String, formattedValue: String): CharSequence {
        val style = ResourcesCompat.getFont(binding.context, ViewIds.container)
            ?: return formattedString.applyBoldSpan(formattedValue)
        return formattedString.typefaceSubstring(
            StyledTypefaceSpan(family = null, typeFace = style),
            formattedValue
        ) ?: formattedString.applyBoldSpan(formattedValue)
    }

    private fun formatMinimumText(item: MerchantDescriptionLanviTo, @StringRes textMinimum: Int): CharSequence {
        val formattedValue = Prices.format(item.minimumPrice, ignoreFractionDigits = true)
        // The formatted price is passed as the string's format argument, so it appears inside the
        // text, where buildStyledText then finds and styles it.
        val formattedString = binding.context.getString(textMinimum, formattedValue)
        return buildStyledText(formattedString, formattedValue)
    }

    /**
     * Exposes the title view as the anchor view.
     */
    override fun getAnchorView(): TextView = binding.titleView
}
