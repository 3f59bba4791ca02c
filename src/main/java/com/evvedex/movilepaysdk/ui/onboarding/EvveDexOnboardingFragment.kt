/*
 * Shows an onboarding carousel for the payment SDK. newInstance packs an onboarding action and an
 * access point into the arguments, and the lazily read action drives everything else. When the
 * view is created, the button's feature is reported to the view model as dismissed. setupViews
 * then gives the action's components to a pager adapter, links the tab indicator and reports each
 * scrolled page to the view model. A caption with an action tracks the feature and then navigates;
 * with no components, an error screen offers only a way back.
 */
package com.evvedex.movilepaysdk.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.analytics7.AnalyticsEventLogger
import app.evvedex.onboarding.OnboardingViewModel
import app.evvedex.onboarding2.EvveDexOnboardingPagerAdapter
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import app.elvirel.EvveDexConfig
import app.elvirel.StringResources
import com.google.android.material.tabs.TabLayout
import com.evvedex.movilepaysdk.domain.onboarding.EvveDexOnboardingRepository
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexOnboardingAction
import com.normemex.android.core.injector.Injector

internal class EvveDexOnboardingFragment : BaseEvveDexFragment() {

    companion object {
        fun newInstance(
                accessPoint: AccessPoint,
                onboardingAction: EvveDexOnboardingAction): EvveDexOnboardingFragment {
            // Callers should build the fragment here, because the lazy onboarding property expects
            // the action under this exact key.
            return EvveDexOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_ONBOARDING_ACTION", onboardingAction)
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                }
            }
        }
    }

    /**
     * These stay null until findViews assigns them, so every use goes through a safe call.
     */
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var captionView: TextView? = null
    /**
     * Holds zero until setupViews finds a non-empty component list, and is later passed to
     * computePageProgress.
     */
    private var componentCount = 0

    private val viewModel by lazy {
        // Scoped to this fragment through the custom factory, so the same OnboardingViewModel
        // instance is kept across configuration changes; it is first built when onViewCreated or
        // setupViews touches it.
        ViewModelProviders.of(this, ViewModelFactory()).get(OnboardingViewModel::class.java)
    }

    private val onboarding by lazy {
        // The non-null cast throws if the arguments or the parcelable under this key are missing.
        arguments?.getParcelable<EvveDexOnboardingAction>("EXTRA_ONBOARDING_ACTION") as EvveDexOnboardingAction
    }

    override val layoutResId get() = LayoutRes.MEPSDK_FRAGMENT_EVVEDEX_ONBOARDING

    override fun findViews() {
        view?.let { view ->
            viewPager = view.findViewById(IdRes.MEPSDK_VIEW_PAGER)
            tabLayout = view.findViewById(IdRes.MEPSDK_TAB_LAYOUT_PAGE_INDICATOR)
            captionView = view.findViewById(IdRes.MEPSDK_TEXT_VIEW_CAPTION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires only when the button and its featureId are both present.
        onboarding.button?.featureId?.let { viewModel.onFeatureDismissed(feature = it) }
    }

    override fun setupViews() {
        setAccessibilityFocusOnBackButton()
        setToolbarBackBehavior { onBackPressed() }
        setToolbarTitle(onboarding.sceneTitle)
        if (onboarding.components.isNotEmpty()) {
            componentCount = onboarding.components.count()
            // A lone page needs no page indicator, so the tabs are hidden; with 3 components they
            // stay visible and componentCount becomes 3.
            if (componentCount == 1) {
                tabLayout?.hide()
            }
            val adapter = EvveDexOnboardingPagerAdapter(childFragmentManager).apply {
                setComponents(onboarding.components)
            }
            viewPager?.adapter = adapter
            tabLayout?.setupWithViewPager(viewPager)
            // Only onPageScrolled reports anything, so the view model hears the current page index
            // on every scroll step, not only when a page settles.
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                    // No-op
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    viewModel.updateCurrentPage(currentPage = position)
                }

                override fun onPageSelected(position: Int) {
                    // No-op
                }
            })
            // If the caption has no action, it keeps its layout defaults and gets no click
            // handler.
            captionView?.let { caption ->
                onboarding.button.caption.action?.let { action ->
                    caption.text = onboarding.button.caption.text
                    caption.setOnClickListener {
                        // Tracking runs before navigation, so the event records the page progress
                        // from the moment of the click.
                        viewModel.trackFeature(
                                feature = onboarding.button.featureId,
                                currentFeatureCount = viewModel.computePageProgress(componentCount))
                        viewModel.onNavigationActionClicked(navigationAction = action,
                                accessPoint = AccessPoint.ONBOARDING)
                    }
                }
            }
        } else {
            // An empty component list leaves the pager without an adapter and shows the error
            // container instead.
            showErrorWithRetry()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // MARK: - Utils

    private fun showErrorWithRetry() {
        setErrorTryAgainText(getString(StringResources.MEPSDK_TRY_LATER))
        setErrorTryAgainBehaviour { onBackPressed() }
        showErrorContainer()
    }

    /*
        View model factory
     */

    class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * The factory ignores modelClass and always builds EvveDexOnboardingViewModel. The
         * unchecked cast holds only because this factory is used solely for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each create call asks the Injector for the repository and the event logger by class
            // and reads the navigator from EvveDexConfig.
            return OnboardingViewModel(navigator = EvveDexConfig.navigator,
                evveDexOnboadingRepository = Injector[EvveDexOnboardingRepository::class],
                evveDexEventsUseCases = Injector[AnalyticsEventLogger::class]) as T
        }
    }

}
