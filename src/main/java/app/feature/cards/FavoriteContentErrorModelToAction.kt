package app.feature.cards

import errormessage.ErrorType
import errormessage.ShowMessageErrorAction
import resources.Strings

/**
 * Turns a failed favorite update into the message shown to the user; warnings and errors differ
 * only by message type.
 */
class FavoriteContentErrorModelToAction {
    fun map(from: FavoriteContentUpdateResult): ShowMessageErrorAction {
        // The when is exhaustive over the sealed result, so adding a subclass fails compilation
        // here until it is mapped.
        return when (from) {
            is FavoriteContentUpdateResult.SaveFailed -> ShowMessageErrorAction(
                titleId = Strings.favoriteSaveError,
                messageType = ErrorType.ERROR
            )
            is FavoriteContentUpdateResult.RemoveFailed -> ShowMessageErrorAction(
                titleId = Strings.favoriteRemoveError,
                messageType = ErrorType.ERROR
            )
            is FavoriteContentUpdateResult.Warning2 -> ShowMessageErrorAction(
                titleId = Strings.favoriteWarning,
                messageType = ErrorType.WARNING
            )
        }
    }
}
