/*
 * Turns a raw map into one UserOrderModel per merchant by converting the map to UserOrdersResponse
 * with the JSON converter.
 */
package userdata

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.userdata.datasource.model.UserOrderModel
import br.com.miretec.userdata.datasource.model.UserOrdersResponse

class UserOrdersMapper constructor(
    private val moshiConverter: JsonConverter
) : Mapper<Map<String, Any>?, List<UserOrderModel>> {

    override fun mapFrom(from: Map<String, Any>?): List<UserOrderModel> {
        // A null map, or a response whose merchants are null, gives an empty list.
        if (from == null) return emptyList()

        val merchants = moshiConverter.fromJsonValue(from, UserOrdersResponse::class.java)
            ?.merchants
            ?: return emptyList()

        // Each key of merchants becomes the merchantId and its value supplies the date and count,
        // so the output follows the map's iteration order.
        return merchants.map { (uuid, merchant) ->
            UserOrderModel(
                merchantId = uuid,
                lastOrderDate = merchant.lastOrderDate,
                orderCount = merchant.orderCount.toInt()
            )
        }
    }
}
