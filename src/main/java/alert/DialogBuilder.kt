package alert

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Confirmation dialog built from string resources: a title, a message, a positive button with an
 * action and a negative button that only closes the dialog unless it is given an action.
 */
class DialogBuilder(context: Context) {

    private val builder = AlertDialog.Builder(context)

    fun setTitle(@StringRes titleRes: Int): DialogBuilder = apply { builder.setTitle(titleRes) }

    fun setMessage(@StringRes messageRes: Int): DialogBuilder = apply { builder.setMessage(messageRes) }

    fun setPositiveButton(@StringRes textRes: Int, onClick: (DialogInterface, Int) -> Unit): DialogBuilder = apply {
        builder.setPositiveButton(textRes) { dialog, which -> onClick(dialog, which) }
    }

    fun setNegativeButton(@StringRes textRes: Int): DialogBuilder = apply {
        builder.setNegativeButton(textRes) { dialog, _ -> dialog.dismiss() }
    }

    fun setNegativeButton(@StringRes textRes: Int, onClick: (DialogInterface, Int) -> Unit): DialogBuilder = apply {
        builder.setNegativeButton(textRes) { dialog, which -> onClick(dialog, which) }
    }

    fun show(): AlertDialog = builder.show()
}
