/*
 * Builds the success-screen UI model for a club purchase. Summary and description come from the
 * immediate-voucher texts when the purchase has a voucher, and from the delayed-voucher texts when
 * it doesn't. The two flags choose the button title and whether the primary action is enabled.
 */
package purchase.mapper

import app.loadstate.SuccessScreenUiModel
import app.ui.StringResolver
import club.sylemex.ClubPurchaseModel
import club.sylemex.SuccessScreenModel
import club.resources.ClubResources

class ClubPurchaseMapper(private val stringProvider: StringResolver) {
    /**
     * Arguments are positional, so their order must match SuccessScreenUiModel's parameters.
     */
    fun mapClubPurchase(
        from: SuccessScreenModel,
        clubPurchaseModel: ClubPurchaseModel,
        shouldShowShareButton: Boolean,
        shouldShowFallbackButtonTitle: Boolean
    ): SuccessScreenUiModel =
            SuccessScreenUiModel(
                resolveSummary(from, clubPurchaseModel),
                from.informativeText.orEmpty(),
                resolveDescription(from, clubPurchaseModel),
                resolveFallbackTitle(from.buttonTitle, shouldShowFallbackButtonTitle),
                from.title,
                from.primaryButtonRoute,
                isActionEnabled(shouldShowShareButton, shouldShowFallbackButtonTitle),
                shouldShowShareButton,
                hasDescription(from)
            )

    private fun hasDescription(from: SuccessScreenModel): Boolean {
        return !from.informativeText.isNullOrEmpty()
    }

    /**
     * When the flag is set, the fallback resource string replaces the model's button title; the
     * resource is read either way.
     */
    private fun resolveFallbackTitle(
        title: String,
        shouldShowFallbackButtonTitle: Boolean
    ) = stringProvider.getString(ClubResources.fallbackButtonTitle).takeIf { shouldShowFallbackButtonTitle } ?: title

    /**
     * The action is enabled only when neither the share button nor the fallback title is shown.
     */
    private fun isActionEnabled(shouldShowShareButton: Boolean, shouldShowFallbackButtonTitle: Boolean) =
            !shouldShowFallbackButtonTitle && !shouldShowShareButton

    /**
     * A voucher with a null subtitle also falls back to delayedVoucherSubtitle, because the safe
     * call on a null subtitle yields null before the elvis.
     */
    private fun resolveDescription(
        from: SuccessScreenModel,
        clubPurchaseModel: ClubPurchaseModel
    ) = from.subtitle?.takeIf { clubPurchaseModel.voucher != null }
            ?: from.delayedVoucherSubtitle

    private fun resolveSummary(
        from: SuccessScreenModel,
        clubPurchaseModel: ClubPurchaseModel
    ) = from.usageInfo?.takeIf { clubPurchaseModel.voucher != null }
            ?: from.delayedVoucherUsageInfo.orEmpty()
}
