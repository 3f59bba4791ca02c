/*
 * Adapts PreconditionTwoFaRepository2 to the PreconditionTwoFaSource contract by forwarding both
 * calls unchanged: clear empties the repository cache, and getPreconditionTwoFa returns the
 * repository's result, failures included, as is.
 */
package app.factory.checkout2

import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.PreconditionTwoFAException
import app.userdata3.PreconditionTwoFaRepository2
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel

class PreconditionTwoFaGateway(private val repository: PreconditionTwoFaRepository2) :
    UserDataRepository.PreconditionTwoFaSource {

    override fun clear() {
        repository.clearCache()
    }

    override suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFAModel, PreconditionTwoFAException> {
        return repository.getPreconditionTwoFa()
    }
}
