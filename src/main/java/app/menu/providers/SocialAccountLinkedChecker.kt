/*
 * Contract that answers synchronously whether the account with the given id is linked.
 */
package app.menu.providers

interface SocialAccountLinkedChecker {
    fun isLinked(accountId: String): Boolean
}
