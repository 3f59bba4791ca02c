/*
 * Loads the stored device for the current user account by passing the app package name from
 * SessionInfo and the account id to TwoFaRepository.fetchDevice.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair
import app.twofa.repository.TwoFaRepository
import app.userdata.UserDataRepository
import analytics.tracking3.SessionInfo

class KeyPairWrapperUseCase(
    private val twoFaRepository: TwoFaRepository,
    private val fingerprintProvider: SessionInfo,
    private val userAccountProvider: UserDataRepository.UserAccountSource
) : KeyPairWrapper {

    /**
     * A missing account, a null account id and a null device all end in TimeoutError. A failed
     * fetchDevice result goes through flatMap instead of the device-mapping lambda.
     */
    override suspend operator fun invoke(): Result2<StoredKeyPair, RegistrationError> =
        userAccountProvider.getUserAccount().getOrNull()?.id
            ?.let { userId ->
                twoFaRepository.fetchDevice(fingerprintProvider.appPackageName, userId).flatMap { device ->
                    device?.let { Result2.Success(it) } ?: Result2.Failure(RegistrationError.TimeoutError)
                }
            }
            ?: Result2.Failure(RegistrationError.TimeoutError)
}
