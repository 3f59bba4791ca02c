package promotionanalytics

import home2.HomeSection
import promotion.PromotionError

/**
 * Reports the outcome of a promotion page load: bbxIsActive is true for a loaded page, sectionId
 * is the loaded page id, interactionId the alias it was requested by.
 */
interface Filter2 {
    fun track(
        viewReferenceId: String,
        bbxIsActive: Boolean,
        sectionId: String?,
        interactionId: String,
        home: HomeSection?,
        failure: PromotionError?,
        loadTime: Long,
        error: String?
    )
}
