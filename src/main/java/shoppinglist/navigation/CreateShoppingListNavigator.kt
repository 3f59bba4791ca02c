/*
 * Handles tracking-listener callbacks by navigating. trackEvent opens CreateShoppingListFragment
 * with a slide transition and passes the name, icon URL and both subtitles as arguments.
 * trackScreen opens the comparator tab of a groceries shopping list and marks the access as a deep
 * link.
 */
package shoppinglist.navigation

import app.analytics.events.AccessPoint2
import app.tracking3.TrackingListener
import br.com.miretec.groceries.shoppinglist.impl.presentation.CreateShoppingListFragment
import shoppinglist.navigation2.GroceriesNavigator
import navigation.Navigator2

class CreateShoppingListNavigator(
    private val groceriesNavigator: GroceriesNavigator,
    private val navigator: Navigator2
) : TrackingListener {

    override fun trackEvent(
        iconUrl: String,
        name: String,
        subtitle1: List<String>,
        subtitle2: String
    ) {
        navigator.showFragmentOfType(
            clazz = CreateShoppingListFragment::class.java,
            bundle = CreateShoppingListFragment.createArgsBundle(name, iconUrl, subtitle1, subtitle2),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun trackScreen(
        pageId: String,
        source: String
    ) {
        // source is passed on as the list id, and no list description is given.
        groceriesNavigator.openGroceriesShoppingListComparatorTabFragment(listId = source, accessPoint = AccessPoint2.DEEPLINK, pageId = pageId, listDescription = null)
    }

}
