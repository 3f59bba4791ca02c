/*
 * Decides which PIN requirement the two-factor flow needs. If remote availability fails, the
 * result is optional. Otherwise the fetched precondition is read for its phone edit-credential
 * flag and its two-factor-enabled flag. When the credential flag is off, the result is optional.
 * When two-factor is not enabled, the reason code of that check picks the requirement. Only when
 * both flags hold is the stored key pair consulted.
 */
package velrilix.usecase

import account.verification.ProfileFetcher
import app.availability.AvailabilityChecker
import app.common.orFalse
import app.contact.ErrorCode
import app.pin.flow.PinRequirement
import app.result2.Result2
import auth.twofa.precondition.PreconditionTwoFA
import twofa.TwoFAPreconditionUseCase

class GetTwoFaPinDestinationImpl(
    private val twoFaRemoteConfigService: AvailabilityChecker,
    private val getTwoFaPrecondition: TwoFAPreconditionUseCase,
    private val getKeyPairWrapper: KeyPairWrapper

) : ProfileFetcher {

    private fun PreconditionTwoFA?.mapPreconditionToDestination(): PinRequirement {
        // The reason of the two-factor-enabled check goes through ErrorCode.fromReason. Any result
        // other than the three codes listed gives OptionalPinRequirement.
        return when (ErrorCode.fromReason(this?.hasTwoFAEnabled?.reason)) {
            ErrorCode.RPC_1000 -> PinRequirement.RequiredPinRequirement.RequiredSecurity

            ErrorCode.RPC_1001 -> PinRequirement.DisabledPinRequirement

            ErrorCode.RPC_1006 -> PinRequirement.RequiredPinRequirement.RequiredRecoveryPin

            else -> PinRequirement.OptionalPinRequirement
        }
    }

    private suspend fun handleHasTwoFaEnabled() : PinRequirement {
        // A stored key pair gives LockedPin. A failed key-pair lookup gives RequiredPinEntry.
        val privateKey = when (val kayPair = getKeyPairWrapper()) {
            is Result2.Success -> kayPair.value
            is Result2.Failure -> null
        }

        return if (privateKey == null) {
            PinRequirement.RequiredPinRequirement.RequiredPinEntry
        } else {
            PinRequirement.LockedPinRequirement.LockedPin
        }
    }

    /**
     * Order matters: availability is checked first, then the edit-credential condition, then the
     * two-factor condition.
     */
    override suspend fun invoke(): PinRequirement {
        if (!twoFaRemoteConfigService.checkAvailability()) {
            return PinRequirement.OptionalPinRequirement
        }

        // A failed precondition fetch becomes null, so both flags below are derived from a null
        // precondition.
        val precondition = when (val result = getTwoFaPrecondition()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }

        val hasTwoFaCredentialCondition = precondition?.phoneEditCredential?.condition.orFalse()
        val hasTwoFaEnabled = precondition?.hasTwoFAEnabled?.condition.orFalse()

        // Example: credential flag true and two-factor flag false lead to the reason mapping,
        // where RPC_1001 gives DisabledPinRequirement. Both flags true lead to the key-pair check.
        return when {
            !hasTwoFaCredentialCondition -> PinRequirement.OptionalPinRequirement
            !hasTwoFaEnabled -> precondition.mapPreconditionToDestination()
            else -> handleHasTwoFaEnabled()
        }
    }
}
