/*
 * Drops the email token by reading the current token structure through the status use case and
 * saving a copy with emailToken set to null. Every other field, including the phone token, is
 * kept. A failed read writes nothing.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.TokenWrapper
import app.twofa.repository.TwoFaRepository

class ClearEmailTokenImpl(
    private val twoFaRepository: TwoFaRepository,
    private val getLocalTokens: TwoFaStatusUseCase,
) : ClearEmailToken {
    override suspend fun invoke() {
        val result = getLocalTokens()
        if (result is Result2.Success) {
            twoFaRepository.saveStructure(
                structure = result.value.copy(emailToken = null)
            )
        }
    }
}
