/*
 * Shows a bottom sheet with a like/dislike review widget and a title. Tapping either button sends
 * the chat ids from the parcelable arguments to the navigator's resolution review screen, with
 * true for like and false for dislike, and then dismisses the sheet. Tapping the title text only
 * dismisses. The navigator must be set from outside before any button is tapped.
 */
package br.com.miretec.chat.presentation.chat.review.resolution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.chat.R
import app.binding2.ResolutionSummaryBinding
import app.chat.di3.GarreRaArgs
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import chat.navigation.ChatNavigator
import validation.ArgsProvider

class ResolutionReviewDialog : BaseBottomSheetDialogFragment() {

    /**
     * Built lazily from the fragment's layoutInflater, so each call to onCreateView returns the
     * same root instead of inflating a new one.
     */
    private val binding by lazy { ResolutionSummaryBinding.inflate(layoutInflater) }

    private val chatInfoArgs by ArgsProvider<GarreRaArgs>()

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException when a
     * review button is tapped.
     */
    lateinit var navigator: ChatNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupLikeButton()
        setupDislikeButton()
        setupCloseButton()
        setupTitle()
        return binding.root
    }

    private fun setupDislikeButton() {
        binding.reviewWidget.dislikeBtnClickListener = {
            navigateWithResult(false)
            dismiss()
        }
    }

    private fun setupCloseButton() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    private fun setupLikeButton() {
        binding.reviewWidget.likeBtnClickListener = {
            navigateWithResult(true)
            dismiss()
        }
    }

    /**
     * The dialog's own targetFragment is passed on unchanged, so whatever target was set on the
     * dialog travels to the next screen.
     */
    private fun navigateWithResult(positiveReview: Boolean) {
        navigator.showResolutionReviewScreen(
            chatId = chatInfoArgs.chatId,
            orderUuid = chatInfoArgs.orderUuid,
            chatExternalId = chatInfoArgs.chatExternalId,
            isPositiveReview = positiveReview,
            targetFragment = targetFragment
        )
    }

    private fun setupTitle() {
        binding.reviewWidget.title = getString(R.string.chat_resolution_review_title)
    }

    companion object
}
