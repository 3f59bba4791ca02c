/*
 * Reads the "nc" flag from a raw attribute map, where a null map, a missing key or a non-Boolean
 * value all give false.
 */
package userdata

import br.com.miretec.userdata.datasource.model.UserAttributesModel
import app.core.mapping.Mapper

class UserAttributesMapper : Mapper<Map<String, Any>?, UserAttributesModel> {

    override fun mapFrom(from: Map<String, Any>?): UserAttributesModel {
        val nc = from?.get("nc") as? Boolean ?: false

        return UserAttributesModel(
            nc = nc
        )
    }
}
