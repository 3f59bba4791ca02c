/*
 * Contract for resetting, animating and pausing the price tag of the item at an adapter position
 * in a RecyclerView, given a coroutine scope and an enabled flag.
 */
package app.pricetag.ui

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

interface PriceTagAnimationBinder {

    fun resetPriceTag(position: Int = 0,
                      coroutineScope: CoroutineScope,
                      recyclerView: RecyclerView,
                      isEnabled: Boolean)

    fun animatePriceTag(position: Int = 0,
                        coroutineScope: CoroutineScope,
                        recyclerView: RecyclerView,
                        isEnabled: Boolean)

    /**
     * Unlike the other two methods, position has no default here.
     */
    fun pausePriceTagAnimation(position: Int,
                               coroutineScope: CoroutineScope,
                               recyclerView: RecyclerView,
                               isEnabled: Boolean)
}
