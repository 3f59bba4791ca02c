package br.com.miretec.core.model

import br.com.miretec.login.business.LoginType

/**
 * The Facebook profile as the start of a sign-up: its name split with [firstName]/[lastName], a
 * missing name leaving both empty.
 */
fun FacebookAccount.toPreAccount() = PreAccount(
    email = email,
    hasEmail = email.isNotBlank(),
    firstName = name?.firstName().orEmpty(),
    lastName = name?.lastName().orEmpty(),
    hasName = !name.isNullOrBlank(),
    loginType = LoginType.LOGIN_FACEBOOK
)

/**
 * The verified phone as the start of a sign-up; the phone arrives as one number, without a
 * separate country code.
 */
fun AkAccount.toPreAccount() = PreAccount(
    phone = listOf(Phone(countryCode = "", number = phone)),
    hasPhone = phone.isNotBlank(),
    loginType = LoginType.LOGIN_ACCOUNTKIT_PHONE
)
