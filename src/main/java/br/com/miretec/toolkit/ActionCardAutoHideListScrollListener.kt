/*
 * Hides the fragment's action card through the deck while list, nested-scroll or app-bar content
 * moves toward its end, and shows it again when the content moves back. The touch-exploration flag
 * is read once at construction, and while it is set every callback leaves the card alone. The only
 * state carried between calls is lastVerticalOffset. onOffsetChanged updates it even when ignoring
 * events.
 */
package br.com.miretec.toolkit

import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView

import br.com.miretec.core.deck.DeckUseCases

class ActionCardAutoHideListScrollListener(private val fragment: Fragment,
                                           private val deck: DeckUseCases) :
        RecyclerView.OnScrollListener(),
        NestedScrollView.OnScrollChangeListener,
        AppBarLayout.OnOffsetChangedListener {

    private var lastVerticalOffset = 0

    /**
     * Null context counts as disabled; a later settings change is not picked up.
     */
    private var accessibilityExplorationEnabled = fragment.context?.isAccessibilityTouchExplorationEnabled ?: false

    /**
     * Positive dy means scrolling toward later items, so the card hides; dy of 0 changes nothing.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (accessibilityExplorationEnabled) return
        if (dy > 0) {
            deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, true)
        } else if (dy < 0 ) {
            deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, false)
        }
    }

    /**
     * At drag start, a list already at its bottom hides the card and one at its top shows it; a
     * list that cannot scroll either way gets both calls and ends shown.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (accessibilityExplorationEnabled) return
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!recyclerView.canScrollVertically(1)) {
                deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, true)
            }
            if (!recyclerView.canScrollVertically(-1)) {
                deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, false)
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (accessibilityExplorationEnabled) return
        if (oldScrollY < scrollY ) {
            deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, true)
        } else if (oldScrollY > scrollY) {
            deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, false)
        }
    }

    /**
     * AppBarLayout's offset is 0 when fully expanded and grows negative while collapsing, so going
     * from 0 to -40 hides the card and -40 to 0 shows it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (accessibilityExplorationEnabled) {
            lastVerticalOffset = verticalOffset
            return
        }
        if (verticalOffset < lastVerticalOffset) {
            deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, true)
        } else if (verticalOffset > lastVerticalOffset) {
            deck.setActionCardTemporarilyHiddenForLayerEnabled(fragment, false)
        }
        lastVerticalOffset = verticalOffset
    }

}
