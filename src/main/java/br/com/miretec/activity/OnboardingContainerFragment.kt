/*
 * Fragment that owns a frame where child navigation happens, starting with the splash screen on
 * first creation. Navigation targets the child fragment manager and the frame's id, so screens
 * pushed here stay nested inside this fragment. Activity results and permission results are passed
 * on to every child, and feature-toggle queries check the added children first. The two state
 * flags are read from FragmentDelegate.Default.
 */
package br.com.miretec.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.legacy.databinding.OnboardingContainerFragmentBinding
import br.com.miretec.splash.view.SplashFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import payment.navigation.FeatureNavigator
import fragmenthost.dispatchActivityResult
import navconfig.FragmentDelegate
import navigation.FeatureToggle
import navigation.NavigationHost
import navigation.Navigator2

class OnboardingContainerFragment : BaseFragment(), NavigationHost, FragmentDelegate {
    /**
     * Both flags only mirror the matching values on stateHolder.
     */
    override val isStateFlagB: Boolean
        get() = stateHolder.isStateFlagB
    override val isStateFlagA: Boolean
        get() = stateHolder.isStateFlagA
    /**
     * The navigation controller adds screens through this child manager, so they live and die with
     * this fragment.
     */
    override val navigationFragmentManager: FragmentManager
        get() = childFragmentManager
    override val containerId: Int
        get() = binding.rootFrame.id
    /**
     * Inflated without a parent container. onCreateView returns this root, and the hosting
     * container attaches it.
     */
    private val binding: OnboardingContainerFragmentBinding by viewBinding {
        OnboardingContainerFragmentBinding.inflate(layoutInflater)
    }
    private val stateHolder = FragmentDelegate.Default
    lateinit var featureFlags: FeatureNavigator

    // Added child fragments get the first chance to handle the event.
    override fun isEnabled2(): Boolean {
        // With no added child reporting true, for example before the splash is attached, the
        // result falls back to super.
        return childFragmentManager.fragments
            .filter { it.isAdded }
            .any { fragment ->
                fragment is FeatureToggle && (fragment as FeatureToggle).isEnabled2()
            }
                || super.isEnabled2()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation; after recreation the child fragment manager restores the
        // splash. It is added to the back stack without being a pop target.
        if (savedInstanceState == null) {
            this.showSplashFragment()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each child fragment gets the result through the fragmenthost helper. This fragment does
        // not call super with it.
        for (fragment in childFragmentManager.fragments)
        {
            dispatchActivityResult(fragment, requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // Every child receives the same request code and arrays, whichever child made the request.
        for (fragment in childFragmentManager.fragments)
        {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * A replace with no transition and state loss not allowed, so calling it after state is saved
     * would fail. The tag lets the splash be found again by name.
     */
    private fun showSplashFragment() {
        navigationController.replaceFragment(
            currentFragment = this,
            fragment = SplashFragment.create(),
            transition = Navigator2.TransitionType.NONE,
            allowLoss = false,
            tag = "SPLASH_FRAGMENT",
            addToBackStack = true
        )
    }

    companion object {
        /**
         * Creates an instance with no arguments. The splash is added later, in onViewCreated.
         */
        fun createFragment(): OnboardingContainerFragment {
            return OnboardingContainerFragment()
        }
    }
}
