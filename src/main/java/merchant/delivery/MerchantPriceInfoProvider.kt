/*
 * Produces a merchant's price info card as styled text combining the minimum order value and the
 * delivery fee. buildPriceText assembles it in a SpannableStringBuilder: the minimum part with its
 * amount in bold, a bullet separator when both parts exist, then the fee in the default or free
 * colour. Amounts go through Prices.format, which drops fraction digits when the flavor is country
 * restricted.
 */
package merchant.delivery

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.IntResourceProvider
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import resources.ColorResourceId
import app.ui.StringResourceId
import merchant.model.MerchantModel
import config.flavor.FlavorConfig
import app.cards.model.LanviToOverallInfoCardModel
import app.merchantmenu.model.LanviToPriceInfo

class MerchantPriceInfoProvider(
    private val stringResourceProvider: StringResolver,
    private val integerResourceProvider: IntResourceProvider
) : PriceInfoProvider {

    /**
     * Appends nothing. It bolds the first occurrence of text already in the builder, so that text
     * must be present before the call.
     */
    private fun SpannableStringBuilder.appendBoldText(text: String) {
        setSpan(
            StyleSpan(Typeface.BOLD),
            indexOf(text),
            indexOf(text) + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Only a value equal to the Double 0.0 selects the free-delivery string. Any other value,
     * including null, goes to Prices.format.
     */
    private fun formatDeliveryFee(deliveryFee: Number?) =
        if (deliveryFee == 0.0) {
            stringResourceProvider.getString(StringResourceId.freeDelivery)
        } else {
            Prices.format(
                deliveryFee?.toDouble(),
                ignoreFractionDigits = FlavorConfig.isCountryRestricted
            )
        }

    private fun formatMinimumPrice(min: String) = stringResourceProvider.formatString(
        StringResourceId.minimumOrderValue,
        min
    )

    private fun buildPriceInfo(merchantModel: MerchantModel): LanviToPriceInfo =
        LanviToPriceInfo(priceText = buildPriceText(merchantModel))

    /**
     * The two null checks decide which parts appear; when both values are null the result is
     * empty.
     */
    private fun buildPriceText(merchantModel: MerchantModel): SpannedString {
        val isMinimumPresent = merchantModel.minimumOrderValue != null
        val isDeliveryFeePresent = merchantModel.deliveryFee != null
        var deliveryFeeColor: Int = integerResourceProvider.getColor(ColorResourceId.deliveryFeeDefault)
        val deliveryFeeFreeColor: Int = integerResourceProvider.getColor(ColorResourceId.deliveryFeeFree)
        // A fee of exactly 0.0 switches the fee colour to the free colour.
        if (merchantModel.deliveryFee == 0.0) deliveryFeeColor = deliveryFeeFreeColor
        // This is formatted even when minimumOrderValue is null, but used only when it is present.
        val minimum: String = Prices.format(
            merchantModel.minimumOrderValue?.toDouble(),
            ignoreFractionDigits = FlavorConfig.isCountryRestricted
        )
        val strBuilder = SpannableStringBuilder()

        if (isMinimumPresent) {
            strBuilder.append(formatMinimumPrice(minimum))
            // Bolds the formatted amount inside the minimum text just appended.
            strBuilder.appendBoldText(minimum)
        }

        // The separator is added only between two present parts.
        if (isMinimumPresent && isDeliveryFeePresent) {
            strBuilder.append(" • ")
        }

        if (isDeliveryFeePresent) {
            val currentLength: Int = strBuilder.length
            strBuilder.append(formatDeliveryFee(merchantModel.deliveryFee))
            // Colours from the fee's start offset to the end. For example, a 15-character minimum
            // text plus the 3-character separator gives currentLength 18.
            strBuilder.setSpan(
                ForegroundColorSpan(deliveryFeeColor),
                currentLength,
                strBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Copied into an immutable SpannedString, so later builder changes cannot alter the
        // returned text.
        return SpannedString(strBuilder)
    }

    /**
     * The card id is fixed, whatever the merchant.
     */
    override suspend fun getPriceInfo(merchantModel: MerchantModel): LanviToOverallInfoCardModel {
        return LanviToOverallInfoCardModel(
            "d449124a-11b7-11ed-861d-0242ac120002",
            buildPriceInfo(merchantModel)
        )
    }
}
