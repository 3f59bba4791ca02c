package shareviewmodel

import androidx.lifecycle.ViewModel
import app.provider4.CustomShareUiModel
import app.provider4.ScreenSeenEventModel
import app.provider4.ShareAction
import app.provider4.ShareEffect
import app.provider4.ShareViewModelState
import app.session5.ShareOptionsProvider
import app.share.di2.CustomShareArgs
import share2.ShareEvent

/**
 * Backs the custom share sheet: turns the share arguments into the sheet's UI model (with the app
 * options the device offers) and a tapped option into a share event. The copy-link option is an
 * event the sheet handles itself; every other option is a command that the share handlers run.
 * Only the text and link are shared: ShareEvent and its handlers carry no image, so the share
 * image whose uri an OpenAppEffect brings is not passed on.
 */
internal class CustomShareViewModel(
    val state: ShareViewModelState,
    private val shareOptionsProvider: ShareOptionsProvider
) : ViewModel() {

    fun dispatchViewAction(effect: ShareEffect) {
        when (effect) {
            is ShareEffect.ShareParameterEffect -> onShareParameter(effect.parameter)
            is ShareEffect.OpenAppEffect -> onOpenApp(effect.type)
            // Nothing is pending between two resumes: events and commands are single-shot.
            ShareEffect.DismissEffect -> Unit
        }
    }

    private fun onShareParameter(args: CustomShareArgs) {
        state.uiModel.value = CustomShareUiModel(
            name = args.name,
            imageUrl = args.imageUrl,
            imageString = args.imageString,
            text = args.text,
            description = args.description,
            appsToShare = shareOptionsProvider.buildShareOptions(args.blockList),
            screenSeenEvent = args.screenSeenEvent?.let { ScreenSeenEventModel(it.mode, it.id, null) },
            shareUrl = args.shareUrl
        )
    }

    private fun onOpenApp(action: ShareAction) {
        // No model yet (the arguments never came): there is nothing to share.
        val model = state.uiModel.value ?: return
        if (action == ShareAction.CancelAction) {
            state.events.value = ShareEvent.CopyLink(model.shareUrl)
        } else {
            val text = listOf(model.text, model.shareUrl).filter { it.isNotBlank() }.joinToString("\n")
            state.commands.value = ShareEvent.ShareText(text, model.description)
        }
    }
}
