/*
 * Turns a map of parallel string lists, keyed by company_id, company_name, employee_email and
 * employee_id, into one OfficeNamespaceModel per position. The company_id list sets how many
 * models are built. Any cast or index failure is reported to the ErrorReporter as a warning, and
 * the method then returns an empty list instead of throwing.
 */
package app.mapping.office

import app.core.mapping.Mapper
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import office.model.OfficeNamespaceModel

class BackendEventsMapper(
    private val backendEventsUseCases: ErrorReporter,
) : Mapper<Map<String, Any>, List<OfficeNamespaceModel>> {
    @Suppress("UNCHECKED_CAST")
    override fun mapFrom(from: Map<String, Any>): List<OfficeNamespaceModel> {
        return try {
            // Each other list is read at the same index as the id. A shorter list throws, so 3 ids
            // with 2 names fails at index 2. Extra entries in longer lists are ignored. A missing
            // key or a non-list value throws on the cast.
            from["company_id"].let { ids ->
                (ids as List<String>).mapIndexed { index, company_id ->
                    val company_name = (from["company_name"] as List<String>)[index]
                    val employee_email = (from["employee_email"] as List<String>)[index]
                    val employee_id = (from["employee_id"] as List<String>)[index]

                    OfficeNamespaceModel(
                        companyId = company_id,
                        companyName = company_name,
                        employeeEmail = employee_email,
                        employeeId = employee_id
                    )
                }
            }
        } catch (e: Exception) {
            backendEventsUseCases.appErrorReport(
                BackendErrorCode.BBX_OFFICE_NAMESPACE_MAPPER,
                e::class.simpleName,
                e.message,
                ErrorSeverity.WARNING
            )
            // The result is all or nothing: one bad row throws away every row that was already
            // mapped.
            emptyList()
        }
    }
}
