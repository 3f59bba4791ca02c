/*
 * Shows a paged list of reviews for one merchant as a card stack, with loading and error views
 * around it. When the view is created it sends Init with the merchant data from its arguments,
 * attaches the list, wires the error retry and then observes reviewsPage. Each Resource state
 * switches which of the loading, list and error views are shown. Successful states replace the
 * card items, and the page-loader card asks for further pages through LoadPage.
 */
package br.com.miretec.restaurantreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.restaurantreview.databinding.RestaurantReviewFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.card.core.Card
import cardstack.cardStack
import cardstack.cardStackConfig
import validation.ArgsProvider
import app.navigation11.BackHandlers
import app.pageloader.NextPageLoader
import app.pageloader.NextPageLoaderViewHolderFactory
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import reviewheader.ReviewHeaderViewHolderFactory
import app.review.card.ReviewItemViewHolderFactory
import app.restaurantreviews.presentation.RestaurantReviewViewAction
import app.service.factory.RestaurantReviewViewModel

class RestaurantReviewFragment : BaseFragment() {
    // Default back handling, delegated to by the overrides below
    private val backHandler = BackHandlers
    /**
     * The lambda reads viewModel, so building the binding also obtains the view model and sets its
     * uiState as the layout variable.
     */
    private val binding by viewBinding { _: RestaurantReviewFragment ->
        val binding = RestaurantReviewFragmentBinding.inflateBinding(layoutInflater)
        binding.viewModel = viewModel.uiState
        binding
    }
    private val args: RestaurantReviewArgs by ArgsProvider.fragmentArgs()
    /**
     * The stack receives delegate, configuration and scope as lambdas, so viewModel and
     * cardStackConfig are read only when the stack invokes them.
     */
    private val cardAdapter by lazy {
        cardStack {
            delegate = { viewModel }
            cardConfiguration = { cardStackConfig }
            scope = { viewModel.viewModelScope }
        }
    }
    /**
     * Each view-holder factory is paired with a string key, and the data provider below uses the
     * same "next-page-loader" key as the loader's view factory.
     */
    private val cardStackConfig = cardStackConfig {
        addCardViewProvider { ReviewHeaderViewHolderFactory() to "review-header-item" }
        addCardViewProvider { ReviewItemViewHolderFactory() to "review-item" }
        addCardViewProvider { NextPageLoaderViewHolderFactory() to "next-page-loader" }
        addCardDataProvider {
            // The loader passes its page index to the view model as LoadPage.
            NextPageLoader {
                fetchNextPage(it)
            } to "next-page-loader"
        }
    }
    private val viewModel by lazy { getViewModel(RestaurantReviewViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is dispatched on every onViewCreated, including each time the view is recreated for
        // the same fragment.
        viewModel.dispatchViewAction(
                RestaurantReviewViewAction.Init(
                        args.merchantId,
                        args.merchantName,
                        args.source,
                        args.accessPoint
                )
        )
        bindLifecycleOwner()
        setupListeners()
        observeChangesInViewModel()
    }

    private fun setupListeners() {
        attachRecyclerView()
        binding.errorState.summaryView.setOnClickListener {
            viewModel.dispatchViewAction(RestaurantReviewViewAction.Reload)
        }
    }

    private fun bindLifecycleOwner() {
        binding.statusModel = this
    }

    private fun observeChangesInViewModel() {
        viewModel.uiState.reviewsPage.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: Resource<List<Card>>) {
        when (state.status) {
            // LOADING leaves list visibility unchanged, so after an error the list stays hidden
            // until a success state shows it again.
            Status.LOADING -> {
                binding.loading.isVisible = true
                binding.errorState.root.isGone = true
                // Clearing the items here means a reload starts from an empty list instead of
                // showing stale cards under the spinner.
                cardAdapter.updateItems(emptyList())
            }
            Status.SUCCESS, Status.SUCCESS_NEXT_PAGE -> {
                binding.loading.isGone = true
                binding.list.isVisible = true
                binding.errorState.root.isGone = true
                // Null or empty data leaves the current items in place, so a page with no cards
                // does not wipe the cards already shown.
                state.data?.takeIf { it.isNotEmpty() }?.let(cardAdapter::updateItems)
            }
            // An error hides the list without clearing its items. Tapping summaryView sends
            // Reload.
            Status.ERROR -> {
                binding.loading.isGone = true
                binding.list.isGone = true
                binding.errorState.root.isVisible = true
            }
            else -> Unit
        }
    }

    private fun fetchNextPage(i: Int) {
        viewModel.dispatchViewAction(RestaurantReviewViewAction.LoadPage(i))
    }

    private fun attachRecyclerView() {
        cardAdapter.attachRecyclerView(binding.list)
    }

    override fun isBackEnabled(): Boolean = backHandler.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandler.isCloseEnabled()

    companion object {
        // Build the fragment through this method so the parcelable args are in arguments before
        // the args delegate is read in onViewCreated.
        fun newInstance(restaurantReviewArgs: RestaurantReviewArgs): RestaurantReviewFragment {
            return RestaurantReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", restaurantReviewArgs)
                }
            }
        }
    }
}
