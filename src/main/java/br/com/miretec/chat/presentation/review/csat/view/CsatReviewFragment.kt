/*
 * Runs a rating screen by sending each user step to the view model as a ViewAction and redrawing
 * from the LiveData it exposes. Init, rating changes, submit and dismiss go out with the screen
 * arguments where needed. The screen state then picks one effect: reveal the reasons section,
 * collapse it, show an error snackbar, finish with a result or go back. The rating UI model fills
 * the titles, animation, button text and option list. Back handling, screen callbacks and dialog
 * callbacks are delegated to helper objects, and the navigator and factory arrive through the
 * constructor.
 */
package br.com.miretec.chat.presentation.review.csat.view

import app.feed.adapter.ItemListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.args
import br.com.miretec.chat.R
import app.binding2.AgentReviewBinding2 as CsatReviewFragmentBinding
import csat.ui.CsatReviewArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation.ui.NavigatorCallbacks
import navigation.FeatureToggle
import screen.ScreenState
import extensions.setCoreTabulationNavigation
import chat.ui.helpers.ChatViewHelpers
import app.navigation.ui.BackNavigationHandler
import navigation.Navigator2 as Navigator
import app.restaurant.menu.DefaultDialogCallbacks
import app.restaurant.menu.DialogCallbacks
import app.jl.di.CsatReviewState
import app.jl.di.CsatReviewViewModel
import app.jl.di.ViewAction

internal class CsatReviewFragment(
    private val navigator: Navigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(R.layout.csat_review_fragment),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    DialogCallbacks by DefaultDialogCallbacks {

    /**
     * Sent with Init, RatingChanged and SubmitCsat, so the view model gets the arguments with each
     * of those actions.
     */
    private val csatReviewArgs: CsatReviewArgs by args()

    /**
     * Built through the injected factory, so the view model's own dependencies come from outside
     * the fragment.
     */
    private val viewModel: CsatReviewViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * Held by the fragment rather than the view, so a recreated view gets the same adapter back.
     */
    private val adapter by lazy { ItemListAdapter() }
    /**
     * Binds to the view already inflated from csat_review_fragment, so it is readable only while
     * that view exists.
     */
    private val binding: CsatReviewFragmentBinding by viewBinding { fragment ->
        CsatReviewFragmentBinding.bind(fragment.requireView())
    }

    private fun showContent() {
        with(ChatViewHelpers) {
            binding.rootLayout.animateLayoutChange(R.id.reasons_section, R.id.bottom_section)
        }
    }

    /**
     * Returns through the navigator an intent whose only extra is true under this key; it runs on
     * the Idle state.
     */
    private fun finishWithResult() {
        val result = Intent().apply {
            putExtra("CSAT_REVIEW_RESULT_EXTRA", true)
        }
        navigator.goBackWithResult(this, result)
    }

    // Hides the reasons section and pins the bottom section to the bottom anchor
    private fun updateConstraintsForSubmit() {
        // Cloning first keeps every existing constraint, so only these three changes differ when
        // the set is applied back.
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setVisibility(R.id.reasons_section, ConstraintSet.GONE)
            connect(R.id.bottom_section, ConstraintSet.BOTTOM, R.id.bottom_anchor, ConstraintSet.BOTTOM)
            setMargin(R.id.bottom_section, ConstraintSet.TOP, 0)
        }.applyTo(binding.rootLayout)
    }

    private fun showContentIfHidden() {
        // Showing only while the group is GONE stops repeated ReasonsVisible states from running
        // the animation again.
        if (binding.group.visibility == View.GONE) showContent()
    }

    private fun showErrorMessage(messageRes: Int) {
        with(ChatViewHelpers) {
            binding.root.showErrorSnackbar(getString(messageRes))
        }
    }

    private fun onClosed() {
        navigator.navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setReviewModel(viewModel)
        // Init goes out before the observers below, which still see its outcome because LiveData
        // hands the latest value to a new observer.
        viewModel.dispatchViewAction(ViewAction.Init(csatReviewArgs))
        setupToolbar()
        setupAdapter()
        setupRatingListener()
        setupSubmitButton()
        setupCloseButton()
        observeScreenState()
        observeRatingUiModel()
    }

    private fun setupToolbar() {
        binding.setReviewTarget(this)
        binding.detailedItem.imageOne.setCoreTabulationNavigation(true)
    }

    private fun observeScreenState() {
        // Observing with the view lifecycle drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.state.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is CsatReviewState.ScreenState.ReasonsVisible -> showContentIfHidden()
                is CsatReviewState.ScreenState.ReasonsEmpty -> updateConstraintsForSubmit()
                is CsatReviewState.ScreenState.ErrorShown -> showErrorMessage(screenState.errorMessageResId)
                is CsatReviewState.ScreenState.Idle -> finishWithResult()
                is CsatReviewState.ScreenState.Closed -> onClosed()
                else -> Unit
            }
        }
    }

    private fun observeRatingUiModel() {
        viewModel.state.ratingUiModel.observe(viewLifecycleOwner) { uiModel ->
            uiModel?.let {
                binding.agentReview.title = it.title
                binding.agentReview.ratingAnimation = it.animationRes
                binding.loadingButton.text = it.submitTitle

                binding.textView.setText(it.subtitle)
                adapter.submitList(it.options)
            }
        }
    }

    private fun setupCloseButton() {
        binding.detailedItem.imageTwo.setOnClickListener {
            // Only asks the view model to dismiss; leaving the screen waits for the Closed state.
            viewModel.dispatchViewAction(ViewAction.Dismiss)
        }
    }

    private fun setupRatingListener() {
        binding.agentReview.ratingChangeListener = { rating ->
            viewModel.dispatchViewAction(ViewAction.RatingChanged(rating, csatReviewArgs))
        }
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun setupSubmitButton() {
        binding.loadingButton.setOnClickListener {
            // Submitting does not leave by itself; the screen finishes when the state turns to
            // Idle, or shows an error on ErrorShown.
            viewModel.dispatchViewAction(ViewAction.SubmitCsat(csatReviewArgs))
        }
    }
}
