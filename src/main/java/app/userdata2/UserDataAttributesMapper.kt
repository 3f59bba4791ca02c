/*
 * Converts a user data attributes response into the analytics model. The user flags and order
 * count are copied unchanged, and lastOrderDate is parsed with parseDate before it is stored.
 */
package app.userdata2

import app.analytics.attributes.UserDataAttributesModel
import app.core.mapping.Mapper
import app.date.parseDate
import br.com.miretec.acquisition.data.datasource.service.response.UserDataAttributesResponse

class UserDataAttributesMapper : Mapper<UserDataAttributesResponse, UserDataAttributesModel> {

    override fun mapFrom(from: UserDataAttributesResponse): UserDataAttributesModel {
        with(from) {
            // A null lastOrderDate skips parseDate entirely, so the model gets null without any
            // parse attempt.
            val formattedDate = lastOrderDate?.parseDate()

            return UserDataAttributesModel(
                isNewUser = isNewUser,
                isNewUserAtBeverage = isNewUserAtBeverage,
                isNewUserAtGroceries = isNewUserAtGroceries,
                isReturningUser = isReturningUser,
                totalOrders = totalOrders,
                lastOrderDate = formattedDate
            )
        }
    }
}
