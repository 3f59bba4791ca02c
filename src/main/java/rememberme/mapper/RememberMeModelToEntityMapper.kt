package rememberme.mapper

import app.core.mapping.Mapper
import br.com.miretec.rememberme.data.model.RememberMeEntity
import rememberme.RememberMeModel

/**
 * Maps the positional fields of the model onto named entity fields: first is the payment id,
 * second the value, third the changed card number.
 */
class RememberMeModelToEntityMapper : Mapper<RememberMeModel, RememberMeEntity> {
    override fun mapFrom(from: RememberMeModel): RememberMeEntity = RememberMeEntity(
        paymentId = from.first,
        value = from.second,
        changedCardNumber = from.third
    )
}
