/*
 * Reports banner clicks and impressions by copying the same six fields from a BannerCardDataModel
 * into a ClickWellaRiaBanner or PrintWellaRiaBanner event. Position and card type are sent by
 * their name values. Title and subtitle come from the model's primary and secondary text helpers,
 * and the action is the raw action string. Both events go only to the FASTER provider, unlike the
 * cart quantity event, which also goes to AMPLITUDE.
 */
package banner

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import banner.model.BannerCardDataModel
import banner.model.getPrimaryText
import banner.model.getSecondaryText
import galriza.ClickWellaRiaBanner
import galriza.PrintWellaRiaBanner

class BannerAnalytics(private val analytics: AnalyticsTracker) : BannerTracker {

    override fun trackBannerClicked(bannerModel: BannerCardDataModel) {
        val analytic = ClickWellaRiaBanner(
            position = bannerModel.position.name,
            bannerType = bannerModel.cardType.name,
            action = bannerModel.data.rawAction,
            title = bannerModel.getPrimaryText(),
            subtitle = bannerModel.getSecondaryText(),
            bannerId = bannerModel.id,
        )
        analytics.sendEvent(
            analytic,
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackBannerViewed(bannerModel: BannerCardDataModel) {
        val analytic = PrintWellaRiaBanner(
            position = bannerModel.position.name,
            bannerType = bannerModel.cardType.name,
            action = bannerModel.data.rawAction,
            title = bannerModel.getPrimaryText(),
            subtitle = bannerModel.getSecondaryText(),
            bannerId = bannerModel.id,
        )
        analytics.sendEvent(
            analytic,
            listOf(ProviderType.FASTER)
        )
    }
}
