/*
 * Decides whether the bag sheet is shown from a condition, a mode, user dismissal and a
 * feature-gated flag. It publishes target states through LiveData while reading the current state
 * from an attached view. Assigning condition runs updateVisibility on every set, even if the value
 * is unchanged. The other setters only store values until updateVisibility is next called.
 * campaignConfigService must be set before getPeekHeightDimenRes, and isNewQualaRioEnabled before
 * the feature flag is read, or the lateinit read throws.
 */
package app.wiring2

import androidx.lifecycle.MutableLiveData
import app.common.isFalse
import app.res.ids6.ResourceIds
import campaign.config.CampaignConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.properties.Delegates
import order.details.di.DefaultFeatureFlagCheckContract

class BagVisibilityController : AnalyticsTracker {

    lateinit var campaignConfigService: CampaignConfig
    lateinit var isNewQualaRioEnabled: DefaultFeatureFlagCheckContract

    // The setter gets another JVM name so that it does not clash with setCondition()
    var condition: Boolean by Delegates.observable(false) { _, _, _ ->
        updateVisibility()
    }
        @JvmName("updateCondition")
        private set

    var visibilityMode = AnalyticsTracker.BagVisibilityMode.CONDITIONAL
        private set

    var userDismissed = false
        private set
    /**
     * Null until attachView is called. While it is null, every call to the view is skipped and
     * getState returns null.
     */
    private var bagVisibilityView: BagVisibilityView? = null
    var qualaRioEnabled = false
        private set

    private val stateLiveData = MutableLiveData<Int?>()
    /**
     * Here isHalfExpanded means the view reports STATE_COLLAPSED and isCollapsed means
     * STATE_HIDDEN; showHalfExpanded posts STATE_COLLAPSED and showCollapsed posts STATE_HIDDEN.
     * For example, with mode CONDITIONAL, condition true, no dismissal and the view at
     * STATE_COLLAPSED, STATE_COLLAPSED is posted again. With the view expanded instead,
     * onConditionNotMet is called. The four branches cover every combination.
     */
    override fun updateVisibility() {
        val shouldDisplay = visibilityMode == AnalyticsTracker.BagVisibilityMode.CONDITIONAL &&
                shouldDisplayBag() &&
                userDismissed.isFalse()
        when {
            shouldDisplay && isHalfExpanded() -> showHalfExpanded()
            shouldDisplay && !isHalfExpanded() -> bagVisibilityView?.onConditionNotMet()
            !shouldDisplay && isCollapsed() -> showCollapsed()
            !shouldDisplay && !isCollapsed() -> hide()
        }
    }

    /**
     * The dock campaign picks the large dimension, otherwise the small one; the binder converts it
     * to pixels.
     */
    override fun getPeekHeightDimenRes(): Int = if (campaignConfigService.isDockCampaignEnabled()) {
        ResourceIds.dimenLarge
    } else {
        ResourceIds.dimenSmall
    }

    /**
     * The feature flag is invoked on every read, even when qualaRioEnabled is false.
     */
    private val isQualaRioAvailable: Boolean
        get() {
            val isFeatureEnabled = isNewQualaRioEnabled.invoke()
            val enabled = qualaRioEnabled

            return isFeatureEnabled && enabled
        }

    /**
     * Because condition short-circuits, the feature flag is read only when condition is false.
     */
    private fun shouldDisplayBag(): Boolean = condition || isQualaRioAvailable

    override fun setAnimated(animated: Boolean) {
        bagVisibilityView?.setAnimated(animated)
    }

    override fun isCollapsed(): Boolean = getState() == BottomSheetBehavior.STATE_HIDDEN

    /**
     * Storing dismissal does not rerun updateVisibility, so the change applies on the next call.
     */
    override fun setUserDismissed(dismissed: Boolean) {
        userDismissed = dismissed
    }

    override fun showCollapsed() {
        stateLiveData.value = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun attachView(view: BagVisibilityView) {
        bagVisibilityView = view
    }

    override fun setQualaRioEnabled(enabled: Boolean) {
        qualaRioEnabled = enabled
    }

    override fun getState(): Int? {
        return bagVisibilityView?.getState()
    }

    /**
     * Returns the mutable instance, while the interface declares plain LiveData.
     */
    override fun getStateLiveData(): MutableLiveData<Int?> {
        return stateLiveData
    }

    override fun hide() {
        bagVisibilityView?.hideBag()
    }

    override fun showHalfExpanded() {
        stateLiveData.value = BottomSheetBehavior.STATE_COLLAPSED
    }


    override fun isExpanded(): Boolean = getState() == BottomSheetBehavior.STATE_EXPANDED

    override fun setCondition(condition: Boolean) {
        this.condition = condition
    }

    override fun onBagClosed() {
        bagVisibilityView?.onBagHidden()
    }

    override fun isHalfExpanded(): Boolean = getState() == BottomSheetBehavior.STATE_COLLAPSED
    override fun setVisibilityMode(mode: AnalyticsTracker.BagVisibilityMode) {
        this.visibilityMode = mode
    }
}
