/*
 * Declares a callable suspending source of a string that may be null.
 */
package account.actions

interface TextLoader {
    suspend operator fun invoke(): String?
}
