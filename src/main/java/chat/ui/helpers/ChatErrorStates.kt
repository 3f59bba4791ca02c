package chat.ui.helpers

import android.os.Build
import android.view.View
import app.binding2.ChatErrorBinding
import app.res.R
import app.ui.attrs.setDebouncedClickListener
import app.ui.bindingRootContext
import chat.ui.model.ChatErrorUiModel
import chat.ui.model.ChatState

/**
 * Binds the shared error binding: every error sub-state is hidden except at most one chosen from
 * the current ChatState.
 */
object ChatErrorStates {

    /**
     * Each button gets a 150 ms debounced listener; login and call-restaurant default to no-ops
     * for screens that do not offer them.
     */
    fun ChatErrorBinding.setErrorListeners(
        onConnectionErrorListener: (View) -> Unit,
        onCommonErrorListener: (View) -> Unit,
        onLoginErrorListener: (View) -> Unit = {},
        onMimeRaListener: (View) -> Unit = {}
    ) {
        setChatDisabledListener(onMimeRaListener)
        setTryAgainButton(onConnectionErrorListener)
        setCommonErrorListener(onCommonErrorListener)
        setLoginErrorListener(onLoginErrorListener)
    }

    /**
     * Any state other than ErrorState hides every error view, so this can be called on every state
     * change.
     */
    fun ChatErrorBinding.bindState(state: ChatState) {
        if (state is ChatState.ErrorState) {
            showErrorState(state.errorDetail)
        } else {
            resetErrorStates()
        }
    }

    private fun ChatErrorBinding.setChatDisabledListener(l: (View) -> Unit) {
        chatDisabledErrorState.mimeRaButton.chatFontIconButtonContainer.setDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.setTryAgainButton(l: (View) -> Unit) {
        // From Android Q the retry button uses the text that mentions settings, matching the
        // connectivity panel that only exists from Q onward.
        connectionErrorState.tryAgainButton.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bindingRootContext.getString(R.string.chat_try_again_with_settings)
        } else {
            bindingRootContext.getString(R.string.chat_try_again)
        }

        connectionErrorState.tryAgainButton.setDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.setCommonErrorListener(l: (View) -> Unit) {
        errorState.tryAgainButton.setDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.setLoginErrorListener(l: (View) -> Unit) {
        loginErrorState.tryAgainButton.setDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.resetErrorStates() {
        connectionErrorState.setVisible(false)
        loginErrorState.setVisible(false)
        errorState.setVisible(false)
        chatDisabledErrorState.setVisible(false)
    }

    /**
     * The call-restaurant flag is applied before the reset so it holds once the disabled state
     * becomes visible.
     */
    private fun ChatErrorBinding.showErrorState(errorUiModel: ChatErrorUiModel) {
        chatDisabledErrorState.setShowMimeRaButton(errorUiModel.showMimeRaButton)
        resetErrorStates()

        // Order sets precedence when several flags are true: chat disabled beats connection, which
        // beats login; anything else falls back to the generic error view.
        when {
            errorUiModel.isChatDisabledError -> {
                chatDisabledErrorState.setVisible(true)
            }
            errorUiModel.isConnectionError -> {
                connectionErrorState.setVisible(true)
            }
            errorUiModel.isUserLoginError -> {
                loginErrorState.setVisible(true)
            }
            else -> {
                errorState.setVisible(true)
            }
        }
    }
}
