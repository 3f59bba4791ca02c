/*
 * Declares the contract for a stack of cards bound to layers that host fragments. It covers
 * showing and finding cards, placing fragments as modal or side screens, and controlling an action
 * card and its screens. It also covers system bar styling and receiving the activity's back,
 * result and permission callbacks. Collapse events reach callers as LiveData streams of Card
 * instead of return values. Most fragment operations identify their target either by Layer or by a
 * fragment already on screen.
 */
package br.com.miretec.core.deck

import android.arch.lifecycle.LiveData
import android.content.Intent
import android.support.v4.app.Fragment

import br.com.miretec.deck.Card
import br.com.miretec.deck.Deck
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.deck.view.ActionCardVisibility

@Suppress("TooManyFunctions")
interface DeckUseCases {

    fun initWith(deck: Deck)

    /**
     * Observers receive the affected Card through LiveData, so a value is delivered only while the
     * observer's lifecycle is active.
     */
    fun willCollapseAction(): LiveData<Card>

    fun cardCollapseAction(): LiveData<Card>

    fun showCard(card: Card)

    /**
     * Both the layer and the result may be null, so callers must handle the case where no card is
     * found.
     */
    fun findCardByLayer(layer: Layer?): Card?

    fun showModalFragment(layer: Layer?, fragment: Fragment)

    fun showModalFragment(currentFragment: Fragment, fragment: Fragment)

    /**
     * When the defaults are used, the fragment goes on the back stack with a null name.
     */
    fun showSideFragment(layer: Layer?, fragment: Fragment, addToBackStack: Boolean = true, backStackName: String? = null)

    fun showSideFragment(currentFragment: Fragment, fragment: Fragment, addToBackStack: Boolean = true, backStackName: String? = null)

    fun showTemporaryCard(card: Card)

    fun isActionCardShowing(): Boolean

    fun collapseActionCardForTemporaryLayer()

    fun openActionCard()

    fun closeActionCard()

    fun onBackPressed(): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    /**
     * The name carries the NavigationStack annotation, so it is expected to be one of that file's
     * stack constants; null is the default.
     */
    fun clearBackStack(currentFragment: Fragment, @NavigationStack backStackName: String? = null)

    fun goBack(currentFragment: Fragment)

    fun disableActionCardScreen(screen: ActionCardScreen.Screen)

    fun enableActionCardScreen(screen: ActionCardScreen.Screen, transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE)

    fun updateActionCardScreen()

    fun changeSystemBarColorTo(color: Int)

    fun setSystemBarAsInvisible()

    fun setCollapsable(currentFragment: Fragment, collapsable: Boolean)

    fun discardAllAbove(layer: Layer)

    fun updateTransitionToScreen(screen: ActionCardScreen.Screen, transition: ActionCardScreen.Transition)

    fun setAccessibilityImportanceForAllCardBelow(card: Card, isImportant: Boolean)

    fun updateActionCardVisibilityCondition(condition: Boolean)

    fun setActionCardVisibilityForLayer(fragment: Fragment, state: ActionCardVisibility.State)

    fun setActionCardTemporarilyHiddenForLayerEnabled(fragment: Fragment, enabled: Boolean)

    fun isCardExpanded(fragment: Fragment): Boolean

    fun isFragmentOnTopCard(fragment: Fragment): Boolean

    fun setIsShowingDropAlert(isShowing: Boolean)

    fun setLightStatusBarForLayer(fragment: Fragment, enabled: Boolean)
}
