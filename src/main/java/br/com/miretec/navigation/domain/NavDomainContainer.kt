/*
 * Base for fragments that host one navigation domain; subclasses supply the domain and decide how
 * a child fragment is popped.
 */
package br.com.miretec.navigation.domain

import androidx.fragment.app.Fragment
import app.bag.NavDomain
import navigation.FeatureToggle
import navigation.NavigationHost

abstract class NavDomainContainer : Fragment(), NavigationHost, FeatureToggle {

    abstract val domain: NavDomain

    abstract fun popChildFragment()
}
