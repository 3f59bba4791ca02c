/*
 * Contract the bag view implements so the controller can read its sheet state, hide it, and pass
 * it animation and condition callbacks.
 */
package app.wiring2

import androidx.lifecycle.MutableLiveData

interface BagVisibilityView {

    fun getVisibleLiveData(): MutableLiveData<Boolean>
    fun onConditionNotMet()
    fun getState(): Int?
    fun hideBag()
    fun onBagHidden()
    fun setAnimated(animated: Boolean)
}
