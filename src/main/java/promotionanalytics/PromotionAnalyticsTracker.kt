package promotionanalytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.ui.model.joinIds
import errors.ErrorModel
import home2.HomeSection
import promotion.InvalidAlias
import promotion.InvalidParameters
import promotion.PromotionError
import promotion.PromotionErrorWithCode
import promotion2.CallbackDynamicPromotion

/**
 * Sends the promotion page load callback event; a failed load carries the given error text, or
 * one made from the failure.
 */
class PromotionAnalyticsTracker(private val analytics: AnalyticsTracker) : Filter2 {

    private fun describeError(failure: PromotionError?): String = when (failure) {
        is PromotionErrorWithCode -> {
            val networkError = failure.errorModel as? ErrorModel.NetworkError
            "[Network Error] ${networkError?.errorDescription ?: failure.errorModel.message}"
        }
        InvalidAlias -> "[Address Error] Missing session address"
        InvalidParameters -> "[Required Fields Error] Missing required fields to fetch promotion"
        null -> "[Generic Error]"
    }

    override fun track(
        viewReferenceId: String,
        bbxIsActive: Boolean,
        sectionId: String?,
        interactionId: String,
        home: HomeSection?,
        failure: PromotionError?,
        loadTime: Long,
        error: String?
    ) {
        analytics.sendEvent(
            CallbackDynamicPromotion(
                viewReferenceId = viewReferenceId,
                loadTime = loadTime,
                succeed = bbxIsActive,
                errors = if (bbxIsActive) null else error ?: describeError(failure),
                fallbackSignals = null,
                sectionIdsLoaded = home?.sections?.joinIds(),
                promotionId = sectionId,
                alias = interactionId
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
