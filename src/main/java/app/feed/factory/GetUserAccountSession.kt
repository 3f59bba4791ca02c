/*
 * Contract for a non-suspending lookup that may return no UserAccount.
 */
package app.feed.factory

import quavonor.account.UserAccount

interface GetUserAccountSession {
    operator fun invoke(): UserAccount?
}
