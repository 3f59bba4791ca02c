/*
 * Copies a stored remember-me entity into the model, so the entity's name becomes username while
 * id and privateKeyBase64 carry over.
 */
package rememberme.mapper

import app.core.mapping.Mapper
import br.com.miretec.rememberme.data.model.RememberMeEntity
import rememberme.model.RememberMeModel

class RememberMeEntityToModelMapper : Mapper<RememberMeEntity, RememberMeModel> {
    override fun mapFrom(from: RememberMeEntity): RememberMeModel = RememberMeModel(
        id = from.id,
        username = from.name,
        privateKeyBase64 = from.privateKeyBase64
    )
}
