/*
 * Turns the optional gamified cashback data of a cart's offline promotion into the plugin's
 * display model. create reads cart.offlineCart.promotion.gamifiedCashback, builds a styled title
 * and a subtitle from the cashback status and amounts, formats the earned value and picks a
 * progress bar colour. When any link of that chain is null, it returns a hidden, empty model
 * instead. All text and colours come from resources on pluginContext.applicationContext.
 */
package app.checkout10

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.color
import app.cart.CartModel
import app.cart.OfflinePromotionModel
import app.ids2.ColorIds
import app.ids2.SolroTra
import app.ids2.StringIds
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import config.flavor.FlavorConfig
import java.math.BigDecimal

class CartModelToGamifiedCashbackUiModelMapper : PluginFactory<GamifiedCashbackPluginUiModel> {

    override fun create(cart: CartModel?, pluginContext: PluginContext2): GamifiedCashbackPluginUiModel {
        // A null cart, offline cart, promotion or gamifiedCashback falls through to the Elvis
        // branch. That branch yields isVisible false, progress 0, colour 0, empty strings and a
        // null title.
        return cart?.offlineCart?.promotion?.gamifiedCashback?.let {
            val title = buildTitle(it, pluginContext)
            val subtitle = buildSubtitle(it, pluginContext)
            // The fraction digits of the earned value follow the flavor-wide
            // FlavorConfig.isCountryRestricted flag, while the title and subtitle amounts use the
            // model's own ignoreCurrencyDecimals.
            val cashbackValue =
                Prices.format(price = it.cashbackValue, ignoreFractionDigits = FlavorConfig.isCountryRestricted)
            val progress = it.progress
            val progressBarColor = cashbackColor(it.cashbackValue, pluginContext)
            // The reached flag and the bar colour both test cashbackValue > 0, so a zero or
            // negative value counts as not reached and gets the neutral colour.
            val isCashbackReached = it.cashbackValue > BigDecimal.ZERO
            val isVisible = it.isVisible
            GamifiedCashbackPluginUiModel(
                title = title,
                subtitle = subtitle,
                cashbackValue = cashbackValue,
                isCashbackReached = isCashbackReached,
                isVisible = isVisible,
                progress = progress,
                progressBarColor = progressBarColor
            )
        } ?: GamifiedCashbackPluginUiModel(
            title = null,
            subtitle = "",
            cashbackValue = "",
            isCashbackReached = false,
            isVisible = false,
            progress = 0,
            progressBarColor = 0
        )
    }

    /**
     * Chooses one of three titles. MAX_CASHBACK gives the plain textLowerW2 string. Any other
     * status gives the remaining-amount title when remainingValue is positive, and the completed
     * title with the reached percent when it is zero or negative.
     */
    private fun buildTitle(
        offlineGamifiedCashbackModel: OfflinePromotionModel.OfflineGamifiedCashbackModel,
        pluginContext: PluginContext2
    ): SpannableStringBuilder {
        return if(offlineGamifiedCashbackModel.reachedCashbackRange == OfflinePromotionModel.OfflineGamifiedCashbackModel.CashbackStatus.MAX_CASHBACK) {
            SpannableStringBuilder()
                .append(pluginContext.applicationContext.getString(StringIds.textLowerW2))
        } else {
            if (offlineGamifiedCashbackModel.remainingValue > BigDecimal.ZERO) {
                buildRemainingTitle(offlineGamifiedCashbackModel, pluginContext)
            } else {
                buildCompletedTitle(offlineGamifiedCashbackModel, pluginContext)
            }
        }
    }

    private fun buildRemainingTitle(
        offlineGamifiedCashbackModel: OfflinePromotionModel.OfflineGamifiedCashbackModel,
        pluginContext: PluginContext2
    ): SpannableStringBuilder {
        // Picks the plural form from remainingValue truncated by BigDecimal.toInt, so 1.90 selects
        // the form for quantity 1 and 0.50 the form for 0.
        val randomQuantityString = pluginContext.applicationContext.resources.getQuantityString(
            SolroTra.colorSecondary,
            offlineGamifiedCashbackModel.remainingValue.toInt()
        )

        // The plural text's first format slot receives the full remaining amount from
        // Prices.format, so 12.90 is still printed as 12.90 even though quantity 12 chose the
        // wording.
        val formatRemainingText = String.format(
            randomQuantityString,
            Prices.format(
                price = offlineGamifiedCashbackModel.remainingValue,
                ignoreFractionDigits = offlineGamifiedCashbackModel.ignoreCurrencyDecimals
            )
        )

        val getEverytime = pluginContext.applicationContext.getString(StringIds.textG2)
        val backgroundColor =
            ContextCompat.getColor(pluginContext.applicationContext, ColorIds.cashbackNeutral)

        // The result is the remaining text, a space, then textG2 wrapped by the color builder in a
        // span with the neutral cashback colour, so only that last part is coloured.
        return SpannableStringBuilder()
            .append(formatRemainingText)
            .append(" ")
            .color(backgroundColor) { append(getEverytime) }
    }

    /**
     * Builds textLowerY2, a space, the reached percent in the positive colour, a space and textA2.
     */
    private fun buildCompletedTitle(
        offlineGamifiedCashbackModel: OfflinePromotionModel.OfflineGamifiedCashbackModel,
        pluginContext: PluginContext2
    ): SpannableStringBuilder {
        val title = SpannableStringBuilder()
            .append(pluginContext.applicationContext.getString(StringIds.textLowerY2))
            .append(" ")
        val backgroundColor =
            ContextCompat.getColor(pluginContext.applicationContext, ColorIds.cashbackPositive)
        val colorCashbackPercentSpan = ForegroundColorSpan(backgroundColor)
        // start records where the percent text begins, so the span below covers exactly the text
        // appended next.
        val start = title.length
        // reachedCashbackPercent is passed through toInt, so the percent is formatted as a whole
        // number.
        title.append(
            String.format(
                pluginContext.applicationContext.getString(StringIds.textLowerZ2),
                offlineGamifiedCashbackModel.reachedCashbackPercent.toInt()
            )
        )
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the span's end exclusive, so the space and textA2
        // appended afterwards stay uncoloured.
        title.setSpan(
            colorCashbackPercentSpan,
            start,
            title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        title
            .append(" ")
            .append(pluginContext.applicationContext.getString(StringIds.textA2))
        return title
    }

    /**
     * For MAX_CASHBACK or REACHED_LAST_RANGE, the subtitle is the fixed textLowerX2 string. Every
     * other status fills textF2 with the formatted nextGoalValue and nextGoalPercent.toString();
     * for example, a goal of 150 with 10 percent passes those two values as its arguments.
     */
    private fun buildSubtitle(
        offlineGamifiedCashbackModel: OfflinePromotionModel.OfflineGamifiedCashbackModel,
        pluginContext: PluginContext2
    ): String {
        return if (offlineGamifiedCashbackModel.reachedCashbackRange == OfflinePromotionModel.OfflineGamifiedCashbackModel.CashbackStatus.MAX_CASHBACK ||
            offlineGamifiedCashbackModel.reachedCashbackRange == OfflinePromotionModel.OfflineGamifiedCashbackModel.CashbackStatus.REACHED_LAST_RANGE
        ) {
            pluginContext.applicationContext.getString(StringIds.textLowerX2)
        } else {
            val formatNextGoalValueText = Prices.format(
                price = offlineGamifiedCashbackModel.nextGoalValue,
                ignoreFractionDigits = offlineGamifiedCashbackModel.ignoreCurrencyDecimals
            )
            pluginContext.applicationContext.getString(
                StringIds.textF2,
                formatNextGoalValueText,
                offlineGamifiedCashbackModel.nextGoalPercent.toString()
            )
        }
    }

    /**
     * Returns a resolved colour int, not a resource id: positive for any cashbackValue above zero,
     * neutral otherwise.
     */
    private fun cashbackColor(cashbackValue: BigDecimal, pluginContext: PluginContext2): Int {
        return if (cashbackValue > BigDecimal.ZERO)
            ContextCompat.getColor(pluginContext.applicationContext, ColorIds.cashbackPositive)
        else
            ContextCompat.getColor(pluginContext.applicationContext, ColorIds.cashbackNeutral)
    }
}
