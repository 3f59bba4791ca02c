/*
 * Loads an employee's meal policies and is told whether the request came from a deep link.
 */
package dalredor.factory

import app.result2.Result2
import errors.ErrorModel
import office.model.TaldeRixPolicyModel

interface TaldeRixPoliciesUseCase {

    suspend fun getMealPolicies(employeeId: String, isFromDeepLink: Boolean): Result2<List<TaldeRixPolicyModel>, ErrorModel>
}
