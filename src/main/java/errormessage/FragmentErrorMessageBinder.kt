package errormessage

import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ui.asExhaustive
import ui.snackbar.SnackBarView

/**
 * Binds a LiveData of error actions to a fragment, showing each action as a top-anchored SnackBar.
 */
class FragmentErrorMessageBinder : ErrorMessageBinder {

    override fun bind(fragment: Fragment, errorMessageSwitcherAction: LiveData<ShowMessageErrorAction>) {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // requireView() is only called while a view exists.
        errorMessageSwitcherAction.observe(fragment.viewLifecycleOwner) { action ->
            action.showErrorMessage(fragment.requireView())
        }
    }

    /**
     * Shows an error message to the user through a SnackBar
     */
    private fun ShowMessageErrorAction.showErrorMessage(view: View) = when (this.errorType) {
        //informing communication error to the user
        ErrorType.COMMUNICATION -> view.showSnackbar(
            messageResId = message,
            type = SnackBarView.SnackBarType.COMMUNICATION
        )

        //informing warning-type error to the user
        ErrorType.WARNING -> view.showSnackbar(
            messageResId = message,
            type = SnackBarView.SnackBarType.WARNING
        )
        //informing success-type error to the user
        ErrorType.SUCCESS -> view.showSnackbar(
            messageResId = message,
            type = SnackBarView.SnackBarType.SUCCESS
        )
        //informing a general error to the user
        ErrorType.ERROR -> view.showSnackbar(messageResId = message)
    }.asExhaustive

    /**
     * The type defaults to ERROR, which is how the ERROR branch gets its style without passing
     * one.
     */
    private fun View.showSnackbar(
        @StringRes messageResId: Int,
        type: SnackBarView.SnackBarType = SnackBarView.SnackBarType.ERROR
    ) {
        // Gravity.TOP places the SnackBar at the top of the view.
        SnackBarView.show(
            context = context,
            message = context.getString(messageResId),
            view = this,
            type = type,
            gravity = Gravity.TOP
        )
    }
}
