/*
 * Contract for supplying the ordered list of navigation tabs.
 */
package app.di.provider

import app.bag.NavDomain

interface NavTabsSource {
    fun getTabs(): List<NavDomain>
}
