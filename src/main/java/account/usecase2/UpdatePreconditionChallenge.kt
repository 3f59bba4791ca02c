/*
 * Contract for storing a precondition challenge taken from an authentication state.
 */
package account.usecase2

import auth3.AuthState

interface UpdatePreconditionChallenge {
    suspend fun updatePreconditionChallenge(preConditionRequired: AuthState.PreConditionRequired)
}
