/*
 * Builds the domain PreconditionTwoFA from a PreconditionTwoFAModel in which any of the five
 * conditions may be absent. All five domain condition objects are always created; each flag goes
 * through orFalse, while optional details such as withinDays, since and reason are passed on as
 * they are and stay null when missing.
 */
package app.factories.plain

import app.common.orFalse
import app.core.mapping.Mapper
import auth.twofa.precondition.CanSetupTwoFA
import auth.twofa.precondition.HasTwoFAEnabled
import auth.twofa.precondition.PhoneAddCredentialCondition
import auth.twofa.precondition.PhoneEditCredentialCondition
import auth.twofa.precondition.PhoneRevalidateCredentialCondition
import auth.twofa.precondition.PreconditionTwoFA
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel

class PreconditionMapper: Mapper<PreconditionTwoFAModel, PreconditionTwoFA> {

    override fun mapFrom(from: PreconditionTwoFAModel): PreconditionTwoFA {
        return PreconditionTwoFA(
            phoneEditCredential = PhoneEditCredentialCondition(
                condition = from.phoneEditCredential?.condition.orFalse(),
                withinDays = from.phoneEditCredential?.withinDays,
                reason = from.phoneEditCredential?.reason
            ),
            phoneAddCredential = PhoneAddCredentialCondition(
                condition = from.phoneAddCredential?.condition.orFalse(),
                reason = from.phoneAddCredential?.reason
            ),
            hasTwoFAEnabled = HasTwoFAEnabled(
                condition = from.hasTwoFAEnabled?.condition.orFalse(),
                since = from.hasTwoFAEnabled?.since,
                reason = from.hasTwoFAEnabled?.reason
            ),
            canSetupTwoFA = CanSetupTwoFA(
                condition = from.canSetupTwoFA?.condition.orFalse()
            ),
            phoneRevalidateCredential = PhoneRevalidateCredentialCondition(
                condition = from.phoneRevalidateCredential?.condition.orFalse()
            )
        )
    }
}
