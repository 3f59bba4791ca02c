/*
 * Hosts one NavDomain inside a child FragmentManager, seeding it with a fragment made by the tab
 * fragment factory for the domain type. Other navigation code can use the exposed child manager
 * and container id to push screens into this domain. Visibility changes go to the visible top
 * child, and permission results go to every child. popChildFragment either clears the child back
 * stack or hands the back press to the visible top screen.
 */
package br.com.miretec.navigation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.bag.NavDomain
import dependencies.FragmentContainerHost
import app.home.store.HomeConfigService
import app.wiring2.AnalyticsTracker
import br.com.miretec.navigation.domain.NavDomainContainer
import br.com.miretec.navigation.impl.databinding.NavDomainContainerFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import host.ScreenState
import screen.ScreenStateHost
import home.navigation.TabFragmentFactory
import navigation.FeatureToggle
import navigation.NavigationResult

class NavDomainContainerFragment : NavDomainContainer(), FragmentContainerHost {

    /**
     * Throws if the arguments lack the domain; newInstance is the path that stores it.
     */
    override val domain: NavDomain by lazy { arguments?.getParcelable<NavDomain>(EXTRA_NAV_DOMAIN)!! }

    private var navDomainState: NavigationResult = NavigationResult.Idle

    lateinit var viewModelFactory: AnalyticsTracker

    /**
     * Must be assigned before onCreateView, because createInitialFragment uses it there.
     */
    lateinit var navDomainInitFragmentFactory: TabFragmentFactory

    lateinit var analytics: HomeConfigService

    private val binding by viewBinding { NavDomainContainerFragmentBinding.inflate(layoutInflater) }

    private val domainContainer: FragmentContainerView by lazy { binding.domainContainer }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.run {
            // After a restore the child manager already holds its fragments, so the initial
            // fragment is added only when it is empty, to avoid a duplicate.
            if (childFragmentManager.fragments.isEmpty())
                childFragmentManager.commit {
                    // Added without addToBackStack, so it stays as the base when the back stack is
                    // popped.
                    add(binding.domainContainer.id, createInitialFragment())
                }
            return root
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.fragments.lastOrNull()?.let { fragment ->
            if (fragment.isVisible) {
                fragment.onHiddenChanged(hidden)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        childFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ScreenStateHost)?.screenState = domain.id
    }

    /**
     * True if at least one child that is a FeatureToggle reports enabled; false when there are no
     * children.
     */
    override fun isEnabled2(): Boolean = childFragmentManager.fragments
        .mapNotNull { it as? FeatureToggle }
        .any { it.isEnabled2() }

    private fun createInitialFragment(): Fragment =
        navDomainInitFragmentFactory.createFragment(domain.type)

    override val navigationFragmentManager: FragmentManager
        get() = childFragmentManager

    override val containerId: Int
        get() = binding.domainContainer.id

    override fun popChildFragment() {
        if (!isAdded) return
        // Popping after state is saved would throw, so in that case the else branch runs instead.
        if (childFragmentManager.backStackEntryCount > 0 && !childFragmentManager.isStateSaved)
            // Pops inclusively from the first entry: with entries A, B, C on the stack, all three
            // go, leaving the initial fragment.
            childFragmentManager.popBackStack(childFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        else {
            // With nothing to pop, the visible top screen, if it is a ScreenState, handles the
            // back press itself.
            childFragmentManager.fragments.lastOrNull()?.let { fragment ->
                if (fragment.isVisible) {
                    (fragment as? ScreenState)?.onBackPressed()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_NAV_DOMAIN = "EXTRA_NAV_DOMAIN"

        fun newInstance(domain: NavDomain) = NavDomainContainerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_NAV_DOMAIN, domain)
            }
        }
    }

}
