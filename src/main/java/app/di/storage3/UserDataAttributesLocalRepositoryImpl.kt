/*
 * Implements UserDataAttributesLocalRepository by delegating each getter and the setter to
 * UserDataStore, with one store call each.
 */
package app.di.storage3

import app.analytics.attributes.UserDataAttributesModel2
import app.customer.UserDataStore
import java.util.Date

class UserDataAttributesLocalRepositoryImpl(
    private val userDataAttributesLocalDataSource: UserDataStore
) : UserDataAttributesLocalRepository {

    /**
     * Each getter maps to a differently named store method: updated-at reads the last order date,
     * version reads total orders, and the three flags read the new-user beverage, new-user and
     * new-user groceries values.
     */
    override fun getUpdatedAt(): Date? = userDataAttributesLocalDataSource.getLastOrderDate()

    override fun getVersion(): Int? = userDataAttributesLocalDataSource.getTotalOrders()

    override fun getIsSynced(): Boolean? =
        userDataAttributesLocalDataSource.isNewUserBeverage()

    override fun getIsDeleted(): Boolean? =
        userDataAttributesLocalDataSource.isNewUser()

    override fun getIsValid(): Boolean? =
        userDataAttributesLocalDataSource.isNewUserGroceries()

    /**
     * Passes the model, including null, straight to saveUserData.
     */
    override fun setUserDataAttributes(
        userDataAttributes: UserDataAttributesModel2?
    ) {
        userDataAttributesLocalDataSource.saveUserData(userDataAttributes)
    }
}
