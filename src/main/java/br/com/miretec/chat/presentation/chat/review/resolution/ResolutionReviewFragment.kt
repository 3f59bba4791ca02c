/*
 * Shows the resolution review screen. It turns widget taps, list item clicks and the submit button
 * into GarreRaAction values for ResolutionReviewViewModel, and draws the screen from that view
 * model's LiveData. onViewCreated dispatches Init with the arguments first, then may preselect
 * like or dislike from them, and only then wires the remaining listeners and observers. The view
 * model's events decide how the screen leaves: return a success result to the previous screen,
 * open the agent review screen, or show an error snackbar.
 */
package br.com.miretec.chat.presentation.chat.review.resolution

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import app.chat.review.GarreRaAction
import app.chat.review.ResolutionReviewViewModel
import app.chat.review.EvaluationViewModel as ResolutionReviewViewState
import backpress.DisableBackCallback
import backpress.DisableBackCallbackDelegate
import br.com.miretec.chat.R
import app.binding2.ResolutionReviewBinding as ChatResolutionReviewFragmentBinding
import app.chat.di3.GarreRaArgs
import app.chat.di3.GarreRaResult
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.evaluation.ui.EvaluationItemAdapter
import chat.evaluation.ui.ItemClickListener
import chat.navigation.ChatNavigator
import chat.review.ReviewOption
import viewextensions.setVisible
import chat.ui.helpers.ChatViewHelpers
import validation.ArgsProvider
import app.navigation.ui.NavigatorCallbacks

class ResolutionReviewFragment : BaseFragment(), ItemClickListener, screen.ScreenState,
    DisableBackCallback by DisableBackCallbackDelegate {

    /**
     * The view model is scoped to this fragment and built by viewModelFactory, so it survives
     * configuration changes while the fragment stays alive.
     */
    private val viewModel: ResolutionReviewViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding { ChatResolutionReviewFragmentBinding.inflate(layoutInflater) }

    lateinit var chatNavigator: ChatNavigator
    private val garreRaArgs by ArgsProvider<GarreRaArgs>()

    /**
     * The fragment itself is the item click listener, so taps on suggestion items arrive in
     * onItemClicked.
     */
    private val adapter = EvaluationItemAdapter(this)

    // The toolbar model: its back goes to the navigator, as NavigatorCallbacks hands it.
    override fun goBack() = NavigatorCallbacks(navigator).goBack()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Bindings in the layout observe LiveData only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            setListModel(this@ResolutionReviewFragment)
            setupAdapter()
            // Init goes out before any option-selected action that the preselection below may
            // send, so the view model has the arguments first.
            dispatchInitialArgs()
            setupLike()
            setupDislike()
            observeState()
            setupBackButton()
            observeViewState()
            setupTitle()
        }
    }

    private fun setupAdapter() {
        binding.list.adapter = adapter
    }

    private fun observeState() {
        viewModel.viewState.run {
            // Null values are ignored. Otherwise the flag shows or hides imageOne.
            isSubmitEnabled.observe(viewLifecycleOwner) { enabled ->
                enabled?.let {
                    binding.item.imageOne.setVisible(it)
                }
            }
            // rating holds a string resource id, which getString resolves to the submit button's
            // label.
            rating.observe(viewLifecycleOwner) { message ->
                binding.loadingButton.text = getString(message)
            }

            isLoading.observe(viewLifecycleOwner) {
                // The submit button is disabled while isLoading is true.
                binding.loadingButton.isEnabled = !it
            }

            // isBusy drives the button's spinner, and showContentIfHidden checks that spinner
            // state.
            isBusy.observe(viewLifecycleOwner) { isBusy ->
                binding.loadingButton.isLoading = isBusy
            }

            binding.loadingButton.setOnClickListener {
                viewModel.dispatchViewAction(GarreRaAction.Submit)
            }
        }
    }

    private fun dispatchInitialArgs() {
        viewModel.dispatchViewAction(
            GarreRaAction.Init(garreRaArgs)
        )

        // When resolutionReview is null nothing is preselected. When it holds isPositiveReview =
        // true, the like button is selected and PositiveOptionSelected is dispatched, exactly as
        // if the user had tapped like.
        garreRaArgs.resolutionReview?.let {
            if (it.isPositiveReview) {
                handleLike()
            } else {
                handleDislike()
            }
        }
    }

    private fun setupLike() {
        binding.reviewWidget.likeBtnClickListener = {
            handleLike()
        }
    }

    /**
     * The widget is updated and the content revealed before the action is dispatched, so the
     * screen reacts at once without waiting for the view model.
     */
    private fun handleLike() {
        with(binding) {
            reviewWidget.selectPositive()
            showContentIfHidden()
        }
        viewModel.dispatchViewAction(GarreRaAction.PositiveOptionSelected)
    }

    private fun setupDislike() {
        binding.reviewWidget.dislikeBtnClickListener = {
            handleDislike()
        }
    }

    /**
     * Registered on imageTwo. It sends OpenChat to the view model and then queries the navigator.
     */
    private fun onBackClick(view: View) {
        viewModel.dispatchViewAction(GarreRaAction.OpenChat)
        navigator.canGoBack()
    }

    private fun handleDislike() {
        with(binding) {
            reviewWidget.selectNegative()
            showContentIfHidden()
        }
        viewModel.dispatchViewAction(GarreRaAction.NegativeOptionSelected)
    }

    private fun setupBackButton() {
        binding.item.imageTwo.setOnClickListener(::onBackClick)
    }

    private fun setupTitle() {
        binding.reviewWidget.title = getString(R.string.chat_resolution_review_title)
    }

    /**
     * While the submit button shows its spinner the fade is skipped, so a like or dislike tapped
     * during submission does not animate the container.
     */
    private fun showContentIfHidden() {
        with(binding) {
            if (!loadingButton.isLoading) {
                with(ChatViewHelpers) {
                    container.fadeContentContainer(
                        R.anim.chat_review_content_enter,
                        R.anim.chat_review_content_exit
                    )
                }
            }
        }
    }

    private fun showMessage(messageResId: Int) {
        with(ChatViewHelpers) { binding.root.showErrorSnackbar(getString(messageResId)) }
    }

    override fun onItemClicked(garreRaItem: ReviewOption) {
        viewModel.dispatchViewAction(GarreRaAction.SuggestionOptionSelected(garreRaItem))
    }

    /**
     * The extra key and result tag are plain strings, so they must match the ones the receiving
     * screen reads, or it will not find the GarreRaResult.
     */
    private fun openReviewResult() {
        navigator.goBackWithResult(
            fragment = this,
            intent = Intent().apply {
                putExtra("CHAT_REVIEW_RESULT_EXTRA", GarreRaResult(isSuccess = true))
            },
            resultTag = "CHAT_REVIEW_STACK"
        )
    }

    private fun openChat() {
        // The arguments go in the order chatId, chatExternalId, orderUuid, taken unchanged from
        // this screen's arguments.
        chatNavigator.showAgentReviewScreen(
            garreRaArgs.chatId,
            garreRaArgs.chatExternalId,
            garreRaArgs.orderUuid,
            targetFragment = targetFragment3
        )
    }

    private fun observeViewState() {
        viewModel.viewState.run {
            // The three event types map one to one onto the result, agent review and snackbar
            // paths.
            events.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is ResolutionReviewViewState.Event.Dismissed -> openReviewResult()
                    is ResolutionReviewViewState.Event.Finish -> openChat()
                    is ResolutionReviewViewState.Event.ShowErrorMessage -> showMessage(event.errorMessageRes)
                }
            }

            // message is a string resource id that sets the screen title.
            message.observe(viewLifecycleOwner) { message ->
                binding.title.setText(message)
            }

            items.observe(viewLifecycleOwner) { newItems ->
                adapter.setItems(newItems)
            }
        }
    }

    /**
     * Built lazily so one instance exists, letting onPause remove exactly the listener that
     * onResume added. A fresh lambda on each call would stay registered.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            with(ChatViewHelpers) {
                // On every global layout pass the scroll view is adjusted against the root, which
                // keeps content visible when the keyboard changes the layout.
                binding.scrollView.adjustScrollForKeyboard(
                    binding.root
                )
            }
        }
    }

    override fun onPause() {
        // The listener is removed in onPause because onResume adds it again each time, so keeping
        // the two paired stops duplicates from piling up.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onPause()
    }

    override fun onResume() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        super.onResume()
    }

    companion object Factory {
        /**
         * The args are stored as a parcelable in the arguments bundle, so they survive fragment
         * recreation.
         */
        fun newInstance(
            chatInfoArgs: GarreRaArgs
        ) = ResolutionReviewFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one ArgsProvider reads, or garreRaArgs cannot be
                // found.
                putParcelable("ifood:fragment:arg", chatInfoArgs)
            }
        }
    }
}
