/*
 * Implements DeckUseCases as a thin layer over a Deck: most calls forward directly, while
 * fragment-based calls first resolve the fragment's Layer with findLayerForFragment, then the Card
 * on that layer with findCardByLayer, and act on that card's childFragmentManager. Navigation
 * (modal, side, back, clear) works only on that per-card child back stack inside
 * R.id.card_child_container. The deck is a lateinit field, so initWith must run before any other
 * method or Kotlin throws UninitializedPropertyAccessException. After action-card screens are
 * enabled or disabled, the action card's content is rebuilt from deck.actionCardScreen().
 */
package br.com.miretec.core.deck

import android.arch.lifecycle.LiveData
import android.content.Intent
import android.support.v4.app.Fragment

import br.com.miretec.R
import br.com.miretec.common.view.DeepLinkCard
import br.com.miretec.context.view.ContextActionCard
import br.com.miretec.deck.Card
import br.com.miretec.deck.Deck
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.view.HomeCard
import br.com.miretec.logger.Logger
import br.com.miretec.toolkit.replaceFragmentWithFadeTransition
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition
import br.com.miretec.webservice.WebService

import javax.inject.Inject

/**
 * Built by injection with no dependencies; its Deck arrives later through initWith.
 */
class AppDeck
@Inject
constructor() : DeckUseCases {

    // Lateinit

    private lateinit var deck: Deck

    override fun initWith(deck: Deck) {
        this.deck = deck
    }

    override fun showCard(card: Card) {
        deck.showCard(card)
    }

    override fun showTemporaryCard(card: Card) {
        deck.showTemporaryCard(card)
    }

    override fun showModalFragment(currentFragment: Fragment, fragment: Fragment) {
        // The resolved layer may be null and is passed to the Layer? overload unchanged.
        val layer = deck.findLayerForFragment(currentFragment)
        showModalFragment(layer, fragment)
    }

    // Every call in the chain is safe-called, so when no card matches the layer no transaction is
    // begun or committed.
    override fun showModalFragment(layer: Layer?, fragment: Fragment) {
        (deck.findCardByLayer(layer)?.childFragmentManager
                ?.beginTransaction()
                ?.replaceFragmentWithFadeTransition(R.id.card_child_container, fragment, null))
                ?.commit()
    }

    override fun showSideFragment(currentFragment: Fragment, fragment: Fragment, addToBackStack: Boolean, backStackName: String?) {
        val layer = deck.findLayerForFragment(currentFragment)
        showSideFragment(layer, fragment, addToBackStack, backStackName)
    }

    override fun showSideFragment(layer: Layer?, fragment: Fragment, addToBackStack: Boolean, backStackName: String?) {
        // Unlike the fade variant, a null layer returns before any card lookup; addToBackStack and
        // backStackName are passed through so clearBackStack can later pop to that name.
        if (layer == null) return
        (deck.findCardByLayer(layer)?.childFragmentManager
                ?.beginTransaction()
                ?.replaceFragmentWithSlideTransition(R.id.card_child_container, fragment, null, addToBackStack, backStackName))
                ?.commit()
    }

    // For a DeepLinkCard whose child back stack holds exactly one entry, the Home card is shown
    // instead of popping; with zero or two or more entries, or any other card type, one entry is
    // popped through the private overload.
    override fun goBack(currentFragment: Fragment) {
        val layer = deck.findLayerForFragment(currentFragment)
        val card = deck.findCardByLayer(layer)
        if (card is DeepLinkCard) {
            val fragmentManager = card.childFragmentManager
            if (fragmentManager.backStackEntryCount == 1) {
                showCard(HomeCard())
                return
            }
        }

        goBack(layer)
    }

    // popBackStack is asynchronous, so the entry is removed when the fragment manager next runs
    // its pending transactions.
    private fun goBack(layer: Layer?) {
        if (layer == null) return
        deck.findCardByLayer(layer)?.childFragmentManager?.popBackStack()
    }

    // Does nothing when the card is missing or its child stack is empty. Flag 1 is
    // FragmentManager.POP_BACK_STACK_INCLUSIVE: with entries A, B named "x", C and backStackName
    // "x", B and C are popped, leaving A. If no entry matches, popBackStackImmediate returns false
    // and the fallback pops inclusively from the oldest entry's id, emptying the whole child
    // stack.
    override fun clearBackStack(currentFragment: Fragment, @NavigationStack backStackName: String?) {
        val layer = deck.findLayerForFragment(currentFragment)
        deck.findCardByLayer(layer)?.childFragmentManager?.let {
            if (it.backStackEntryCount > 0) {
                try {
                    if (!it.popBackStackImmediate(backStackName, 1)) {
                        val backStackEntry = it.getBackStackEntryAt(0)
                        it.popBackStackImmediate(backStackEntry.id, 1)
                    }
                } catch (ex: IllegalStateException) {
                    // The IllegalStateException is not rethrown; instead a map with the session
                    // id, the caller's fragment class, the requested name and the current child
                    // fragments is logged, then an exception carrying the first stack frame's line
                    // number and the original message.
                    val map = mutableMapOf<String, String>()
                    map["iFoodSessionId"] = WebService.webServiceConfig.fingerprintProvider().sessionId()
                    map["currentFragment"] = currentFragment.javaClass.simpleName
                    map["backStackName"] = backStackName.toString()
                    map["fragments"] = it.fragments.toString()

                    Logger.log("ClearBackStack", "Fragment already added: info", map)
                    Logger.logException(Exception("ClearBackStack - lineNumber: ${ex.stackTrace[0].lineNumber} - ${ex.message}"))
                }
            }
        }
    }

    // If either the layer or the card cannot be found, nothing changes.
    override fun setCollapsable(currentFragment: Fragment, collapsable: Boolean) {
        val layer = deck.findLayerForFragment(currentFragment)
        val card = deck.findCardByLayer(layer)
        card?.setCollapsible(collapsable)
    }

    override fun discardAllAbove(layer: Layer) {
        deck.discardCardsAbove(layer)
    }

    // Observers use this LiveData to learn which card collapsed; willCollapseAction below reports
    // the card about to collapse.
    override fun cardCollapseAction(): LiveData<Card> {
        return deck.collapseAction()
    }

    override fun willCollapseAction(): LiveData<Card> {
        return deck.willCollapseAction()
    }

    override fun collapseActionCardForTemporaryLayer() {
        deck.findCardByLayer(Layer.ACTION)?.collapse()
    }

    override fun onBackPressed(): Boolean {
        return deck.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        deck.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        deck.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Reads only the card on Layer.ACTION and answers false when that card is absent.
    override fun isCardExpanded(fragment: Fragment): Boolean {
        return deck.findCardByLayer(Layer.ACTION)?.isExpanded ?: false
    }

    override fun isFragmentOnTopCard(fragment: Fragment): Boolean {
        val layer = deck.findLayerForFragment(fragment)
        // False when the fragment's layer can't be resolved, otherwise the deck's isTopLayer
        // answer for it.
        return layer?.let { deck.isTopLayer(it) } ?: false
    }

    override fun isActionCardShowing(): Boolean {
        return deck.isActionCardShowing()
    }

    override fun updateActionCardVisibilityCondition(condition: Boolean) {
        deck.updateActionCardVisibilityCondition(condition)
    }

    override fun setActionCardVisibilityForLayer(fragment: Fragment, state: ActionCardVisibility.State) {
        // A fragment with no resolvable layer makes this and the two similar setters below no-ops.
        val layer = deck.findLayerForFragment(fragment)
        layer?.let { deck.setActionCardVisibilityForLayer(it, state) }
    }

    override fun setActionCardTemporarilyHiddenForLayerEnabled(fragment: Fragment, enabled: Boolean) {
        val layer = deck.findLayerForFragment(fragment)
        layer?.let { deck.setActionCardTemporarilyHiddenForLayerEnabled(it, enabled) }
    }

    override fun openActionCard() {
        deck.findCardByLayer(Layer.ACTION)?.expand()
    }

    override fun setLightStatusBarForLayer(fragment: Fragment, enabled: Boolean) {
        val layer = deck.findLayerForFragment(fragment)
        layer?.let { deck.setLightStatusBarForLayer(it, enabled) }
    }

    override fun setIsShowingDropAlert(isShowing: Boolean) {
        deck.setIsShowingDropAlert(isShowing)
    }

    override fun updateTransitionToScreen(screen: ActionCardScreen.Screen, transition: ActionCardScreen.Transition) {
        deck.updateTransitionToScreen(screen, transition)
    }

    // The deck's screen set is changed first so that updateActionCardScreen reads the new result
    // of deck.actionCardScreen().
    override fun enableActionCardScreen(screen: ActionCardScreen.Screen, transition: ActionCardScreen.Transition) {
        deck.enableActionCardScreen(screen, transition)
        updateActionCardScreen()
    }

    override fun disableActionCardScreen(screen: ActionCardScreen.Screen) {
        deck.disableActionCardScreen(screen)
        updateActionCardScreen()
    }

    // Acts only when the action card is a ContextActionCard and its child back stack is empty, so
    // screens pushed on top are not replaced; each of the four handled Screen types is shown with
    // the transition stored on it.
    override fun updateActionCardScreen() {
        (deck.findCardByLayer(Layer.ACTION) as? ContextActionCard)?.run {
            if (childFragmentManager.backStackEntryCount == 0) {
                when (val screenToShow = deck.actionCardScreen()) {
                    is ActionCardScreen.Screen.Waiting -> showWaitingScreen(screenToShow.transition)
                    is ActionCardScreen.Screen.Address -> showAddressScreen(screenToShow.transition)
                    is ActionCardScreen.Screen.Scheduling -> showSchedulingScreen(screenToShow.transition)
                    is ActionCardScreen.Screen.Bag -> showBagScreen(screenToShow.transition)
                }
            }
        }
    }

    override fun setAccessibilityImportanceForAllCardBelow(card: Card, isImportant: Boolean) {
        deck.setAccessibilityImportanceForAllCardsBelow(card, isImportant)
    }

    // Exposes the deck lookup directly; a null result means no card sits on that layer.
    override fun findCardByLayer(layer: Layer?): Card? {
        return deck.findCardByLayer(layer)
    }

    override fun closeActionCard() {
        deck.findCardByLayer(Layer.ACTION)?.collapse()
    }

    override fun changeSystemBarColorTo(color: Int) {
        deck.changeSystemBarColorTo(color)
    }

    override fun setSystemBarAsInvisible() {
        deck.setSystemBarAsInvisible()
    }

}
