package app.factories.plain

import app.common.orFalse
import app.core.mapping.Mapper
import auth.twofa.precondition.CanSetupTwoFA2
import auth.twofa.precondition.HasTwoFAEnabled2
import auth.twofa.precondition.PhoneAddCredentialCondition2
import auth.twofa.precondition.PhoneEditCredentialCondition2
import auth.twofa.precondition.PhoneRevalidateCredentialCondition2
import auth.twofa.precondition.PreconditionTwoFA
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel

class PreconditionMapper: Mapper<PreconditionTwoFAModel, PreconditionTwoFA> {

    override fun mapFrom(from: PreconditionTwoFAModel): PreconditionTwoFA {
        // Every missing sub-object, or a null condition inside it, maps to condition false, so an
        // absent block never reads as granted; withinDays, since and reason stay null instead.
        return PreconditionTwoFA(
            phoneEditCredentialCondition = PhoneEditCredentialCondition2(
                condition = from.phoneEditCredential?.condition.orFalse(),
                withinDays = from.phoneEditCredential?.withinDays,
                reason = from.phoneEditCredential?.reason
            ),
            phoneAddCredentialCondition = PhoneAddCredentialCondition2(
                condition = from.phoneAddCredential?.condition.orFalse(),
                reason = from.phoneAddCredential?.reason
            ),
            hasTwoFAEnabled = HasTwoFAEnabled2(
                condition = from.hasTwoFAEnabled?.condition.orFalse(),
                since = from.hasTwoFAEnabled?.since,
                reason = from.hasTwoFAEnabled?.reason
            ),
            canSetupTwoFA = CanSetupTwoFA2(
                condition = from.canSetupTwoFA?.condition.orFalse()
            ),
            phoneRevalidateCredentialCondition = PhoneRevalidateCredentialCondition2(
                condition = from.phoneRevalidateCredential?.condition.orFalse()
            )
        )
    }
}
