/*
 * Maps a CSAT review button from a button group message to an OpenCsatReview button message. Title
 * and style come from the button. The review arguments are built from the button together with the
 * group's chat id and message id. Any other kind of button gives null.
 */
package app.wallet2

import app.chat.mapper.CsatReviewMapper
import br.com.miretec.chat.domain.model.ButtonGroupMessageModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

class CsatButtonMessageMapper(
    private val csatReviewArgsMapper: CsatReviewMapper
) : ButtonMessageMapper {

    override fun map(message: ButtonGroupMessageModel, button: ButtonMessageModel): ButtonMessage.OpenCsatReview? {
        val openCsatReview = button as? ButtonMessageModel.OpenCsatReview ?: return null

        return ButtonMessage.OpenCsatReview(
            title = openCsatReview.title,
            style = openCsatReview.style,
            args = csatReviewArgsMapper
                .createReviewMessage(buttonMessageModel = openCsatReview, chatId = message.chatId, messageId = message.id)
        )
    }
}
