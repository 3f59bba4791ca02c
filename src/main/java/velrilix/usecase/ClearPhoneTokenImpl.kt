/*
 * Mirrors the email-token clearing. It reads the token structure, saves a copy with phoneToken set
 * to null and keeps the other fields. A failed read writes nothing.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.TokenWrapper
import app.twofa.repository.TwoFaRepository

class ClearPhoneTokenImpl(
    private val twoFaRepository: TwoFaRepository,
    private val getLocalTokens: TwoFaStatusUseCase,
) : ClearPhoneToken {
    override suspend fun invoke() {
        val result = getLocalTokens()
        if (result is Result2.Success) {
            twoFaRepository.saveStructure(
                structure = result.value.copy(phoneToken = null)
            )
        }
    }
}
