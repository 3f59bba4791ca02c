/*
 * Turns a failed favorite update into the message action shown to the user: failed saves and
 * removals give error-level messages with matching text, while Warning2 gives a warning-level
 * message.
 */
package app.feature.cards

import errormessage.ErrorType
import errormessage.ShowMessageErrorAction
import app.resourceids.FavoriteButtonStrings as Strings

class FavoriteContentErrorModelToAction {
    fun map(from: FavoriteContentUpdateResult): ShowMessageErrorAction {
        // The when covers every subtype of the sealed result, so a new subtype will not compile
        // until it gets a message here.
        return when (from) {
            is FavoriteContentUpdateResult.SaveFailed -> ShowMessageErrorAction(
                message = Strings.favoriteErrorMessage,
                errorType = ErrorType.ERROR
            )
            is FavoriteContentUpdateResult.RemoveFailed -> ShowMessageErrorAction(
                message = Strings.unfavoriteErrorMessage,
                errorType = ErrorType.ERROR
            )
            is FavoriteContentUpdateResult.Warning2 -> ShowMessageErrorAction(
                message = Strings.favoriteWarningMessage,
                errorType = ErrorType.WARNING
            )
        }
    }
}
