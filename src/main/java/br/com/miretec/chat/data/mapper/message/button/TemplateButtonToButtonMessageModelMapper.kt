/*
 * Contract for turning one template button response into a button message model, or null when the
 * mapper produces none.
 */
package br.com.miretec.chat.data.mapper.message.button

import br.com.miretec.chat.data.model.response.TemplateButtonResponse
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

interface TemplateButtonToButtonMessageModelMapper {
    fun mapFrom(templateButton: TemplateButtonResponse): ButtonMessageModel?
}
