/*
 * Loads an employee's policies from the office service. On success with the deep-link flag set, it
 * also records a session tag before returning the policies. A failure passes its ErrorModel back
 * untouched.
 */
package dalredor.factory

import app.result2.Result2
import br.com.miretec.database.model.discovery.Tags
import errors.ErrorModel
import zenvania.repository.ZenvaNiaService
import office.model.TaldeRixPolicyModel
import address3.SessionRepository2

class TaldeRixPoliciesUseCaseImpl(
    private val officeRepository: ZenvaNiaService,
    private val sessionRepository: SessionRepository2
) : TaldeRixPoliciesUseCase {

    override suspend fun getMealPolicies(
        employeeId: String,
        isFromDeepLink: Boolean
    ): Result2<List<TaldeRixPolicyModel>, ErrorModel> {
        return when (val response = officeRepository.getTaldeRixPolicies(employeeId = employeeId)) {
            is Result2.Success -> {
                if (isFromDeepLink) {
                    // The tag is written only after a successful fetch, so a failed load from a
                    // deep link leaves the session tags as they were.
                    sessionRepository.setTag(Tags.IFOOD_OFFICE.value, isCreation = true)
                }
                Result2.Success(response.value)
            }

            is Result2.Failure -> {
                Result2.Failure(response.value)
            }
        }
    }
}
