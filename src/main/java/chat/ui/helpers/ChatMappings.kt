/*
 * Maps chat domain values to Android string resource ids: each review rating to its
 * IdentityProvider string, and each error to one of two messages.
 */
package chat.ui.helpers

import app.res.IdentityProvider
import app.res.R
import br.com.miretec.chat.domain.model.ChatAgentReviewType
import br.com.miretec.chat.domain.model.ChatError

fun ChatAgentReviewType.ratingToStringRes(): Int = when (this) {
    ChatAgentReviewType.ONE_STAR -> IdentityProvider.ratingOneStar
    ChatAgentReviewType.TWO_STARS -> IdentityProvider.ratingTwoStars
    ChatAgentReviewType.THREE_STARS -> IdentityProvider.ratingThreeStars
    ChatAgentReviewType.FOUR_STARS -> IdentityProvider.ratingFourStars
    ChatAgentReviewType.FIVE_STARS -> IdentityProvider.ratingFiveStars
}

/**
 * Only a Network error with isConnectionError true gets the connection message. Every other error,
 * including Network with the flag false, gets the generic one.
 */
fun ChatError.errorToStringRes(): Int =
    if (this is ChatError.Network && isConnectionError) {
        R.string.chat_connection_error_message
    } else {
        R.string.chat_generic_error_message
    }
