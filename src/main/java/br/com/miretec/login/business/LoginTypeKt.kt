/*
 * Maps an identity provider to a LoginType: "ACCOUNT_KIT" gives LOGIN_ACCOUNTKIT_EMAIL, anything
 * else gives LOGIN.
 */
@file:JvmName("LoginTypeKt")

package br.com.miretec.login.business

import br.com.miretec.webservice.response.account.IdentityProviderResponse

fun IdentityProviderResponse.toLoginType(): LoginType = when (name) {
    "ACCOUNT_KIT" -> LoginType.LOGIN_ACCOUNTKIT_EMAIL
    else -> LoginType.LOGIN
}
