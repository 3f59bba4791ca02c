/*
 * Turns a failed like result into a message action of ErrorType.ERROR, with separate text for
 * adding and removing a like.
 */
package app.merchant.errors

import errormessage.ErrorType
import errormessage.ShowMessageErrorAction
import messages.LikeMessages

class ErrorMapper {

    fun map(from: LikeContentResult): ShowMessageErrorAction {
        // The when has no else branch, so a new LikeContentResult subtype needs its own branch
        // here.
        return when (from) {
            is LikeContentResult.AddLikeResult -> { ShowMessageErrorAction(LikeMessages.addLikeError, ErrorType.ERROR) }
            is LikeContentResult.RemoveLikeResult -> { ShowMessageErrorAction(LikeMessages.removeLikeError, ErrorType.ERROR) }
        }
    }

}
