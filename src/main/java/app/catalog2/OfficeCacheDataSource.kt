/*
 * Keeps office payment configs in a Cache2 keyed by employee id, and runs each cache access on
 * Dispatchers.IO.
 */
package app.catalog2

import app.cache3.Cache2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import office.model.OfficePaymentConfigsModel

class OfficeCacheDataSource(
    private val officePaymentConfigsCache: Cache2<String, OfficePaymentConfigsModel>
) : OfficePaymentConfigsDataSource {

    override suspend fun savePaymentConfigs(
        employeeId: String,
        officePaymentConfigsModel: OfficePaymentConfigsModel?,
    ): Boolean {
        // A null model skips the write and returns false. True only means set returned without
        // throwing.
        return officePaymentConfigsModel?.let {
            withContext(Dispatchers.IO) {
                officePaymentConfigsCache.set(employeeId, it)
            }
            true
        } ?: false
    }

    override suspend fun getPaymentConfigs(employeeId: String): OfficePaymentConfigsModel? {
        return withContext(Dispatchers.IO) {
            // Returns null when nothing is cached for the id, and otherwise the entry's data.
            officePaymentConfigsCache.get(employeeId)?.data
        }
    }
}
