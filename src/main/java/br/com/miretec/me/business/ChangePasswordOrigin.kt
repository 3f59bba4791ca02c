/*
 * Lists the two origins, ME and DEEPLINK, of a password change.
 */
package br.com.miretec.me.business

enum class ChangePasswordOrigin {
    ME, DEEPLINK
}
