/*
 * Converts a raw map into UserDataAttributesModel through the JSON converter, falling back to the
 * model's no-argument constructor when the map is null or the conversion returns null.
 */
package userdata

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.userdata.datasource.model.UserDataAttributesModel

class UserDataAttributesMapper(private val moshiConverter: JsonConverter) : Mapper<Map<String, Any>?, UserDataAttributesModel> {

    override fun mapFrom(from: Map<String, Any>?): UserDataAttributesModel {
        return from?.let {
            moshiConverter.fromJsonValue(it, UserDataAttributesModel::class.java)
        } ?: UserDataAttributesModel()
    }
}
