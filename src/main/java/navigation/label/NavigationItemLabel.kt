/*
 * Builds a spoken label for a navigation item. The item's title string and a shared content
 * description are resolved once, at construction.
 */
package navigation.label

import android.content.res.Resources
import app.bag.NavDomain
import navbar.R

class NavigationItemLabel(
    private val resources: Resources,
    private val navDomain: NavDomain
) {
    private val title: String = resources.getString(navDomain.name)
    private val contentDescription: String = resources.getString(R.string.nav_content_description)

    val accessibilityLabel: String
        get() {
            // Joined by one space, so a title "Home" and a description "tab" give "Home tab".
            return "$title $contentDescription"
        }
}
