/*
 * Opens the restaurant suggestion screen by building its fragment for the given access point and
 * showing it through the navigator.
 */
package app.calnenor

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as AccessPoint2
import suggestion.SuggestRestaurantNavigator as RestaurantSuggestionOpener
import br.com.miretec.restaurantsuggestion.view.RestaurantSuggestionFragment
import navigation.Navigator2

class RestaurantSuggestionNavigator(private val navigator: Navigator2) : RestaurantSuggestionOpener {

    override fun open(accessPoint: AccessPoint2) {
        // The access point goes into the new fragment instance, and the fragment is then shown
        // with a slide transition.
        val fragment = RestaurantSuggestionFragment.newInstance(accessPoint)

        navigator.showFragment(fragment = fragment, transitionType = Navigator2.TransitionType.SLIDE)
    }
}
