/*
 * Shows a rewards dashboard whose content comes from a JalbeVoViewModel state stream, switching
 * the screen between loading, error and loaded layouts. The base class drives the hooks: views are
 * looked up, adapters and toolbar are set up, then state changes are observed and rendered.
 * Loading and access logging start in onViewCreated, inside doIfNotVisited. Each Loaded state
 * rebuilds the section views inside sectionsContainer, reusing the two adapters made in
 * setupViews. Back navigation depends on the stored access point.
 */
package com.evvedex.movilepaysdk.ui.jalbevo

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics7.AnalyticsEventLogger
import jalbevo.JalbeVoState
import jalbevo.JalbeVoViewModel
import app.elvirel.EvveDexConfig
import app.elvirel.R
import com.evvedex.movilepaysdk.model.HeaderModel
import com.evvedex.movilepaysdk.model.EvveDexRewardsModel
import com.evvedex.movilepaysdk.model.SectionModel
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.isAccessibilityEnabled
import accessibility.isAccessibilityEnabled
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.normemex.android.core.injector.Injector
import rewards.ui.ElementsAdapter

class EvveDexJalbeVoFragment : BaseEvveDexFragment() {

    /**
     * Lazy, so the ViewModel is built on first use; the factory ignores modelClass and always
     * returns a JalbeVoViewModel cast to T.
     */
    private val viewModel: JalbeVoViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return JalbeVoViewModel(
                        EvveDexConfig.navigator,
                        Injector.get(),
                        // looked up by its base type, used as the concrete logger
                        Injector.get<AnalyticsEventLogger>()
                ) as T
            }
        }).get(JalbeVoViewModel::class.java)
    }

    /**
     * lateinit, so setupViews must run before a Loaded state reaches showRewards, or reading
     * either adapter throws.
     */
    private lateinit var firstSectionAdapter: ElementsAdapter
    private lateinit var secondSectionAdapter: ElementsAdapter

    /**
     * These stay null until findViews assigns them, and the safe calls below turn updates on a
     * missing view into no-ops.
     */
    private var loadingContainer: FrameLayout? = null
    private var sectionsContainer: LinearLayout? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var headerCard: CardView? = null
    private var contentLayout: ConstraintLayout? = null

    companion object {
        private const val EXTRA_CURRENT_POINTS = "EXTRA_CURRENT_POINTS"

        /**
         * The access point and visited keys are read from the fragment instance because they are
         * members of the base class, while the points key is local.
         */
        fun newInstance(accessPoint: AccessPoint,
                        currentPoints: Int,
                        visited: Boolean
                        ) : EvveDexJalbeVoFragment {
            val fragment = EvveDexJalbeVoFragment()
            val bundle = Bundle()
            bundle.putSerializable(fragment.EXTRA_ACCESS_POINT, accessPoint)
            bundle.putInt(EXTRA_CURRENT_POINTS, currentPoints)
            bundle.putBoolean(fragment.EXTRA_VISITED, visited)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutResId: Int
        get() = R.layout.evvedex_fragment_reward_dashboard

    override fun findViews() {
        // If the root view is null, nothing is assigned and every field keeps its previous value.
        view?.apply {
            loadingContainer = this.findViewById(R.id.loadingContainer)
            sectionsContainer = this.findViewById(R.id.sectionsContainer)
            titleView = this.findViewById(R.id.title)
            subtitleView = this.findViewById(R.id.subtitle)
            headerCard = this.findViewById(R.id.headerCard)
            contentLayout = this.findViewById(R.id.contentLayout)
        }
    }

    override fun setupViews() {
        setToolbarTitle(getString(R.string.mp_decounts_title))
        setToolbarBackBehavior {
            onBackPressed()
        }
        setAccessibilityFocusOnBackButton()
        // Both adapters send clicks to the same ViewModel handler, so the two sections differ only
        // in layout and data.
        firstSectionAdapter = ElementsAdapter(viewModel::onElementClicked)
        secondSectionAdapter = ElementsAdapter(viewModel::onElementClicked)
        // Retry asks the ViewModel to refresh instead of repeating the first load, so the access
        // log is not sent again.
        setErrorTryAgainBehaviour {
            viewModel.refreshRewards()
        }
    }

    override fun observeChangesInViewModel() {
        // Bound to viewLifecycleOwner, so state stops arriving once the view is destroyed and
        // never touches views from an old layout.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is JalbeVoState.Loaded -> showRewards(it.rewardsList)
                is JalbeVoState.Failed -> showError()
                is JalbeVoState.Loading -> showLoading()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the load and the access log run only inside doIfNotVisited.
        doIfNotVisited {
            viewModel.loadRewards()
            val currentPoints = it.getInt(EXTRA_CURRENT_POINTS)
            // A negative points value is logged as null, so -1 sends null and 250 sends "250".
            viewModel.logAccessPoint(accessPoint as AccessPoint,
                                     if (currentPoints >= 0) "$currentPoints" else null)
        }
    }

    override fun onBackPressed() {
        // Only a HOME entry uses the default back behaviour; any other entry sends the user to
        // home tagged as DEEP_LINK.
        if (accessPoint == AccessPoint.HOME) {
            super.onBackPressed()
        } else {
            viewModel.navigateToHome(AccessPoint.DEEP_LINK)
        }
    }

    private fun showLoading() {
        loadingContainer?.apply {
            show()
            if (context.isAccessibilityEnabled()) {
                announceForAccessibility(getString(R.string.mp_ciab_loading))
            }
        }
        // Loading hides the error, the sections, the header and the content, so only the loading
        // container stays visible.
        hideError()
        sectionsContainer?.hide()
        headerCard?.hide()
        contentLayout?.hide()
    }

    private fun showError() {
        showErrorContainer()
        val message = getString(R.string.mp_accessibility_loading_error)
        announceError(message)
        loadingContainer?.hide()
        sectionsContainer?.hide()
        headerCard?.hide()
        contentLayout?.hide()
    }

    private fun showRewards(reward: EvveDexRewardsModel) {
        contentLayout?.show()
        bindHeader(reward.header)
        sectionsContainer?.apply {
            // Clearing first keeps repeated Loaded states from stacking duplicate sections; the
            // adapters are then attached to the new RecyclerViews.
            removeAllViews()
            if (reward.firstSection != null) {
                addView(createFirstSectionView(this, reward.firstSection))
            }
            if (reward.secondSection != null) {
                addView(createSecondSectionView(this, reward.secondSection))
            }
            // The loading and error views are hidden only after the sections are added, so the
            // container appears already filled.
            loadingContainer?.hide()
            hideError()
            show()
            if (context.isAccessibilityEnabled()) {
                announceForAccessibility(getString(R.string.mp_rewards_dashboard_ready))
            }
        }
    }

    /**
     * Each bind sets a new click listener, and the listener navigates only when the header has an
     * action.
     */
    fun bindHeader(header: HeaderModel) {
        headerCard?.show()
        titleView?.run {
            text = header.title.text
            contentDescription = header.title.accessibilityText
        }
        subtitleView?.run {
            text = header.subtitle.text
            contentDescription = header.subtitle.accessibilityText
        }
        headerCard?.run {
            setOnClickListener {
                header.action?.let {
                    viewModel.navigator.navigate(it, AccessPoint.REWARDS_DASHBOARD)
                }
            }
        }
    }

    fun createFirstSectionView(parent: LinearLayout, firstSection: SectionModel?): View {
        // Inflated with attachToRoot false, so the view comes back detached and showRewards adds
        // it to the parent.
        val layoutView = layoutInflater.inflate(R.layout.evvedex_rewards_section, parent, false)
        layoutView.findViewById<TextView>(R.id.first_section_title).run {
            text = firstSection?.title?.text
        }
        layoutView.findViewById<RecyclerView>(R.id.sectionRecyclerView).run {
            adapter = firstSectionAdapter
            // Nested scrolling is off, so the list scrolls with the outer layout and does not
            // scroll on its own.
            isNestedScrollingEnabled = false
            // With null elements the adapter keeps whatever items it already held.
            firstSection?.elements?.let {
                firstSectionAdapter.submitItems(it)
            }
        }
        return layoutView
    }

    fun createSecondSectionView(parent: LinearLayout, secondSection: SectionModel?): View {
        // Same flow as the first section but with the tips layout, its own view ids and the second
        // adapter.
        val layoutView = layoutInflater.inflate(R.layout.evvedex_rewards_tips_section, parent, false)
        layoutView.findViewById<TextView>(R.id.second_section_title).run {
            text = secondSection?.title?.text
        }
        layoutView.findViewById<RecyclerView>(R.id.tipsRecyclerView).run {
            adapter = secondSectionAdapter
            isNestedScrollingEnabled = false
            secondSection?.elements?.let {
                secondSectionAdapter.submitItems(it)
            }
        }
        return layoutView
    }

}
