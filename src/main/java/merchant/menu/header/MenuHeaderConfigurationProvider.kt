/*
 * Exposes the configuration that lists header card types by name.
 */
package merchant.menu.header

interface MenuHeaderConfigurationProvider {
    val configuration: MenuHeaderConfiguration
}
