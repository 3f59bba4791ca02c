package review

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play for its in-app review sheet over the fragment's activity. Play decides whether
 * the sheet is really shown; nothing is shown once the fragment has left its activity.
 */
class PlayReviewController(private val fragment: Fragment) : ReviewController {

    override fun requestReview(orderUuid: String) {
        val activity = fragment.activity ?: return
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
            manager.launchReviewFlow(activity, reviewInfo)
        }
    }
}
