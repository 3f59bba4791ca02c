/*
 * Pairs a company with its form fields; as a data class it compares both.
 */
package office.model

data class OfficePaymentConfigsModel(
    val company: OfficeCompanyModel,
    val fields: List<OfficeField>
)
