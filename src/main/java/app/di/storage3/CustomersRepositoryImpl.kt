/*
 * Implements CustomersRepository by forwarding the call to UserDataAttributesSource and returning
 * its result as is.
 */
package app.di.storage3

import app.customer.UserDataAttributesSource

class CustomersRepositoryImpl(
    private val customersRemoteDataSource: UserDataAttributesSource
) : CustomersRepository {

    override suspend fun getUserDataAttributes() =
        customersRemoteDataSource.getUserDataAttributes()
}
