/*
 * Builds a list of names from the titles of available actions, followed by the paths of valid
 * AppPage entries.
 */
package actions

import app.mapping.Availability
import app.deeplink.AppPage
import app.deeplink.StringListSource

class ActionLabelProvider(private val actions: Set<Availability>) : StringListSource {

    override val names: List<String>
        get() = actions.filter { it.isAvailable }.map { it.title } + AppPage.values().filter { it.valid }.map { it.path }
}
