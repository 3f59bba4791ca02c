/*
 * Shows a paged list of payment activities under a collapsible header that is filled in from a
 * balance header. Arguments from newInstance supply the request type, the page title and a visited
 * flag, and onViewCreated passes them to the view model to fetch data. The fragment observes the
 * view model's UI state and switches between a loading container, the header and list, and the
 * error view. Scrolling the app bar fades in the toolbar background and divider, and scrolling the
 * list asks the view model for further pages.
 */
package com.evvedex.movilepaysdk.ui.activities

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvedex.movilepaysdk.domain.activities.ActivitiesRepository
import com.evvedex.movilepaysdk.model.EvveDexActivityBalanceHeader
import com.evvedex.movilepaysdk.model.EvveDexActivityItem
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.observe
import com.evvedex.movilepaysdk.toolkit.extensions.receiveFocusAccessibility
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.extensions.statusBarHeightOverCard
import com.evvedex.movilepaysdk.toolkit.getPx
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.view.LoadMoreScrollHelper

import com.normemex.android.core.injector.Injector

import activities.ui.ActivitiesState
import activities.ui.ActivitiesViewModel
import activities.ui.ActivityType

import activity.list.PaymentActivityAdapter

import app.analytics7.AnalyticsEventLogger

import app.elvirel.ColorRes
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import app.elvirel.EvveDexConfig as SdkConfig

import kotlin.math.abs
import kotlin.math.max

class EvveDexActivitiesFragment : BaseEvveDexFragment(){

    /**
     * The factory ignores modelClass and always builds an ActivitiesViewModel, so the unchecked
     * cast holds only because the lookup below asks for that class. The ViewModelProviders store
     * keeps one instance per fragment, and the factory runs only when no instance exists yet.
     */
    private val viewModel: ActivitiesViewModel by lazy {
        ViewModelProviders.of(this@EvveDexActivitiesFragment,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActivitiesViewModel(
                            navigator = SdkConfig.navigator,
                            evveDexEventsUseCases = Injector.get(AnalyticsEventLogger::class),
                            activitiesRepository = Injector.get(ActivitiesRepository::class)) as T
                })[ActivitiesViewModel::class.java]
    }

    /**
     * This value falls back to an empty string. The click handler passes it to
     * ActivityType.valueOf, which throws IllegalArgumentException unless the value exactly matches
     * a constant name.
     */
    private val requestType: String by lazy {
        arguments?.getString("EXTRA_REQUEST_TYPE") ?: ""
    }

    private val pageTitle: String by lazy {
        arguments?.getString("EXTRA_PAGE_TITLE") ?: ""
    }

    /**
     * These views stay null until findViews runs against an existing view, so every use goes
     * through a safe call.
     */
    private var contentContainer: FrameLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var activitiesList: RecyclerView? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var subtitleView: TextView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var headerContainer: ConstraintLayout? = null


    /**
     * setupActivitiesList assigns this adapter, so submitActivities throws
     * UninitializedPropertyAccessException if it runs before setupViews.
     */
    private lateinit var activitiesAdapter: PaymentActivityAdapter

    override val layoutResId get() = LayoutRes.fragment_activities

    override fun findViews() {
        // If there is no view yet, run is skipped and every reference stays null.
        view?.run {
            contentContainer = findViewById(IdRes.mp_balance_content_container)
            appBarLayout = findViewById(IdRes.mp_balance_appbar)
            activitiesList = findViewById(IdRes.mp_balance_activities_list)
            collapsingToolbar = findViewById(IdRes.mp_balance_collapsing_toolbar)
            subtitleView = findViewById(IdRes.mp_activity_history_text)
            titleView = findViewById(IdRes.mp_balance_balance_text)
            descriptionView = findViewById(IdRes.mp_balance_balance_description)
            headerContainer = findViewById(IdRes.mp_balance_header_container)
        }
    }

    override fun onBackPressed() {
        // When the fragment was opened from HOME, back behaves normally; from any other access
        // point the view model navigates home and is told the entry was a deep link.
        if(accessPoint == AccessPoint.HOME) {
            super.onBackPressed()
        } else {
            viewModel.navigateToHome(AccessPoint.DEEP_LINK)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The visited flag defaults to false when the arguments or the key are missing.
        viewModel.fetchBalanceAndActivities(requestType, arguments?.getBoolean(EXTRA_VISITED) ?: false)
        doIfNotVisited { viewModel.trackAccess(accessPoint as AccessPoint, requestType) }
    }

    override fun observeChangesInViewModel() {
        // Loading shows the placeholder container, and Idle shows the error view. The Updated,
        // Error and LoadingMore states only resubmit the list, so the header and expansion state
        // stay as they were.
        observe(viewModel.uiState) { state ->
            when (state) {
                is activities.ui.Loading -> showContent()
                is activities.ui.ActivitiesLoaded -> showActivities(
                    header = state.balanceHeader,
                    activities = state.activitiesList,
                    expanded = state.expanded
                )
                is activities.ui.ActivitiesUpdated -> submitActivities(state.activitiesList)
                is activities.ui.ActivitiesError -> submitActivities(state.activitiesList)
                is activities.ui.ActivitiesLoadingMore -> submitActivities(state.activitiesList)
                is activities.ui.Idle -> showErrorState()
            }
        }
    }

    /**
     * setupActivitiesList must run here before any state that calls submitActivities arrives,
     * because it creates the adapter.
     */
    override fun setupViews() {
        setToolbarTitle(pageTitle)
        setToolbarBackBehavior { onBackPressed() }
        setAccessibilityFocusOnBackButton()
        configureStatusBarSpacing()
        configureToolbarScroll()
        setupActivitiesList()
        setErrorTryAgainBehaviour { viewModel.reload() }
    }


    private fun configureToolbarScroll() {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
        }

        context?.let {
            drawable.setColor(ContextCompat.getColor(it, ColorRes.mp_gray_light))
        }

        // The toolbar starts with a fully opaque gray drawable, and the listener below resets its
        // alpha on each offset change.
        toolbar?.background = drawable
        // The header stays hidden and the app bar collapsed, with no animation, until
        // showActivities has a header to show.
        headerContainer?.hide()
        appBarLayout?.setExpanded(false, false)

        // Fades the toolbar background and divider in once the app bar has collapsed past 20% of its scroll range
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val scrollRange = appBarLayout?.totalScrollRange
            // Example: with totalScrollRange 200, threshold is 160 and the subtraction removes 40.
            // An offset of -40 gives progress 0, -120 gives 0.5 (alpha 127), and -200 gives 1
            // (alpha 255). Progress never exceeds 1, because the absolute offset is at most the
            // scroll range.
            val threshold = scrollRange?.times(0.8f)
            val percentage = abs(verticalOffset).toFloat() - (scrollRange?.minus(threshold!!))!!
            val normalizedProgress = max(0f, percentage) / threshold!!

            drawable.alpha = (normalizedProgress * 255).toInt()

            toolbarDivider?.alpha = normalizedProgress
        })
    }


    private fun configureStatusBarSpacing() {
        // The minimum height is the status bar height over the card plus getPx(57).
        collapsingToolbar?.minimumHeight = statusBarHeightOverCard() + getPx(57)

        context?.let {
            toolbarDivider?.setBackgroundColor(ContextCompat.getColor(it, ColorRes.mp_dark_gray))
        }
        toolbarDivider?.show()
    }

    private fun setupActivitiesList() {
        // Items with a null action are ignored. The access point for navigation comes from
        // requestType on each click: BALANCE_TRANSACTIONS maps to BALANCE_TRANSACTIONS_LIST and
        // QR_TRANSACTIONS maps to QR_TRANSACTIONS_LIST.
        activitiesAdapter = PaymentActivityAdapter { item -> item.action?.let { action ->
                viewModel.onNavigationActionClicked(
                        action,
                        when(ActivityType.valueOf(requestType)) {
                            ActivityType.BALANCE_TRANSACTIONS -> AccessPoint.BALANCE_TRANSACTIONS_LIST
                            ActivityType.QR_TRANSACTIONS -> AccessPoint.QR_TRANSACTIONS_LIST
                        }
                )
            }
        }
        activitiesList?.apply {
            adapter = activitiesAdapter
            // The helper is attached to this RecyclerView and the fragment keeps no reference to
            // it.
            LoadMoreScrollHelper(this, ActivitiesListCallbacks())
        }
    }

    /**
     * Both getters read the view model on each access, so paging sees live values. isLastPage is
     * the negation of isHasMorePages.
     */
    private inner class ActivitiesListCallbacks : LoadMoreScrollHelper.LoadMoreCallback {
        override val isLoading: Boolean get() = viewModel.isLoadingInProgress
        override val isLastPage: Boolean get() = !viewModel.isHasMorePages

        override fun loadNextPage() {
            viewModel.loadMoreActivities()
        }
    }

    private fun showActivities(header: EvveDexActivityBalanceHeader?, activities: List<EvveDexActivityItem>, expanded: Boolean) {
        hideError()
        // The placeholder container shown during Loading is hidden once data arrives.
        contentContainer?.hide()

        // With an empty list the method returns before the header is filled, so the header stays
        // hidden.
        if (activities.isEmpty()) {
            activitiesList?.hide()
            return
        }

        header?.let {
            titleView?.text = it.title

            descriptionView?.text = it.description
            headerContainer?.contentDescription = it.accessibilityText
            headerContainer?.receiveFocusAccessibility()

            headerContainer?.show()
            // The same flag sets both the expanded state and whether the change is animated.
            appBarLayout?.setExpanded(expanded, expanded)
        }
        activitiesList?.show()
        submitActivities(activities)
    }

    private fun showErrorState() {
        showErrorContainer()
        // The header is hidden as well, so the error view is not shown under stale balance text.
        contentContainer?.hide()
        headerContainer?.hide()
    }

    private fun showContent() {
        contentContainer?.show()
        hideError()
    }

    private fun submitActivities(activities: List<EvveDexActivityItem>) {
        // toMutableList copies the list, so the adapter receives a new list object on every
        // submission, even when the same list is passed again.
        activitiesAdapter.submitList(activities.toMutableList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object ActivitiesFragmentFactory {
        /**
         * The literal keys EXTRA_REQUEST_TYPE and EXTRA_PAGE_TITLE must match the ones read by the
         * lazy properties, which otherwise fall back to empty strings. The access point is stored
         * as a Serializable.
         */
        fun newInstance(
                accessPoint: AccessPoint,
                requestType: String,
                pageTitle: String,
                visited: Boolean = false
        ): EvveDexActivitiesFragment {
            return EvveDexActivitiesFragment().apply {
                val args = Bundle()
                args.putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                args.putString("EXTRA_REQUEST_TYPE", requestType)
                args.putString("EXTRA_PAGE_TITLE", pageTitle)
                args.putBoolean(EXTRA_VISITED, visited)
                arguments = args
            }
        }
    }
}
