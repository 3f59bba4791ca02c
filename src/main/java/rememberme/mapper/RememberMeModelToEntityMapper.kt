/*
 * Builds a remember-me entity from the model, so the model's username becomes the entity's name
 * while id and privateKeyBase64 carry over.
 */
package rememberme.mapper

import app.core.mapping.Mapper
import br.com.miretec.rememberme.data.model.RememberMeEntity
import rememberme.model.RememberMeModel

class RememberMeModelToEntityMapper : Mapper<RememberMeModel, RememberMeEntity> {
    override fun mapFrom(from: RememberMeModel): RememberMeEntity = RememberMeEntity(
        id = from.id,
        name = from.username,
        privateKeyBase64 = from.privateKeyBase64
    )
}
