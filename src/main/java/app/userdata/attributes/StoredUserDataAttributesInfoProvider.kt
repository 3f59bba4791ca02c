package app.userdata.attributes

import app.customer.UserDataStore
import java.util.Date

/**
 * Reads the order facts from the stored adtech user profile (what SaveUserDataAttributesUseCase
 * keeps in the user data store). Nothing stored counts as no first order, no orders and no date.
 */
class StoredUserDataAttributesInfoProvider(
    private val userDataStore: UserDataStore
) : UserDataAttributesInfoProvider {

    override suspend fun isFirstOrder(): Boolean = userDataStore.isNewUser() ?: false

    override suspend fun totalOrders(): Int = userDataStore.getTotalOrders() ?: 0

    override suspend fun lastOrderDate(): Date? = userDataStore.getLastOrderDate()
}
