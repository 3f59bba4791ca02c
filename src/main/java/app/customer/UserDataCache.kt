/*
 * Stores customer attributes as separate entries in a KeyedCache under fixed string keys and reads
 * them back as typed values. saveUserData writes every key in one pass, and each getter reads its
 * entry's data and casts it to the expected type.
 */
package app.customer

import app.analytics.attributes.UserDataAttributesModel2
import br.com.miretec.caching.core.KeyedCache
import java.util.Date

internal class UserDataCache : KeyedCache<String, Any?>(), UserDataStore {
    /**
     * A null attributes object, or a null field on it, passes null for that key rather than
     * skipping it, so every save sets all six entries.
     */
    override fun saveUserData(attributes: UserDataAttributesModel2?) {
        set(USER_DATA_NEW_USER_KEY, attributes?.isNewUser)
        set(USER_DATA_NEW_USER_BEVERAGE_KEY, attributes?.isNewUserAtBeverage)
        set(USER_DATA_NEW_USER_GROCERIES_KEY, attributes?.isNewUserAtGroceries)
        set(USER_DATA_RETURNING_USER_KEY, attributes?.isReturningUser)
        set(USER_DATA_TOTAL_ORDERS_KEY, attributes?.totalOrders)
        set(USER_DATA_LAST_ORDER_KEY, attributes?.lastOrderDate)
    }

    override fun getLastOrderDate(): Date? {
        // The return inside let leaves the function, and the safe cast yields null when the entry
        // is missing or its data is not a Date.
        return get(USER_DATA_LAST_ORDER_KEY)?.data.let { return (it as? Date) }
    }

    override fun getTotalOrders(): Int? {
        return get(USER_DATA_TOTAL_ORDERS_KEY)?.data as Int?
    }

    override fun isNewUserBeverage(): Boolean? {
        return get(USER_DATA_NEW_USER_BEVERAGE_KEY)?.data as Boolean?
    }

    override fun isNewUser(): Boolean? {
        return get(USER_DATA_NEW_USER_KEY)?.data as Boolean?
    }

    override fun isNewUserGroceries(): Boolean? {
        return get(USER_DATA_NEW_USER_GROCERIES_KEY)?.data as Boolean?
    }


    companion object {
        const val USER_DATA_NEW_USER_KEY = "USER_DATA_NEW_USER_KEY"
        const val USER_DATA_NEW_USER_BEVERAGE_KEY = "USER_DATA_NEW_USER_BEVERAGE_KEY"
        const val USER_DATA_NEW_USER_GROCERIES_KEY = "USER_DATA_NEW_USER_GROCERIES_KEY"
        const val USER_DATA_RETURNING_USER_KEY = "USER_DATA_RETURNING_USER_KEY"
        const val USER_DATA_TOTAL_ORDERS_KEY = "USER_DATA_TOTAL_ORDERS_KEY"
        const val USER_DATA_LAST_ORDER_KEY = "USER_DATA_LAST_ORDER_KEY"


    }
}
