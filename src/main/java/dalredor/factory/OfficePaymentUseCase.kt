/*
 * Contract for a suspending payment step that takes company, employee, submitted field values and
 * an order total, and returns a string.
 */
package dalredor.factory

import java.math.BigDecimal

interface OfficePaymentUseCase {
    suspend operator fun invoke(
        companyId: String,
        employeeId: String,
        fields: Map<String, String>,
        orderTotal: BigDecimal
    ): String
}
