package app.account5

import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.Phone
import br.com.miretec.core.model.PreAccount
import quavonor.account.UserAccount
import quavonor.account.UserPhone

/**
 * Missing id, name, email and tax number become empty strings, but externalId is passed through
 * unchanged; the single phone is always wrapped in a one-element list.
 */
fun UserAccount.toAccount(loginType: LoginTypeModel?) = Account(
    id = externalId,
    uuid = id.orEmpty(),
    name = name.orEmpty(),
    email = email.orEmpty(),
    phones = listOf(phone.toPhone()),
    document = taxPayerIdNumber.orEmpty(),
    loginType = loginType
)

/**
 * A missing country code becomes an empty string, while the number is passed through as is.
 */
private fun UserPhone.toPhone() = Phone(
    countryCode = countryCode.orEmpty(),
    number = number
)

/**
 * A phone typed as one string of digits, as the sign-up form sends it; there is no separate
 * country code, so it stays empty.
 */
fun String.toPhone() = Phone(countryCode = "", number = this)

/**
 * The sign-up form as the account to create: first and last name joined by a space, missing email
 * and document as empty strings. The login type is sent apart from the account, so it stays null.
 */
fun PreAccount.toAccount() = Account(
    name = "$firstName $lastName".trim(),
    email = email.orEmpty(),
    document = document.orEmpty(),
    phones = phone,
    loginType = null
)
