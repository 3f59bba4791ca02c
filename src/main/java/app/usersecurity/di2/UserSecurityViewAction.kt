/*
 * Defines the two actions the security screen's view model handles; only InitAction carries data.
 */
package app.usersecurity.di2

sealed class UserSecurityViewAction {
    object DefaultInit : UserSecurityViewAction()
    data class InitAction(val isRecreatingView: Boolean) : UserSecurityViewAction()
}
