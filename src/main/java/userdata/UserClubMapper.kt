/*
 * Converts a raw map into a UserClubModel through the JSON converter, and a null map or a null
 * converter result yields a model with an empty tag list.
 */
package userdata

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.userdata.datasource.model.UserClubModel

internal class UserClubMapper(private val moshiConverter: JsonConverter) : Mapper<Map<String, Any>?, UserClubModel> {

    override fun mapFrom(from: Map<String, Any>?): UserClubModel {
        return from?.let {
            moshiConverter.fromJsonValue(it, UserClubModel::class.java)
        } ?: UserClubModel(tags = emptyList())
    }
}
