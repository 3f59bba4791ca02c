/*
 * Shows a coach mark while setHighlighted(true) is in force and setDismissible is false, and
 * dismisses it otherwise. Each flag change and each attach re-run this rule against the attached
 * CoachMarkController. Showing records the mark as viewed through the VoidAction, and once the
 * FeatureEnabledSource returns true no later show happens.
 */
package app.lanvito.coachmark

import app.di.providers4.FeatureEnabledSource
import app.di.providers4.VoidAction
import coachmark.CoachMarkController
import coachmark.CoachMarkView
import kotlin.properties.Delegates

/**
 * Presenter that shows or dismisses the quick commerce coach mark.
 */
internal class LanviToCoachMarkPresenter(
    private val getLanviToCoachMarkWasViewedUseCase: FeatureEnabledSource,
    private val setLanviToCoachMarkViewedUseCase: VoidAction
) : CoachMarkView {

    private var coachMarkView: CoachMarkController? = null

    /**
     * Observable runs after assignment, so updateCoachMark reads the new value; setting an equal
     * value does nothing.
     */
    var isShowingExpressTab: Boolean by Delegates.observable(false) { _, old, new ->
        if (new != old) {
            updateCoachMark()
        }
    }
        private set

    var isBagVisible: Boolean by Delegates.observable(false) { _, old, new ->
        if (new != old) {
            updateCoachMark()
        }
    }
        private set

    private fun updateCoachMark() {
        if (isShowingExpressTab && !isBagVisible) {
            showCoachMark()
        } else {
            hideCoachMark()
        }
    }

    private fun hideCoachMark() {
        if (isVisible()) {
            coachMarkView?.dismiss()
        }
    }

    private fun showCoachMark() {
        if (!isVisible() && !getLanviToCoachMarkWasViewedUseCase.invoke()) {
            // Without a controller the chain is null, so nothing shows and viewed stays
            // unrecorded.
            coachMarkView?.show()?.also {
                setLanviToCoachMarkViewedUseCase.invoke()
            }
        }
    }

    override fun attach(lanviToCoachMarkView: CoachMarkController) {
        coachMarkView = lanviToCoachMarkView

        // Applies flags set before attach.
        updateCoachMark()
    }

    override fun setDismissible(isDismissible: Boolean) {
        isBagVisible = isDismissible
    }

    override fun setHighlighted(isHighlighted: Boolean) {
        isShowingExpressTab = isHighlighted
    }

    override fun isVisible(): Boolean {
        return coachMarkView?.isShowing() ?: false
    }
}
