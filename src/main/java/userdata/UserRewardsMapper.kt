/*
 * Converts a raw map into UserRewardsModel with the JSON converter, and a null map or a null
 * conversion result gives a model with both fields null.
 */
package userdata

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.userdata.datasource.model.UserRewardsModel

class UserRewardsMapper(private val moshiConverter: JsonConverter) : Mapper<Map<String, Any>?, UserRewardsModel> {

    override fun mapFrom(from: Map<String, Any>?): UserRewardsModel {
        return from?.let {
            moshiConverter.fromJsonValue(it, UserRewardsModel::class.java)
        } ?: UserRewardsModel(null, null)
    }
}
