/*
 * Boolean switches that decide whether the two account actions are offered.
 */
package app.help.account

interface AccountActionsFlags {
    fun isAccountDataCopyEnabled(): Boolean
    fun isAccountDeleteEnabled(): Boolean
}
