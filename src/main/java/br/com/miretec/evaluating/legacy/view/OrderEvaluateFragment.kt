/*
 * Shows a list that pairs an order's detail with its survey, driven by a view model whose LiveData
 * streams this fragment observes. onCreateView registers the toolbar and observers first, then
 * builds the adapter and hands the order arguments to the view model, which starts the loading.
 * The order detail and the survey arrive separately, and the list is filled only once both are
 * present. A failure of either shows an error state whose retry button is bound to the matching
 * retry call. One-off view actions from the view model show toasts, open a help flow, leave the
 * screen, or raise a bottom dialog.
 */
package br.com.miretec.evaluating.legacy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.util.ToastView
import app.navigation11.BackHandlers
import app.navigation.ui.setLightStatusBar
import validation.argsProvider
import evaluationrealized.EvaluationRealizedNavigator as EvaluationNavigator
import br.com.miretec.core.resource.Status
import app.resources.ids5.R
import javax.inject.Inject
import app.chat.databinding.ChatListBinding
import app.webview.navigation.WebViewNavigator
import survey4.Survey
import app.injection.evaluate.Adapter
import app.injection.evaluate.OrderEvaluateArgs
import app.injection.evaluate.ToolbarScroller
import app.order.di3.OrderEvaluateViewModel
import app.order.di3.OrderEvaluateViewModel.ViewAction
import dialog.simpleBottomDialog
import review.realized.ReviewRealizedScreenChecker
import app.help5.HelpSectionType

class OrderEvaluateFragment : BaseFragment() {
    private val viewModel: OrderEvaluateViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding { ChatListBinding.inflate(layoutInflater) }
    private val args: OrderEvaluateArgs by argsProvider()
    private lateinit var adapter: Adapter
    /**
     * Each of these two fields is set only by its own observer on SUCCESS with data, and
     * updateList waits until both are non-null.
     */
    private var orderDetail: OrderDetail? = null
    private var evaluation: Survey? = null

    private val delegate = BackHandlers

    @Inject
    lateinit var evaluationRealizedNavigator: EvaluationNavigator

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    @Inject
    lateinit var evaluationRealizedRemoteConfigService: ReviewRealizedScreenChecker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        // Observer callbacks here read adapter, which is assigned only further down; this works
        // because LiveData delivers to viewLifecycleOwner only once the view lifecycle is started,
        // after onCreateView returns.
        binding.apply {
            setupToolbar()
            observeData()
        }

        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.layoutManager = layoutManager
        val toolbarScroller = ToolbarScroller(binding.toolbar.root, layoutManager)
        adapter = Adapter(viewModel, args.evaluating, toolbarScroller)
        binding.recyclerView.adapter = adapter
        // Passing the arguments is what makes the view model begin loading, so it comes after the
        // adapter exists.
        viewModel.setOrderArguments(args.orderUuid, args.evaluating, args.accessPoint)
        initAdapter()
        return binding.container
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
        viewModel.onResume()
    }

    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()

    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()

    private fun onCloseClick(view: View) {
        navigator.navigateBack()
    }

    private fun onEmptyClick(view: View) {}

    /**
     * The callback reads evaluation when it runs, not when it is set, so a submit before the
     * survey loads does nothing.
     */
    private fun initAdapter() {
        // Submits the loaded survey once the list asks for it
        adapter.submitCallback = {
            evaluation?.let { viewModel.submitSurvey(it) }
        }
        showLoading(binding)
    }

    private fun observeData() {
        observePageState()
        observeEvents()
        observeOrderDetail()
        observeEvaluation()
        observeExpanded()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title.text = getString(R.string.order_evaluate_adapter_title)
            subtitle.isVisible = false
            backButton.setOnClickListener(::onCloseClick)
            space.setOnClickListener(::onEmptyClick)
            divider.isVisible = false
        }
    }

    private fun observePageState() {
        viewModel.surveyResource.observe(viewLifecycleOwner) {
            adapter.apply {
                // submitted mirrors the submission state: LOADING sets it true, and SUCCESS, ERROR
                // or a null resource set it false. Only the last row is redrawn.
                submitted = it?.status == Status.LOADING
                notifyItemChanged(itemCount - 1)
            }

            // The divider is shown while submitting and hidden on error; success or null leaves it
            // as it was.
            when (it?.status) {
                Status.ERROR -> binding.divider.isVisible = false
                Status.LOADING -> binding.divider.isVisible = true
                else -> Unit
            }
        }
    }

    private fun observeOrderDetail() {
        viewModel.orderResource.observe(viewLifecycleOwner) {
            // A null resource matches no branch, so nothing on screen changes.
            if (it?.status == Status.SUCCESS && it.data != null) {
                orderDetail = it.data
                updateList()
            } else if (it?.status == Status.ERROR) {
                binding.loadingView.isVisible = false
                binding.errorState.root.isVisible = true
                // The retry button is rebound on each error, here to the order-detail retry, so it
                // always points at the request that failed last.
                binding.errorState.button.setOnClickListener(::onRetryClick)
            } else if (it?.status == Status.LOADING) {
                showLoading(binding)
            }
        }
    }

    private fun observeEvaluation() {
        viewModel.surveyLiveData.observe(viewLifecycleOwner) {
            if (it?.status == Status.SUCCESS && it.data != null) {
                evaluation = it.data
                updateList()
            } else if (it?.status == Status.ERROR) {
                binding.loadingView.isVisible = false
                binding.errorState.root.isVisible = true
                // Same error view as the order detail, but the button is rebound to the survey
                // retry.
                binding.errorState.button.setOnClickListener(::onRetryEvaluation)
            } else if (it?.status == Status.LOADING) {
                showLoading(binding)
            }
        }
    }

    private fun observeExpanded() {
        viewModel.surveyCompletedLiveData.observe(viewLifecycleOwner) {
            // A null value counts as not completed.
            val evaluating = it == true
            // The change applies only to adapters in evaluating mode and only when the flag
            // actually flips, which avoids redundant redraws. The redraw is posted to run later on
            // the UI thread and is skipped if the view is gone.
            if (adapter.evaluating && adapter.submitEnabled != evaluating) {
                adapter.submitEnabled = evaluating
                view?.post {
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
            }
        }
    }

    private fun observeEvents() {
        viewModel.viewActions.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is ViewAction.ShowError -> ToastView.show(
                    activity,
                    it.message ?: getString(R.string.order_evaluate_invalid),
                    1
                )
                is ViewAction.Dismiss -> webViewNavigator.openAuthFlow(HelpSectionType.CONTACT_US)
                is ViewAction.ShowRating -> {
                    // The screen is left first, then either the rating screen opens or, when the
                    // checker is disabled, a toast is shown.
                    navigator.navigateBack()
                    if (evaluationRealizedRemoteConfigService.isEnabled) {
                        evaluationRealizedNavigator.open(it.rating)
                    } else {
                        ToastView.show(
                            activity,
                            context?.getString(
                                R.string.review_loading_error
                            )
                        )
                    }
                }
                is ViewAction.ShowEvaluation -> {
                    showEvaluationDialog(it.shortId)
                }
            }
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.retryOrderDetail()
    }

    private fun onRetryEvaluation(view: View) {
        viewModel.retryOrderUuid()
    }

    private fun showLoading(binding: ChatListBinding) {
        binding.errorState.root.isVisible = false
        binding.loadingView.isVisible = true
    }

    private fun updateList() {
        // Copying the mutable fields into locals lets the null checks smart-cast them.
        val localOrderDetail = orderDetail
        val localEvaluation = evaluation
        if (localOrderDetail != null && localEvaluation != null) {
            binding.loadingView.isVisible = false
            binding.recyclerView.isVisible = true
            adapter.orderDetail = localOrderDetail
            adapter.surveyState = localEvaluation
            // A full refresh is used because both the detail and the survey may have changed every
            // row.
            adapter.notifyDataSetChanged()
        }
    }

    private fun showEvaluationDialog(shortId: String) {
        val dialog = simpleBottomDialog {
            title = getString(R.string.evaluate_manually_expired_title)
            subtitle =
                getString(R.string.evaluate_manually_expired_subtitle, "#$shortId", viewModel.evaluationWindow.toString())
            isCloseable = false
            cancelable = true
            positiveButton {
                text = getString(R.string.dismiss_expired_dialog)
                // The button closes the dialog before leaving the screen.
                listener = { bt ->
                    bt.dismiss()
                    navigator.navigateBack()
                }
            }
            positiveAction = { bt ->
                navigator.navigateBack()
            }
        }

        dialog.show(parentFragmentManager)
    }

    companion object {
        /**
         * The arguments are stored as a Parcelable under a fixed key in the fragment's arguments
         * bundle, so they survive fragment recreation.
         */
        fun newInstance(args: OrderEvaluateArgs) = OrderEvaluateFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }
}
