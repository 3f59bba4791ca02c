package br.com.miretec.viewpager.utils

import androidx.recyclerview.widget.RecyclerView

class PageScrollStateListener internal constructor(internal val container: ViewPager2Container) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Swipe was initiated! But was it a user swipe?
                if (container.isTouching && container.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Yes, it was! From rest, due to a user initiated dragging scroll action.
                    container.isSwipeInProgress = true
                    // Reports the item current when dragging starts, that is, the page the swipe
                    // leaves.
                    container.viewPager2?.let { viewPager2 ->
                        container.userSwipeListeners.forEach {  it.onPositionSelected(viewPager2.currentItem) }
                    }
                }
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                if (container.isSwipeInProgress) {
                    // Swipe was in progress, but no more.
                    container.isSwipeInProgress = false
                    // Reports the page on which the swipe settled.
                    container.viewPager2?.let { viewPager2 ->
                        container.userSwipeListeners.forEach {  it.onPositionChanged(viewPager2.currentItem) }
                    }
                }
            }
        }
        // Stored after the checks so the DRAGGING branch sees the previous state.
        container.scrollState = newState
    }
}
