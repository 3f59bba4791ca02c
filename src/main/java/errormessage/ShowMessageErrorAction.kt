package errormessage

import androidx.annotation.StringRes

/**
 * Shows an error message to the user
 *
 * @property message The message to be shown to the user
 * @property errorType The type of error to be shown SUCCESS, ERROR, WARNING or COMMUNICATION
 *
 */
data class ShowMessageErrorAction(
    @StringRes val message: Int,
    val errorType: ErrorType
)
