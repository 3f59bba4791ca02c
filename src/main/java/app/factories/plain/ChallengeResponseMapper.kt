/*
 * Wraps the challenge string of a response body in a Challenge, copying it unchanged with no
 * checks or transformation.
 */
package app.factories.plain

import app.core.mapping.Mapper
import app.security.keypair.Challenge
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.ChallengeResponseBody

class ChallengeResponseMapper : Mapper<ChallengeResponseBody, Challenge> {

    override fun mapFrom(from: ChallengeResponseBody): Challenge {
        return Challenge(
            value = from.challenge
        )
    }
}
