/*
 * Bottom sheet that asks the user to review a chat. Two view model flags decide which review
 * widgets are added to reviewContainer. Each widget's callback dismisses the sheet and opens the
 * matching review screen through ChatNavigator, using the chat, order and external ids from
 * GarreRaArgs. The submit button instead passes the arguments to navigateToGarreRa. The observers
 * are registered in onViewCreated before viewModel.routeOnLaunch() is called, and the sheet is
 * opened through the companion's show.
 */
package br.com.miretec.chat.presentation.chat.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.miretec.chat.presentation.widget.AgentReviewWidget
import br.com.miretec.chat.presentation.widget.ResolutionReviewWidget
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chat.di3.GarreRaArgs
import app.chat.di3.GarreRaViewModel
import app.common.isTrue
import databinding.DialogGarreRaBinding
import validation.ArgsProvider.Companion.argument
import javax.inject.Inject
import chat.navigation.ChatNavigator
import app.views.ViewProvider

class GarreRaDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: ChatNavigator

    private val binding: DialogGarreRaBinding by viewBinding {
        DialogGarreRaBinding.inflate(layoutInflater)
    }

    /**
     * Resolved from the fragment arguments on first access, so it is only read from the click and
     * widget callbacks, after the sheet has been shown.
     */
    private val chatInfoArgs by argument<GarreRaArgs>()

    private val viewModel by viewModels<GarreRaViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAgentReview()
        observeResolutionReview()
        setupSubmitButton()
        viewModel.routeOnLaunch()
    }

    private fun observeAgentReview() {
        viewModel.agentFirstFlag.observe(viewLifecycleOwner) { isAgentFirst ->
            if (isAgentFirst.isTrue()) {
                AgentReviewWidget(requireContext()).apply {
                    // The rating reported by the widget is forwarded unchanged as csatRating.
                    ratingChangeListener = { dismissWithRating(it) }
                }.also(::addReviewWidget)
            }
        }
    }

    private fun observeResolutionReview() {
        viewModel.botFirstFlag.observe(viewLifecycleOwner) { isBotFirst ->
            if (isBotFirst.isTrue()) {
                ResolutionReviewWidget(requireContext()).apply {
                    // Dislike maps to isPositiveReview = false and like maps to true.
                    dislikeBtnClickListener = { dismissWithResolution(false) }
                    likeBtnClickListener = { dismissWithResolution(true) }
                }.also(::addReviewWidget)
            }
        }
    }

    private fun addReviewWidget(widget: ViewProvider) {
        // Widgets are appended in the order their flags emit true.
        binding.reviewContainer.addView(widget.view)
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener {
            // The arguments go to the view model first, and only then is the sheet dismissed.
            viewModel.navigateToGarreRa(chatInfoArgs)
            dismiss()
        }
    }

    private fun dismissWithResolution(resolution: Boolean) {
        // The sheet is dismissed before navigating. targetFragment2 is read afterwards and passed
        // to the next screen.
        dismiss()
        navigator.showResolutionReviewScreen(
            chatId = chatInfoArgs.chatId,
            orderUuid = chatInfoArgs.orderUuid,
            chatExternalId = chatInfoArgs.chatExternalId,
            isPositiveReview = resolution,
            targetFragment = targetFragment2
        )
    }

    private fun dismissWithRating(rating: Int) {
        dismiss()
        navigator.showAgentReviewScreen(
            chatId = chatInfoArgs.chatId,
            chatExternalId = chatInfoArgs.chatExternalId,
            orderUuid = chatInfoArgs.orderUuid,
            csatRating = rating,
            targetFragment = targetFragment2
        )
    }

    companion object {

        /**
         * The target fragment is set with request code 1010 and the arguments are stored. The
         * sheet is then shown on the target's parentFragmentManager, tagged with the companion's
         * qualified class name.
         */
        fun show(targetFragment: Fragment, chatInfoArgs: GarreRaArgs) {
            GarreRaDialog().apply {
                setTargetFragmentWithCode(targetFragment, 1010)
                arguments = Bundle().apply {
                    // This is the same key string that GalleryPageFragment uses for its ARG_KEY.
                    putParcelable("ifood:fragment:arg", chatInfoArgs)
                }
                show(targetFragment.parentFragmentManager, Companion::class.qualifiedName)
            }
        }
    }
}
