/*
 * Binds a MerchantDescriptionWithRating into a RatingSummaryBinding layout. The layout shows the
 * name with an optional icon, the logo, a rating or no-rating text and a minimum-price label. bind
 * runs the private binders in a fixed order. Several of them touch tvMinimumPriceLabel, so the
 * later calls decide its final visibility and accessibility text.
 */
package app.restaurant.card

import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.designsystem.binding.setVisible
import app.photo.StyledTypefaceSpan
import app.restaurant.R
import app.ui.applyBoldSpan
import app.ui.attrs.pxToSp
import app.ui.bindingContext
import app.ui.rootContext
import app.ui.typefaceSubstring
import br.com.miretec.core.model.Prices
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import config.flavor.FlavorConfig
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantDescriptionWithRating
import merchant.profile.AccessPoint
import span.IconSpan
import ui.binding2.RatingSummaryBinding
import ui.image.loader.loadString
import java.util.Locale

class RestaurantCardViewHolder(private val binding: RatingSummaryBinding) : CampaignViewHolder(binding.root),
    AnchorViewProvider {

    /**
     * Spans exactly one character, at index textLength + 1. This skips one space after the name,
     * so the text must be at least textLength + 2 long. For "Pizza" plus four spaces (length 9),
     * the icon covers index 6.
     */
    private fun applyIconSpan(
        textLength: Int,
        spannableString: SpannableString,
        icon: Int
    ): SpannableString {
        spannableString.setSpan(
            IconSpan(ContextCompat.getDrawable(binding.rootContext(), icon)), textLength + 1, textLength + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Runs last in bind and gives screen readers a separately worded price. The visible text, set
     * in bindMinimumPrice, stays unchanged.
     */
    private fun bindDescription(item: MerchantDescriptionWithRating) = with(binding) {
        tvMinimumPriceLabel.contentDescription = rootContext().resources.getString(
            R.string.minimum_price_description_separated,
            Prices.format(item.minimumPrice, isCountryRestricted = FlavorConfig.isCountryRestricted())
        )
    }

    private fun bindLogo(item: MerchantDescriptionWithRating) = with(binding) {
        logo.loadString(url = item.logoUrl)
    }

    /**
     * The bottom divider and the third image both open restaurant info, while the top divider
     * opens evaluations.
     */
    private fun bindClickListeners(item: MerchantDescriptionWithRating, dispatcher: ViewActionHandler<MerchantAction>) {
        with(binding) {
            dividerBottom.setOnClickListener { dispatchRestaurantClick(dispatcher, item) }
            dividerTop.setOnClickListener { dispatcher.dispatchViewAction(MerchantAction.OpenEvaluations(item.uuid, item.name)) }
            imageThird.setOnClickListener { dispatchRestaurantClick(dispatcher, item) }
        }
    }

    /**
     * Runs after bindRating, so visibility here depends on whether minimumPrice is non-null. This
     * overrides the hasMenuContentLoaded visibility that bindRating set.
     */
    private fun bindMinimumPrice(item: MerchantDescriptionWithRating) = with(binding) {
        val isMinimumPriceAvailable = item.minimumPrice != null
        val minimumPriceText = rootContext().resources.getString(
            R.string.minimum_price_label,
            Prices.format(item.minimumPrice, isCountryRestricted = FlavorConfig.isCountryRestricted())
        )
        tvMinimumPriceLabel.setVisible(isMinimumPriceAvailable)
        tvMinimumPriceLabel.text = buildPriceText(
            formattedString = minimumPriceText,
            formattedValue = Prices.format(
                item.minimumPrice,
                isCountryRestricted = FlavorConfig.isCountryRestricted()
            )
        )
    }

    /**
     * The rating bar needs both an evaluation and loaded menu content, while the evaluation text
     * needs only loaded content.
     */
    private fun bindRating(item: MerchantDescriptionWithRating) = with(binding) {
        evaluationRatingBar.setVisible(item.hasEvaluation && item.hasMenuContentLoaded)
        tvEvaluation.setVisible(item.hasMenuContentLoaded)
        tvMinimumPriceLabel.setVisible(item.hasMenuContentLoaded)

        if (item.hasEvaluation) {
            // The pixel dimension is converted back to sp so that setTextSize with COMPLEX_UNIT_SP
            // renders the dimension's size.
            val spFloat = rootContext().resources
                .getDimensionPixelSize(R.dimen.evaluationTextSizeLarge).toFloat()

            tvEvaluation
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, tvEvaluation.pxToSp(spFloat))
            tvEvaluation.setTextColor(
                ContextCompat.getColor(
                    bindingContext(),
                    R.color.evaluationColor
                )
            )
            // Uses one decimal in the device locale, so 4.26 becomes "4.3", or "4,3" where a comma
            // is the decimal separator.
            tvEvaluation.text = String.format(Locale.getDefault(), "%.1f", item.evaluation)
            evaluationRatingBar.setRating(item.evaluation)
        } else {
            val spFloat = rootContext().resources.getDimensionPixelSize(R.dimen.evaluationTextSizeSmall).toFloat()
            tvEvaluation
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, tvEvaluation.pxToSp(spFloat))
            tvEvaluation.setTextColor(
                ContextCompat.getColor(
                    bindingContext(),
                    R.color.noEvaluationColor
                )
            )
            tvEvaluation.text = rootContext().resources.getString(R.string.no_evaluation_text)
        }
    }

    private fun bindName(item: MerchantDescriptionWithRating) = with(binding) {
        restaurantName.contentDescription = item.name
        restaurantName.text = buildNameText(item)
    }

    /**
     * The four trailing spaces give applyIconSpan room to place the badge one space after the
     * trimmed name.
     */
    private fun buildNameText(item: MerchantDescriptionWithRating): SpannableString {
        val itemName = item.name.trim()
        return SpannableString("$itemName    ").apply {
            if (item.isSuperRestaurant) applyIconSpan(itemName.length, this, R.drawable.ic_super_restaurant)
        }
    }

    /**
     * Bolds the formatted value inside the label with the text_bold font when it loads. If getFont
     * returns null, applyBoldSpan is used instead.
     */
    private fun buildPriceText(formattedString: String, formattedValue: String) =
        ResourcesCompat.getFont(binding.rootContext(), R.font.text_bold)
            ?.let { typeface ->
                formattedString
                    .typefaceSubstring(
                        StyledTypefaceSpan(null, typeface),
                        formattedValue
                    )
            }
            ?: formattedString.applyBoldSpan(formattedValue)

    private fun dispatchRestaurantClick(
        dispatcher: ViewActionHandler<MerchantAction>,
        item: MerchantDescriptionWithRating
    ) =
        dispatcher.dispatchViewAction(
            MerchantAction.OpenRestaurantInfo(
                merchantId = item.uuid,
                merchantName = item.name,
                description = item.description,
                accessOrigin = AccessPoint.RESTAURANT_NAME
            )
        )

    /**
     * Items of any other type are ignored, which leaves the views as they were.
     */
    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        if (item !is MerchantDescriptionWithRating) {
            return
        }
        bindClickListeners(item, dispatcher)
        bindName(item)
        bindLogo(item)
        bindRating(item)
        bindMinimumPrice(item)
        bindDescription(item)
    }

    /**
     * The restaurant name is the anchor.
     */
    override fun getAnchorView(): TextView = binding.restaurantName

}
