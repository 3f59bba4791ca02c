/*
 * Contract for reading the user account, which may be null.
 */
package app.account4

import quavonor.account.UserAccount

interface AccountTagsSource {
    fun getAccountTags(): UserAccount?
}
