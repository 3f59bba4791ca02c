/*
 * Wraps a subclass's content in a CardView bottom sheet and links it to an owning Deck and a
 * Listener. onCreateView builds the sheet, asks the subclass for content and, on the ACTION layer,
 * a collapsed view. It then sets hideable or collapsible from the child back stack and keeps them
 * in sync through a back-stack listener that onDestroyView removes. Back presses, permission
 * results and resume callbacks are passed on to child fragments. Sheet events go to the deck and
 * the listener.
 */
package br.com.miretec.deck

import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.FloatRange
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.CardView

/**
 * The base class for every card container that attaches to its [Deck] and behaves according to its [Layer].
 *
 * From this class you can show a new *card* by using the method [showCard].
 *
 * Subclasses should always define the method [onCreateView], a factory for initializing the [android.view.View] for the *card container*.
 *
 * @see [Deck]
 */
abstract class Card(
    val layer: Layer,
    peekHeightInPixels: Int = -1,
    @DimenRes
    peekHeightDimenRes: Int = 0,
    @ColorRes
    private val backgroundColorRes: Int = 0
) : Fragment(), CardView.Listener  {

    /**
     * A card belongs to at most one deck: replacing one non-null deck with another throws, so
     * clearAttachments must null it first; assigning null always succeeds.
     */
    internal var ownerDeck: Deck? = null
        set(value) {
            if (field != null && value != null) {
                throw IllegalStateException("This card is already in a deck.")
            }
            field = value
        }
    internal var listener: Listener? = null
        set(value) {
            field = value
            // Re-registers this card as the CardView's listener, so the view's events keep
            // reaching the card, which forwards them to the new listener.
            view?.let { it.listener = this }
        }
    internal open var view: br.com.miretec.deck.view.CardView? = null
        set(value) {
            field = value
            // A view assigned at any time starts from the layer default and reports to this card.
            field?.let { it.hideable = discardable }
            field?.let { it.listener = this }
        }

    /**
     * A non-zero dimension resource wins over the pixel value. Because lazy caches, a read made
     * while context is null fixes the height at 0.
     */
    private val peekHeight : Int by lazy {
        if(peekHeightDimenRes != 0 ) context?.resources?.getDimensionPixelSize(peekHeightDimenRes) ?: 0 else peekHeightInPixels
    }
    /**
     * True for I4E, RESTAURANT and DISH. It only seeds the view setter, since setDiscardable
     * writes the view directly and leaves this field unchanged.
     */
    private var discardable = (layer != Layer.NAVIGATION && layer != Layer.ACTION )

    /**
     * -1 means no slide has been reported yet; isCoveringStatusBar treats it specially.
     */
    private var currentTop = -1f

    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    abstract fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?) : br.com.miretec.deck.view.CardContentView

    abstract fun onCreateCollapsedView() : View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let { context ->
            val cardView = br.com.miretec.deck.view.CardView(context, peekHeight = peekHeight, backgroundColorRes = backgroundColorRes)

            // Assigned before content creation so the setter applies hideable and the listener,
            // and the later collapsible update has a view to write to.
            this.view = cardView
            val contentView = onCreateView(cardView.rootView as ViewGroup, savedInstanceState)
            cardView.setContentView(contentView)

            if (layer == Layer.ACTION) {
                //Only action cards have a collapsed view.
                cardView.setCollapsedView(onCreateCollapsedView())
            }

            //Cards outside the navigation and action layers are discardable only with no back stack
            if (layer != Layer.NAVIGATION && layer != Layer.ACTION) {
                // Example: with one child back-stack entry the sheet can't be swiped away; Back
                // pops the entry first, and at count 0 it becomes hideable again.
                setDiscardable(childFragmentManager.backStackEntryCount == 0)
            }
            //Action cards are collapsible only when the deck allows it and there is no back stack
            if (layer == Layer.ACTION) {
                // Elvis binds tighter than &&, so this is (deck's answer, or true with no deck) &&
                // back stack empty.
                view?.collapsible = ownerDeck?.isActionCardCollapsable() ?: true && childFragmentManager.backStackEntryCount == 0
            }
            // Re-applies the same two rules on every child back-stack change, so pushing a child
            // locks the card and popping the last one unlocks it.
            backStackChangedListener = object : FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    if (layer != Layer.NAVIGATION && layer != Layer.ACTION) {
                        setDiscardable(childFragmentManager.backStackEntryCount == 0)
                    }
                    if (layer == Layer.ACTION) {
                        view?.collapsible = ownerDeck?.isActionCardCollapsable() ?: true && childFragmentManager.backStackEntryCount == 0
                    }
                }
            }.also { childFragmentManager.addOnBackStackChangedListener(it) }
            // Without a context nothing is created or registered and null is returned.
            return cardView
        } ?: return null
    }

    fun clearAttachments() {
        view = null
        ownerDeck = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering keeps a recreated view from stacking duplicate listeners.
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        view = null
    }

    /**
     * Makes the card visible to accessibility again and tells each child that implements
     * CardLifecycleAwareFragment; overrides must call super.
     */
    @CallSuper
    open fun onCardResumeAfterDiscardAnother(){
        setImportantForAccessibility(true)

        childFragmentManager.fragments.forEach { fragment ->
            ((fragment as? CardLifecycleAwareFragment)?.onCardResumeAfterDiscardAnother())
        }
    }

    @CallSuper
    open fun onCardResumeAfterActionCardCollapse(){
        setImportantForAccessibility(true)

        childFragmentManager.fragments.forEach { fragment ->
            ((fragment as? CardLifecycleAwareFragment)?.onCardResumeAfterActionCardCollapse())
        }
    }

    /**
     * The first child CardFragment that returns true consumes Back; otherwise one child back-stack
     * entry is popped. The result is false only when neither happens.
     */
    open fun onBackPressed() : Boolean {
        var onBackPressed = false
        for (fragment in childFragmentManager.fragments) {
            if ((fragment as? CardFragment)?.onBackPressed() == true){
                onBackPressed = true
                break
            }
        }
        if (!onBackPressed && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            onBackPressed = true
        }
        return onBackPressed
    }

    fun setImportantForAccessibility(important: Boolean){
        view?.let {
            if(important){
                ViewCompat.setImportantForAccessibility(it, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
            } else {
                // Hides the sheet and all its descendants from accessibility services.
                ViewCompat.setImportantForAccessibility(it, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
    }

    /**
     * Does nothing while the card has no deck.
     */
    fun showCard(card: Card){
        ownerDeck?.showCard(card)
    }

    fun addCardIfLayerEmpty(card: Card, forceExecuteTransaction: Boolean = false){
        ownerDeck?.showCardIfLayerEmpty(card, forceExecuteTransaction)
    }

    fun discard(){
        // With a view, only hide() is called; without one the listener is told of the discard
        // directly.
        view?.hide() ?: listener?.onDiscard(this)
    }

    /**
     * These state checks return false when there is no view.
     */
    fun isDragging() = view?.state == BottomSheetBehavior.STATE_DRAGGING

    fun isExpanded() = view?.state == BottomSheetBehavior.STATE_EXPANDED

    fun isExpandedOrDragging() = isExpanded() || isDragging()

    fun isSettling() = view?.state == BottomSheetBehavior.STATE_SETTLING

    private fun setDiscardable(discardable: Boolean){
        view?.hideable = discardable
    }

    fun setCollapsible(collapsible: Boolean) {
        view?.collapsible = collapsible
    }

    /**
     * The deck hears about the collapse before the view starts it.
     */
    fun collapse(){
        ownerDeck?.willCollapse(this)
        view?.collapse()
    }

    fun expand(){
        view?.expand()
    }

    override fun onExpand(cardView: br.com.miretec.deck.view.CardView, changeState: br.com.miretec.deck.view.CardView.ChangeState, wasAlreadyExpanded: Boolean) {

    }

    override fun onCollapse(cardView: br.com.miretec.deck.view.CardView, wasAlreadyCollapsed: Boolean) {
        // ACTION cards report to the action-specific hook first; every card then reports the
        // generic collapse.
        if(layer == Layer.ACTION) {
            ownerDeck?.onActionCardCollapse(wasAlreadyCollapsed)
        }
        ownerDeck?.onCardCollapse(this)
    }

    override fun onDiscard(cardView: br.com.miretec.deck.view.CardView) {
        listener?.onDiscard(this)
    }

    override fun onSlide(cardView: br.com.miretec.deck.view.CardView, slideOffset: Float, top: Float) {
        // Stored for isCoveringStatusBar.
        currentTop = top
        listener?.onSlide(this, slideOffset, top)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to every child fragment, not only the one that asked.
        for (fragment in childFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    interface Listener {
        fun onSlide(card: Card, @FloatRange(from = -1.0, to = 1.0) slideOffset: Float, top: Float)
        fun onDiscard(card: Card)
    }

    /**
     * Empty defaults let a child implement only the callback it needs.
     */
    interface CardLifecycleAwareFragment {
        @CallSuper
        fun onCardResumeAfterDiscardAnother(){}
        @CallSuper
        fun onCardResumeAfterActionCardCollapse(){}
    }

    /**
     * Example: a status bar height over the card of 48 gives a half of 24. A top of 10 or 24.9,
     * truncated to 24, covers it; 30 or a negative top does not. During onboarding, no slide yet
     * counts as covering, and no activity gives false.
     */
    fun isCoveringStatusBar(isOnboarding: Boolean = false) : Boolean {
        return activity?.let {
            if (isOnboarding && currentTop == -1f) {
                true
            } else {
                val HALF_STATUS_BAR_HEIGHT = it.statusBarHeightOverCard() / 2
                currentTop.toInt() in 0..HALF_STATUS_BAR_HEIGHT
            }
        } ?: false
    }
}
