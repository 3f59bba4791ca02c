/*
 * Contract for showing and hiding the bag bottom sheet. Callers feed it a condition, a mode, user
 * dismissal and a feature switch. They read back the sheet state as a BottomSheetBehavior integer,
 * either directly or through LiveData, along with a peek height dimension resource.
 */
package app.wiring2

import androidx.lifecycle.LiveData

interface AnalyticsTracker {

    fun getPeekHeightDimenRes(): Int
    fun isCollapsed(): Boolean
    fun isExpanded(): Boolean
    fun isHalfExpanded(): Boolean
    fun setCondition(condition: Boolean)
    fun attachView(view: BagVisibilityView)
    fun setAnimated(animated: Boolean)
    fun updateVisibility()
    fun setUserDismissed(isUserDismissed: Boolean)
    fun setQualaRioEnabled(enabled: Boolean)
    fun setVisibilityMode(mode: BagVisibilityMode)

    fun getState(): Int?
    fun showCollapsed()
    fun getStateLiveData(): LiveData<Int?>
    fun showHalfExpanded()
    fun hide()
    fun onBagClosed()

    enum class BagVisibilityMode {
        CONDITIONAL, HIDDEN
    }
}
