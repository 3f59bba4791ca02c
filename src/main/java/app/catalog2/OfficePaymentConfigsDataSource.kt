/*
 * Contract for storing and reading office payment configs per employee id. Reads may return null.
 */
package app.catalog2

import office.model.OfficePaymentConfigsModel

interface OfficePaymentConfigsDataSource {
    suspend fun savePaymentConfigs(
        employeeId: String,
        officePaymentConfigsModel: OfficePaymentConfigsModel?,
    ): Boolean

    suspend fun getPaymentConfigs(employeeId: String): OfficePaymentConfigsModel?
}
