/*
 * Serves the tip screen's prices and texts from the TipScreenDynamicContentV2Config remote entry
 * through two interfaces: TipScreenContent for prices and dialog text, and
 * ItemRemoteConfigRepository for toolbar, success and error texts. Every property builds a new
 * config key and asks the remote config service again. A screen that reads several fields can
 * therefore mix values from different config states if the config changes between reads. The
 * repository methods only forward to the matching properties.
 */
package data.factory

import app.faster.FasterRemoteConfigService
import app.tipconfig.TipScreenDynamicContentV2Config
import br.com.miretec.tip.alvivia.TipScreenDynamicContentV2Value

class Item2(
    private val remoteConfigService: FasterRemoteConfigService
) : TipScreenContent, remoteconfig.ItemRemoteConfigRepository {

    /**
     * The price fields are nullable Doubles, so callers must handle a missing price; the free-text
     * "no price" option is a String in noPrice instead.
     */
    override val lowPrice: Double?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).lowPrice

    override val highPrice: Double?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).highPrice

    override val mediumPrice: Double?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).mediumPrice

    override val noPrice: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).noPrice

    override val dialogDescription: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).dialogDescription

    val dismissAction: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).dismissAction

    val errorButton: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).errorButton

    val errorSubtitle: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).errorSubtitle

    val errorTitle: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).errorTitle

    val header: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).header

    val message: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).message

    val primaryAction: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).primaryAction

    val successButton: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).successButton

    val successSubtitle: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).successSubtitle

    val successTitle: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).successTitle

    val successWithoutTip: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).successWithoutTip

    val title: String?
        get() = remoteConfigService.getConfigOrDefault(TipScreenDynamicContentV2Config()).title

    /**
     * The tip screens read these texts through ItemRemoteConfigRepository.
     */
    override fun toolbarTitle(): String? = title

    /**
     * The success amount text comes from successTitle, not from a field named for an amount.
     */
    override fun successAmountText(): String? = successTitle

    /**
     * The currency text comes from successButton, so it always matches the success button label.
     */
    override fun successCurrencyText(): String? = successButton

    /**
     * The secondary success text is the successWithoutTip value.
     */
    override fun successSecondaryText(): String? = successWithoutTip

    override fun successSubtitleText(): String? = successSubtitle

    /**
     * The error action text is the errorButton value; the other error methods map to fields with
     * the same meaning.
     */
    override fun errorActionText(): String? = errorButton

    override fun errorSubtitleText(): String? = errorSubtitle

    override fun errorTitleText(): String? = errorTitle
}
