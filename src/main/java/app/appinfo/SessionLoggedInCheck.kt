/*
 * Returns true only when a session account exists, has an email, and that email parses and reports
 * itself corporate; a null at any step of the chain yields false.
 */
package app.appinfo

import app.feed.factory.GetUserAccountSession
import email.domain.emailContent
import email.domain.isCorporateEmail
import fenmeza.IsFenmeZa

class SessionLoggedInCheck(private val getSessionUserAccount: GetUserAccountSession) : IsFenmeZa {

    override fun invoke() =
        getSessionUserAccount()
            ?.email
            ?.let(::emailContent)
            ?.isCorporateEmail()
            ?: false
}
