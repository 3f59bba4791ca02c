/*
 * Holds the company and employee identity of an office account as four strings. Equality, hash and
 * text form use all four, so two models match only when company id, company name, employee email
 * and employee id all match.
 */
package office.model

class OfficeNamespaceModel(
    val companyId: String,
    val companyName: String,
    val employeeEmail: String,
    val employeeId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeNamespaceModel) return false
        if (companyId != other.companyId) return false
        if (companyName != other.companyName) return false
        if (employeeEmail != other.employeeEmail) return false
        if (employeeId != other.employeeId) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in declaration order with multiplier 31.
        var result = companyId.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + employeeEmail.hashCode()
        result = 31 * result + employeeId.hashCode()
        return result
    }

    /**
     * The text form includes the employee email, so logging the model writes it out.
     */
    override fun toString(): String {
        return "OfficeNamespaceModel(companyId=$companyId, " +
                "companyName=$companyName, employeeEmail=$employeeEmail, " +
                "employeeId=$employeeId)"
    }
}
