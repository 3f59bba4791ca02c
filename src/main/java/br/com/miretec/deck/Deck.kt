/*
 * Keeps a stack of Card fragments, one per Layer container, and routes showing, discarding, back
 * presses and activity callbacks through the activity's fragment manager. Each Card gets this Deck
 * as its owner and a CardListener. Discards come back through the listener, which removes the
 * card, resumes the nearest card below it and re-applies action-card visibility and status-bar
 * state. Three priority objects hold state across layers: whether the action card is hidden,
 * whether the status bar is light, and which action-card screen to open. The Deck also forwards
 * activity results, permission results and action-card visibility changes to fragments, and
 * recolours the status bar.
 */
package br.com.miretec.deck

import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.Window
import android.view.WindowManager
import br.com.miretec.deck.toolkit.setLightStatusBar
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.deck.view.CardView
import br.com.miretec.deck.view.LightStatusBar

/**
 * Deck is a component that manages CardViews by attaching and detaching Cards to the app
 * Deck can recognize a Card by its layoutId and put each of them in a layer (or zIndex) to order their visual appearance
 * Deck is used to both interact with CardViews (showing, discarding) and to retrieve data (state)
 */
class Deck(private val activity: FragmentActivity) {

    private val supportFragmentManager = activity.supportFragmentManager
    private val window: Window = activity.window

    private var actionCardVisibilityPriority = ActionCardVisibility.Priority(activity.supportFragmentManager)
    private var lightStatusBarPriority = LightStatusBar.Priority(activity.supportFragmentManager)
    private val actionCardScreenPriority = ActionCardScreen.Priority()

    private var collapseAction = MutableLiveData<Card>()
    private var willCollapseAction = MutableLiveData<Card>()

    /**
     * Cards already sitting in layer containers when the Deck is built get their owner and
     * listener reattached here, so their discards and slides reach this Deck.
     */
    init {
        Layer.values().forEach { layer ->
            (supportFragmentManager.findFragmentById(layer.layoutId()) as? Card)?.apply {
                ownerDeck = this@Deck
                listener = CardListener()
            }
        }
    }

    /**
     * The getter looks the card up in the ACTION container on every read, so it always reflects
     * the last executed transaction and is null when that container is empty.
     */
    private var actionCard: ActionCard? = null
        get() = supportFragmentManager.findFragmentById(Layer.ACTION.layoutId()) as? ActionCard

    fun collapseAction(): MutableLiveData<Card> = collapseAction

    fun willCollapseAction(): MutableLiveData<Card> = willCollapseAction

    fun findCardByLayer(layer: Layer?): Card? {
        return if (layer != null) {
            supportFragmentManager.findFragmentById(layer.layoutId()) as? Card
        } else {
            null
        }
    }

    /**
     * Walks up the parent chain and returns the layer of the first enclosing Card, so a fragment
     * nested inside a card resolves to that card's layer; returns null if no ancestor is a Card or
     * the argument is null.
     */
    fun findLayerForFragment(fragment: Fragment?): Layer? {
        var currFragment = fragment
        while (currFragment != null) {
            val card = currFragment as? Card
            if (card != null) {
                return card.layer
            }
            currFragment = currFragment.parentFragment
        }
        return null
    }

    fun showCardIfLayerEmpty(
        card: Card,
        forceExecuteTransaction: Boolean
    ) {
        // Only the NAVIGATION container is checked, whatever layer the given card targets.
        val topCard = supportFragmentManager.findFragmentById(Layer.NAVIGATION.layoutId()) as? Card
        if (topCard == null) {
            showCard(card)
            // Commits run asynchronously; executing them here makes the new card findable by
            // findFragmentById right away.
            if (forceExecuteTransaction) {
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    fun showCard(card: Card) {
        card.ownerDeck = this
        card.listener = CardListener()
        card.setImportantForAccessibility(true)
        // The "actionCard" tag is what showTemporaryCard and discardTemporaryCard later look up to
        // hide and show the action card again.
        val tag = if (card.layer == Layer.ACTION) "actionCard" else null
        // replace drops whatever card held this layer. commitAllowingStateLoss lets this run even
        // after the activity saved its state.
        supportFragmentManager
            .beginTransaction()
            .replace(card.layer.layoutId(), card, tag)
            .commitAllowingStateLoss()
        setAccessibilityImportanceForAllCardsBelow(card, false)
        // The ACTION layer is never discarded here, so showing a lower card leaves the action card
        // in place.
        discardCardsAbove(card.layer)
    }

    // Shows a card on the action layer, hiding the current action card while it's there.
    fun showTemporaryCard(card: Card) {
        // At most one temporary card is allowed; a second call while one is attached does nothing.
        if (supportFragmentManager.findFragmentByTag("actionCardNormemex") != null) {
            return
        }
        card.ownerDeck = this
        card.listener = CardListener()
        card.setImportantForAccessibility(true)
        // These use plain commit(), which throws IllegalStateException if called after the
        // activity has saved its state.
        supportFragmentManager
            .findFragmentByTag("actionCard")
            ?.also { actionCard ->
                supportFragmentManager
                    .beginTransaction()
                    .hide(actionCard)
                    .commit()
            }
        // The temporary card is added on top of the ACTION container rather than replacing it, so
        // the hidden action card keeps its state until discardTemporaryCard shows it again.
        supportFragmentManager
            .beginTransaction()
            .add(
                Layer.ACTION.layoutId(),
                card,
                "actionCardNormemex"
            )
            .commit()
        setAccessibilityImportanceForAllCardsBelow(card, false)
    }

    fun setAccessibilityImportanceForAllCardsBelow(
        card: Card,
        isImportant: Boolean
    ) {
        // Layers whose containers are empty are skipped by the safe cast.
        Layer.values()
            .filter { it.isBelow(card.layer) }
            .forEach { layer ->
                (supportFragmentManager.findFragmentById(layer.layoutId()) as? Card)
                    ?.setImportantForAccessibility(isImportant)
            }
    }

    fun discardCardsAbove(layer: Layer) {
        Layer.values()
            .filter { it != Layer.ACTION && it.isAbove(layer) }
            .forEach { layerAbove ->
                (supportFragmentManager.findFragmentById(layerAbove.layoutId()) as? Card)?.discard()
            }
    }

    // If a card is showing, we must resume it.
    fun onActionCardCollapse(wasAlreadyCollapsed: Boolean) {
        if (wasAlreadyCollapsed) return

        // Sorting by the negated enum comparison orders the layers from the latest declared to the
        // earliest, so the first container holding a card wins and only that one card is resumed.
        Layer.values().filter { it.isBelow(Layer.ACTION) }
            .sortedBy { -it.compareTo(Layer.ACTION) }
            .mapNotNull { supportFragmentManager.findFragmentById(it.layoutId()) as Card? }
            .firstOrNull()
            ?.also {
                it.onCardResumeAfterActionCardCollapse()
            }
    }

    /**
     * A layer counts as top only when no non-ACTION card sits above it and the action card is
     * absent or not expanded.
     */
    fun isTopLayer(layer: Layer): Any {
        val cardsAbove = Layer.values().filter {
            it != Layer.ACTION && it.isAbove(layer)
        }
            .mapNotNull { supportFragmentManager.findFragmentById(it.layoutId()) as? Card }
        val anyCardAbove = cardsAbove.isNotEmpty()
        val isExpanded = actionCard?.isExpanded() ?: false
        return !anyCardAbove && !isExpanded
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Each top-level fragment gets the result, and so do the direct children of added
        // fragments; grandchildren are not reached.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
            if (it.isAdded) {
                it.childFragmentManager.fragments.forEach {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun onBackPressed(): Boolean {
        // While a card is still settling, consume the event and let its animation finish.
        if (isAnyCardSettling()) {
            return true
        }

        // The same ordering as in onActionCardCollapse picks the topmost card below the ACTION
        // layer, or null when all of those containers are empty.
        val topCard = Layer.values()
            .filter { it.isBelow(Layer.ACTION) }
            .sortedBy { -it.compareTo(Layer.ACTION) }
            .mapNotNull { supportFragmentManager.findFragmentById(it.layoutId()) as Card? }
            .firstOrNull()

        // The action card takes priority only while expanded or being dragged; otherwise the event
        // falls through to the top card.
        actionCard?.also { actionCard ->

            if (actionCard.isExpandedOrDragging()) {
                val managed = actionCard.onBackPressed() // First, let the action card handle the event
                if (!managed) {
                    if (topCard != null) { // If it didn't handle it and a card is below, just collapse it.
                        actionCard.collapse()
                    } else { // If none is below, there's nothing to do
                        return false
                    }
                }
                return true
            }
        }

        // If the top card declines the event, it is discarded unless it sits on NAVIGATION;
        // returning false there lets the activity handle the back press itself.
        return if (topCard != null) {
            if (!topCard.onBackPressed()) {
                if (topCard.layer != Layer.NAVIGATION) {
                    topCard.discard()
                    true
                } else {
                    false
                }
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * The ACTION layer is included, since only layers above NAVIGATION are checked.
     */
    private fun isAnyCardSettling() = Layer.values()
        .filter { it.isAbove(Layer.NAVIGATION) }
        .any { (supportFragmentManager.findFragmentById(it.layoutId()) as Card?)?.isSettling() == true }

    /**
     * Nothing is sent when there is no action card. Only resumed fragments are notified, both
     * top-level ones and their direct children.
     */
    private fun notifyActionCardAwareFragments(isShowing: Boolean) {
        actionCard?.also { actionCard ->
            supportFragmentManager.fragments.forEach {
                (it.takeIf { it.isResumed } as? ActionCard.ActionCardAwareFragment)
                    ?.onActionCardVisibilityChanged(actionCard, isShowing)
                if (it.isAdded) {
                    it.childFragmentManager.fragments
                        .filter { it.isResumed }
                        .mapNotNull { it as? ActionCard.ActionCardAwareFragment }
                        .forEach {
                            it.onActionCardVisibilityChanged(actionCard, isShowing)
                        }
                }
            }
        }
    }

    fun isActionCardShowing() = actionCard?.isShowing ?: false

    /**
     * The priority object folds the new condition into its state and answers whether to hide.
     * Fragments are told the opposite, meaning whether the card is visible.
     */
    fun updateActionCardVisibilityCondition(condition: Boolean) {
        val hide = actionCardVisibilityPriority.updateCondition(condition)
        actionCard?.setTemporaryHide(hide)
        notifyActionCardAwareFragments(!hide)
    }

    fun setActionCardVisibilityForLayer(layer: Layer, state: ActionCardVisibility.State) {
        val hide = actionCardVisibilityPriority.updateState(layer, state)
        actionCard?.setTemporaryHide(hide)
        notifyActionCardAwareFragments(!hide)
    }

    fun setActionCardTemporarilyHiddenForLayerEnabled(layer: Layer, enabled: Boolean) {

        // Calls from a layer that isn't the priority's current layer are ignored, and so are
        // layers for which the card should stay hidden anyway.
        if (!actionCardVisibilityPriority.isCurrentLayer(layer)) {
            return
        }

        if (actionCardVisibilityPriority.shouldShowForLayer(layer)) {
            actionCard?.setTemporaryHide(enabled)

            notifyActionCardAwareFragments(!enabled)
        }
    }

    fun setLightStatusBarForLayer(layer: Layer, enabled: Boolean) {
        // Inside run, this is the ActionCard; the priority combines the layer's request with
        // whether the card currently covers the status bar.
        actionCard?.run {
            val lightStatusBarPriorityState = lightStatusBarPriority.updateForLayer(
                layer,
                enabled,
                actionCard?.isCoveringStatusBar() ?: false)
            this.setLightStatusBar(
                lightStatusBarPriorityState
            )
        }
    }

    fun setIsShowingDropAlert(isShowing: Boolean) {
        actionCard?.also {
            val dropAlertState = lightStatusBarPriority.updateDropAlertVisibility(isShowing)
            it.setLightStatusBar(
                dropAlertState
            )
        }
    }

    /**
     * True exactly when a Card occupies the NAVIGATION container.
     */
    fun isActionCardCollapsable() = Layer.values()
        .filter { it == Layer.NAVIGATION }
        .any { supportFragmentManager.findFragmentById(it.layoutId()) as? Card != null }

    fun updateTransitionToScreen(
        screen: ActionCardScreen.Screen,
        transition: ActionCardScreen.Transition
    ) {
        actionCardScreenPriority.updateTransitionToScreen(screen, transition)
    }

    fun enableActionCardScreen(
        screen: ActionCardScreen.Screen,
        transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE
    ) {
        actionCardScreenPriority.enableScreen(screen, transition)
    }

    fun disableActionCardScreen(screen: ActionCardScreen.Screen) {
        actionCardScreenPriority.disableScreen(screen)
    }

    fun actionCardScreen(): ActionCardScreen.Screen = actionCardScreenPriority.screenToOpen()

    /**
     * Removes the card added by showTemporaryCard, if any, then shows the action card again under
     * its "actionCard" tag.
     */
    fun discardTemporaryCard() {
        supportFragmentManager.findFragmentByTag("actionCardNormemex")?.also {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }

        supportFragmentManager
            .findFragmentByTag("actionCard")
            ?.also { actionCard ->
                supportFragmentManager
                    .beginTransaction()
                    .show(actionCard)
                    .commit()
            }
    }

    fun onCardCollapse(card: Card) {
        // postValue hands the value to the main thread. If several posts arrive before it is
        // dispatched, observers see only the last one.
        collapseAction.postValue(card)
    }

    fun willCollapse(card: Card) {
        willCollapseAction.postValue(card)
    }

    /**
     * Below Lollipop this does nothing. With useColorFromResource the argument is read as a colour
     * resource id, otherwise as an ARGB value.
     */
    fun changeSystemBarColorTo(color: Int, useColorFromResource: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.statusBarColor = if (useColorFromResource) {
                ContextCompat.getColor(activity, color)
            } else {
                color
            }
        }
    }

    fun setSystemBarAsInvisible() {
        // As a raw ARGB value, 0 has zero alpha, so the status bar becomes fully transparent.
        changeSystemBarColorTo(0, useColorFromResource = false)
    }

    inner class CardListener : Card.Listener {

        override fun onDiscard(card: Card) {
            // Removal is synchronous so the lookups and visibility updates below see the container
            // already empty.
            supportFragmentManager
                .beginTransaction()
                .remove(card)
                .commitNowAllowingStateLoss()

            // If no card sits below the discarded one, nothing is resumed.
            Layer.values()
                .filter { it.isBelow(card.layer) }
                .sortedBy { -it.compareTo(card.layer) }
                .mapNotNull { supportFragmentManager.findFragmentById(it.layoutId()) as Card? }
                .firstOrNull() // The closest card below the discarded one is resumed
                ?.also {
                    it.onCardResumeAfterDiscardAnother()
                }

            // Once the card is gone, the hide state is re-read from the priority and pushed to the
            // action card and to aware fragments.
            val temporaryHide = actionCardVisibilityPriority.temporaryHide()
            actionCard?.setTemporaryHide(temporaryHide)
            notifyActionCardAwareFragments(!temporaryHide)

            // The status-bar light state is recomputed for the remaining cards, again factoring in
            // whether the action card covers the status bar.
            actionCard?.run {
                this.setLightStatusBar(
                    lightStatusBarPriority.isEnabled(actionCard?.isCoveringStatusBar() ?: false)
                )
            }
        }

        override fun onSlide(
            card: Card,
            slideOffset: Float,
            top: Float
        ) {
            actionCard?.also {
                it.setLightStatusBar(
                    lightStatusBarPriority.isEnabled(actionCard?.isCoveringStatusBar() ?: false)
                )
            }
            // Nothing is declared below NAVIGATION here, so there is no back card to animate.
            if (card.layer == Layer.NAVIGATION) {
                return
            }

            val currentlyAtBackCards = Layer.values()
                .filter { it.isBelow(card.layer) }
                .mapNotNull { supportFragmentManager.findFragmentById(it.layoutId()) as Card? }

            currentlyAtBackCards.forEach {
                // For the action card the offset is shifted down by one. For example, 1 becomes 0
                // and gives the back cards scale 0.94 and a 0.7 overlay, while 0 becomes -1, which
                // restores scale 1 and hides the overlay.
                if (card.layer == Layer.ACTION) {
                    animateBackCardReturnTransition(it.view, slideOffset - 1)
                } else {
                    animateBackCardReturnTransition(it.view, slideOffset)
                }
            }
        }

        private fun animateBackCardReturnTransition(
            cardView: CardView?,
            slideOffset: Float
        ) {
            // Cards without a view, such as ones not yet created, are skipped.
            cardView ?: return

            val backTransitionView = cardView.rootView
            val backTransitionOverlayView = cardView.overlayView
            backTransitionOverlayView.visibility = View.VISIBLE
            // At an offset of exactly -1 the back card is fully restored, so the overlay is
            // removed instead of drawn fully transparent.
            if (slideOffset == -1f) {
                backTransitionOverlayView.visibility = View.GONE
            }
            // scale from 0.94 up to 1 as the absolute slide offset grows
            val scale = SCALE_ANIMATION_END_VALUE +
                (0.06f * Math.abs(slideOffset))
            // animate color alpha of 0.7 to 0 (0 = complete transparency in hex)
            val colorAlpha = ALPHA_ANIMATION_END_VALUE - (ALPHA_ANIMATION_END_VALUE * Math.abs(slideOffset))
            backTransitionView.scaleY = scale
            backTransitionView.scaleX = scale
            // The alpha becomes a two-digit hex prefix on black. For offset 0.5, alpha is 0.7 -
            // 0.35 = 0.35, and 0.35 × 255 gives 89, which is "59", so the colour is "#59000000".
            // At full offset, 0 becomes "0" and is padded to "00".
            var colorAlphaHex = Integer.toHexString((colorAlpha * 255).toInt())
            if (colorAlphaHex.length < 2) {
                colorAlphaHex = "0$colorAlphaHex"
            }
            try {
                backTransitionOverlayView.setBackgroundColor(Color.parseColor("#" + colorAlphaHex + "000000"))
            } catch (e: IllegalArgumentException) {
                // invalid color strings are ignored
            }
        }
    }

    companion object {

        /**
         * The overlay alpha when the slide offset is 0, falling linearly to 0 as the offset's
         * magnitude reaches 1.
         */
        private const val ALPHA_ANIMATION_END_VALUE = 0.7f
        /**
         * The back card's scale when the slide offset is 0, rising by 0.06 to 1 as the offset's
         * magnitude reaches 1.
         */
        private const val SCALE_ANIMATION_END_VALUE = 0.94f
    }
}
