/*
 * Copies a promotion context-message response into its UI model field by field, with no checks or
 * defaults.
 */
package app.nortalin.mapping

import app.ui.model.ContextMessagePromotionModel
import br.com.miretec.nortalin.data.response.card.data.ContextMessagePromotionResponse

class ContextMessagePromotionMapper {

    /**
     * Values pass through exactly as received; no color parsing or text change happens here.
     */
    fun map(from: ContextMessagePromotionResponse): ContextMessagePromotionModel {
        return ContextMessagePromotionModel(
            backgroundColor = from.backgroundColor,
            text = from.text,
            contentDescription = from.contentDescription
        )
    }
}
