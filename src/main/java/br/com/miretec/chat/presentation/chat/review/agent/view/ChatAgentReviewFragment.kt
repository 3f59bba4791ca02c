/*
 * Runs an agent review screen by reading its navigation args, sending an Init event to
 * AgentReviewViewModel, and then passing each user input (rating changes, list item clicks, close
 * and submit taps) to the view model as a ChatEvent through dispatchViewAction. The view model
 * answers through LiveData in its uiState. reviewState fills the title, animation and option list,
 * supportFirstState shows or hides the toolbar's first image, and events carries AgentReviewAction
 * values. The fragment turns each action into an animation, a snackbar or navigation. A global
 * layout listener stays attached only between onResume and onPause.
 */
package br.com.miretec.chat.presentation.chat.review.agent.view

import app.factory.aggregate.AgentReviewAction
import app.factory.aggregate.AgentReviewViewModel
import app.factory.aggregate.ChatEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.binding2.AgentReviewBaseBinding as ChatAgentReviewFragmentBinding
import app.chat.di3.GarreRaArgs
import app.chat.di3.GarreRaResult
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.navigation.ChatNavigator
import javax.inject.Inject
import app.res.ChatIds
import chat.evaluation.ui.EvaluationItemAdapter
import chat.evaluation.ui.ItemClickListener
import chat.review.ReviewOption
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.BackHandler
import validation.ArgsProvider
import viewextensions.setVisible
import chat.ui.helpers.ChatViewHelpers
import app.navigation.ui.NavigatorCallbacks

class ChatAgentReviewFragment : BaseFragment(), ItemClickListener, screen.ScreenState, BackHandler by BackHandlers {

    @Inject
    lateinit var chatNavigator: ChatNavigator

    /**
     * Supplies chatId, chatExternalId, orderUuid and an optional agentReview whose csatRating
     * seeds both the Init event and the rating widget.
     */
    private val garreRaArgs: GarreRaArgs by ArgsProvider()

    // The toolbar model: its back goes to the navigator, as NavigatorCallbacks hands it.
    override fun goBack() = NavigatorCallbacks(navigator).goBack()

    /**
     * The view model is looked up on first use, which is in onViewCreated through the binding.
     */
    private val viewModel: AgentReviewViewModel by lazy {
        getViewModel(AgentReviewViewModel::class.java)
    }

    /**
     * The adapter is given this fragment as its listener, so item taps arrive in onItemClicked.
     */
    private val adapter: EvaluationItemAdapter by lazy {
        EvaluationItemAdapter(itemListener = this)
    }

    /**
     * The binding is inflated with no parent, and onCreateView returns its root.
     */
    private val binding by viewBinding { _: ChatAgentReviewFragment ->
        ChatAgentReviewFragmentBinding.inflate(layoutInflater)
    }

    /**
     * One instance is built and reused, because removeOnGlobalLayoutListener in onPause removes
     * only the exact instance that onResume added. On each layout pass it adjusts the scroll view
     * for the keyboard.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            with(ChatViewHelpers) { binding.scrollView.adjustScrollForKeyboard(binding.root) }
        }
    }

    // region FRAGMENT LIFECYCLE

    companion object {
        /**
         * The args are stored as a Parcelable in the fragment's arguments Bundle under a fixed
         * key.
         */
        fun newInstance(garreRaArgs: GarreRaArgs): ChatAgentReviewFragment {
            return ChatAgentReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", garreRaArgs)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used by the layout update while the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setReviewModel(viewModel)

        // Init goes first, so the view model has the chat ids and any starting rating before the
        // rating widget or the ratingState observer sends RatingChanged.
        dispatchInitialReview()
        observeBackButtonVisibility()

        setupList()
        setupCloseButton()
        setupSendButton()
        setupRatingWidget()
        observeRatingValue()

        observeViewState()
        observeUiModel()
    }

    override fun onResume() {
        // Adding on every resume and removing on every pause keeps at most one registration while
        // the screen is visible.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        super.onResume()
    }

    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onPause()
    }

    // endregion

    // region OBSERVERS

    private fun observeBackButtonVisibility() {
        // Binds this fragment, which implements screen.ScreenState, to the layout's viewModel
        // variable, separate from the review model bound earlier.
        binding.setViewModel(this)
        // A null value is ignored, so the image keeps its current visibility.
        viewModel.uiState.supportFirstState.observe(viewLifecycleOwner, Observer { visible ->
            visible?.let {
                binding.toolbar.imageOne
                    .setVisible(it)
            }
        })
    }

    private fun observeViewState() {
        viewModel.uiState.events.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is AgentReviewAction.ShowThankYou -> {
                    // Animates only when the content group is GONE, so a repeated thank-you event
                    // does not replay the transition.
                    revealContentIfGone()
                }

                is AgentReviewAction.ShowErrorMessage -> {
                    showMessage(state.errorMessageRes)
                }

                is AgentReviewAction.CloseScreen -> {
                    popReviewStack()
                }

                is AgentReviewAction.ReviewSubmitted -> {
                    finishWithResult()
                }

                is AgentReviewAction.NavigateHome -> {
                    openChat()
                }
            }
        })
    }

    private fun observeRatingValue() {
        // Each progress value from ratingState is sent back to the view model as a RatingChanged
        // event.
        viewModel.uiState.ratingState.observe(viewLifecycleOwner, Observer { progress ->
            viewModel.dispatchViewAction(ChatEvent.RatingChanged(progress))
        })
    }

    private fun observeUiModel() {
        // A null model is ignored. A non-null model sets the animation and title and replaces the
        // adapter's whole item list.
        viewModel.uiState.reviewState.observe(viewLifecycleOwner, Observer { uiModel ->
            uiModel?.let {
                binding.reviewWidget.ratingAnimation = it.reviewAnimationRes
                binding.title.setText(it.title)
                adapter.setItems(list = it.options)
            }
        })
    }

    // endregion

    // region INITIAL REVIEW

    private fun setupRatingWidget() {
        with(binding.reviewWidget) {
            // The widget starts at the passed csatRating, or at 0 when agentReview or its rating
            // is null. For example, csatRating 4 starts the widget at 4.
            initialProgress = garreRaArgs.agentReview?.csatRating ?: 0

            ratingChangeListener = { rating ->
                viewModel.dispatchViewAction(ChatEvent.RatingChanged(rating))
            }
        }
    }

    private fun dispatchInitialReview() {
        viewModel.dispatchViewAction(
            ChatEvent.Init(
                chatId = garreRaArgs.chatId,
                chatExternalId = garreRaArgs.chatExternalId,
                orderUuid = garreRaArgs.orderUuid,
                csatRating = garreRaArgs.agentReview?.csatRating
            )
        )
    }

    // endregion

    // region CLICK LISTENER

    override fun onItemClicked(garreRaItem: ReviewOption) {
        // Any item sends the same ClosedEvent, and the clicked ReviewOption is not passed on.
        viewModel.dispatchViewAction(ChatEvent.ClosedEvent)
    }

    // endregion

    // region SETUP UI

    private fun setupCloseButton() {
        binding.toolbar.imageTwo.setOnClickListener {
            viewModel.dispatchViewAction(ChatEvent.PausedEvent)
        }
    }

    private fun setupList() {
        binding.recyclerView.adapter = adapter
    }

    private fun setupSendButton() {
        binding.submitButton.setOnClickListener {
            viewModel.dispatchViewAction(ChatEvent.ResumedEvent)
        }
    }

    // endregion

    // region ANIMATIONS

    private fun revealContentIfGone() {
        if (binding.group.visibility == View.GONE) {
            animateContentIn()
        }
    }

    private fun animateContentIn() {
        val layout: ConstraintLayout = binding.container
        with(ChatViewHelpers) {
            // Swaps the start layout for the end layout inside the container ConstraintLayout.
            layout.animateLayoutChange(
                visibleViewId = ChatIds.reviewEndLayout,
                hiddenViewId = ChatIds.reviewStartLayout
            )
        }
    }

    // endregion

    // region NAVIGATION

    private fun popReviewStack() {
        // Clears the back stack named by the same tag that finishWithResult uses as its result
        // tag.
        navigator.clearBackStack("CHAT_REVIEW_STACK")
    }

    private fun finishWithResult() {
        val resultIntent = Intent().apply {
            putExtra(
                "CHAT_REVIEW_RESULT_EXTRA",
                GarreRaResult(isSuccess = true)
            )
        }

        // Goes back with an Intent holding a GarreRaResult whose isSuccess is true, so the
        // receiver of the result can tell the review was submitted.
        navigator.goBackWithResult(
            fragment = this,
            intent = resultIntent,
            resultTag = "CHAT_REVIEW_STACK"
        )
    }

    private fun openChat() {
        // Uses the same chat ids and order uuid this screen received.
        chatNavigator.showAgentReviewScreen(
            chatId = garreRaArgs.chatId,
            orderUuid = garreRaArgs.orderUuid,
            chatExternalId = garreRaArgs.chatExternalId,
            targetFragment = targetFragment3,
        )
    }

    // endregion

    // region FEEDBACK

    private fun showMessage(messageRes: Int) {
        // Resolves the string resource to text, then shows it in an error snackbar on the root
        // view.
        with(ChatViewHelpers) { binding.root.showErrorSnackbar(getString(messageRes)) }
    }

    // endregion
}
