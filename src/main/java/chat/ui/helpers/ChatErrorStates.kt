/*
 * Shows the chat screen's error area from a ChatState and wires its buttons. Four error sub-views
 * (disabled chat, connection, login, common) are hidden or shown here. setErrorListeners attaches
 * each handler with a 150 ms debounce. bindState then shows at most one sub-view for an Error
 * state and hides all of them otherwise.
 */
package chat.ui.helpers

import android.os.Build
import android.view.View
import android.widget.TextView
import app.binding2.ChatErrorBinding
import app.res.R
import app.ui.attrs.setOnDebouncedClickListener
import app.ui.attrs.setVisible
import app.ui.bindingRootContext
import chat.ui.model.ChatErrorUiModel
import chat.ui.model.ChatState

object ChatErrorStates {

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
     * Any non-Error state hides all four sub-views, so calling this on each state change leaves no
     * stale error on screen.
     */
    fun ChatErrorBinding.bindState(state: ChatState) {
        if (state is ChatState.Error) {
            showErrorState(state.errorDetail)
        } else {
            resetErrorStates()
        }
    }

    private fun ChatErrorBinding.setChatDisabledListener(l: (View) -> Unit) {
        disabledErrorState.toggleView.toggleLayout.setOnDebouncedClickListener(150L, l)
    }

    /**
     * On Android 10 (Q) and later the button text is the settings variant of the try-again string,
     * otherwise the plain one. The check uses the running device's SDK level.
     */
    private fun ChatErrorBinding.setTryAgainButton(l: (View) -> Unit) {
        (connectionErrorState.button as TextView).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bindingRootContext.getString(R.string.chat_try_again_with_settings)
        } else {
            bindingRootContext.getString(R.string.chat_try_again)
        }

        connectionErrorState.button.setOnDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.setCommonErrorListener(l: (View) -> Unit) {
        commonErrorState.button.setOnDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.setLoginErrorListener(l: (View) -> Unit) {
        loginErrorView.footerText.setOnDebouncedClickListener(150L, l)
    }

    private fun ChatErrorBinding.resetErrorStates() {
        connectionErrorState.root.setVisible(false)
        loginErrorView.root.setVisible(false)
        commonErrorState.root.setVisible(false)
        disabledErrorState.root.setVisible(false)
    }

    private fun ChatErrorBinding.showErrorState(errorUiModel: ChatErrorUiModel) {
        // The disabled view's flag is set before the reset, so it is applied even when a different
        // error view is then shown.
        disabledErrorState.setEnabledFlag(errorUiModel.showMimeRaButton)
        // Hiding all four first means the when below leaves exactly one visible. Example:
        // isConnectionError and isUserLoginError both true shows only the connection view, because
        // the first matching branch wins.
        resetErrorStates()

        when {
            errorUiModel.isChatDisabledError -> {
                disabledErrorState.root.setVisible(true)
            }
            errorUiModel.isConnectionError -> {
                connectionErrorState.root.setVisible(true)
            }
            errorUiModel.isUserLoginError -> {
                loginErrorView.root.setVisible(true)
            }
            else -> {
                // Fallback when none of the three flags is set.
                commonErrorState.root.setVisible(true)
            }
        }
    }
}
