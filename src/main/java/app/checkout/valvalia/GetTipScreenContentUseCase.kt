/*
 * Builds the tip screen configuration from two sources. Fixed texts come from
 * CheckoutConfig.valvaLiaPluginText. The four tip amounts and the no-tip text come from
 * GetTipDynamicContentConfig. It always returns Result2.Success, so the Survey failure type is
 * never produced here.
 */
package app.checkout.valvalia

import app.cart.ValvaLiaPluginConfiguration
import app.data.source.CheckoutConfig
import app.result2.Result2
import checkout.state.Survey
import java.math.BigDecimal

class GetTipScreenContentUseCase(
    private val checkoutRemoteConfigService: CheckoutConfig,
    private val getTipDynamicContentConfig: GetTipDynamicContentConfig
) : TipScreenContentUseCase {

    /**
     * The valvaLiaPluginText getter runs only on first use; every later invoke reuses that same
     * object.
     */
    private val remoteConfig by lazy { checkoutRemoteConfigService.valvaLiaPluginText }

    override suspend fun invoke(): Result2<ValvaLiaPluginConfiguration, Survey> = Result2.Success(
        ValvaLiaPluginConfiguration(
            title = remoteConfig.title,
            subtitle = remoteConfig.subtitle,
            values = buildTipAmounts(),
            paymentNotAllowedWarningMessage = remoteConfig.paymentNotAllowedWarningMessage,
            noTipOptionText = getTipSubtitle(),
            helpActionSheetTitle = remoteConfig.helpActionSheetTitle,
            helpActionSheetMessage = remoteConfig.helpActionSheetMessage,
            helpActionButtonTitle = remoteConfig.helpActionButtonTitle
        )
    )

    /**
     * Destructuring skips the first component and takes the next three as the low, medium and high
     * amounts. A null amount falls back to its constant; for example, a null lowPrice gives
     * BigDecimal(2.0). The list always starts with zero for the no-tip choice.
     */
    private fun buildTipAmounts(): List<BigDecimal> = getTipDynamicContentConfig()
        .let { (_, lowPrice, mediumPrice, highPrice) ->
            listOf(
                BigDecimal(NO_PRICE),
                BigDecimal(lowPrice ?: LOW_PRICE),
                BigDecimal(mediumPrice ?: MEDIUM_PRICE),
                BigDecimal(highPrice ?: HIGH_PRICE)
            )
        }

    /**
     * This calls the config provider again, separately from buildTipAmounts.
     */
    private fun getTipSubtitle(): String? = getTipDynamicContentConfig().noPrice

    /**
     * These are the fallback amounts used when the dynamic config has no value.
     */
    companion object {
        private const val LOW_PRICE = 2.00
        private const val MEDIUM_PRICE = 5.00
        private const val HIGH_PRICE = 10.00
        private const val NO_PRICE = 0.00
    }
}
