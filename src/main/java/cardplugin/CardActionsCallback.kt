package cardplugin

import androidx.lifecycle.MutableLiveData
import app.wiring2.BagVisibilityView

/**
 * The card side of the bag bar: the card that fills the bag container answers the bag controller
 * through these callbacks, which the BagVisibilityView calls hand on to.
 */
interface CardActionsCallback : BagVisibilityView {

    fun onDismiss()

    fun onHideRequested(hide: Boolean)

    fun onShow()

    fun onRefresh()

    fun isCollapsible(): Boolean

    fun isExpandable(): Boolean

    /**
     * True while the card is hidden.
     */
    fun hideState(): MutableLiveData<Boolean>

    override fun getVisibleLiveData(): MutableLiveData<Boolean> = hideState()

    override fun onConditionNotMet() = onShow()

    override fun hideBag() = onRefresh()

    override fun onBagHidden() = onDismiss()

    override fun setAnimated(animated: Boolean) = onHideRequested(animated)
}
