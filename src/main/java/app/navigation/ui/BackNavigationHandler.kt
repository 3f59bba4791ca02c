/*
 * Feature toggle that is enabled only while the navigator can go back.
 */
package app.navigation.ui

import navigation.FeatureToggle
import navigation.Navigator2

class BackNavigationHandler(private val navigator: Navigator2) : FeatureToggle {
    override val isEnabled: Boolean
        get() = navigator.canGoBack()
}
