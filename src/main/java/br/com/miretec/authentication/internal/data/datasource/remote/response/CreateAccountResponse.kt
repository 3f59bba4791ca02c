/*
 * Pairs a UserAccount with a JwtToken and carries no JSON mapping annotations.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import quavonor.account.UserAccount
import auth.JwtToken

data class CreateAccountResponse(
    val user: UserAccount,
    val authentication: JwtToken
)
