/*
 * Declares the one call that opens the configuration screen.
 */
package configuration.navigation

interface ConfigurationNavigator {
    fun openConfiguration()
}
