/*
 * Maps a TemplateButtonResponse to a ButtonMessageModel. It parses the response's action string
 * into a ButtonMessageAction and hands the response to the mapper registered for that action in
 * the injected map.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import br.com.miretec.chat.data.mapper.message.button.TemplateButtonToButtonMessageModelMapper
import br.com.miretec.chat.data.model.response.TemplateButtonResponse
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

class TemplateButtonResponseToModelMapper constructor(
    private val buttonMappers: Map<ButtonMessageAction, TemplateButtonToButtonMessageModelMapper>
) : Mapper<TemplateButtonResponse, ButtonMessageModel?> {

    /**
     * The result is null, not an exception, when the action string is not recognised or when no
     * mapper is registered for the parsed action.
     */
    override fun mapFrom(from: TemplateButtonResponse): ButtonMessageModel? =
        from.action.mapButtonAction()?.let { action -> buttonMappers[action]?.mapFrom(from) }

    private fun String.mapButtonAction() =
        ButtonMessageAction.fromString(this)
}
