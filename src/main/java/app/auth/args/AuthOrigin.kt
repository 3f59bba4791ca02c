/*
 * Lists the flows that can start authentication as parcelable singleton objects, so an origin can
 * travel in a Bundle or inside AuthenticationArgs. Each object overrides toString to give its
 * label.
 */
package app.auth.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthOrigin : Parcelable {

    @Parcelize
    object Checkout : AuthOrigin() {
        override fun toString(): String = "Checkout"
    }

    /**
     * The label drops the trailing digit of the object name and reads Address.
     */
    @Parcelize
    object Address2 : AuthOrigin() {
        override fun toString(): String = "Address"
    }

    /**
     * The label likewise reads Wallet, without the digit.
     */
    @Parcelize
    object Wallet2 : AuthOrigin() {
        override fun toString(): String = "Wallet"
    }

    @Parcelize
    object Webview : AuthOrigin() {
        override fun toString(): String = "Webview"
    }

    @Parcelize
    object UserArea : AuthOrigin() {
        override fun toString(): String = "UserArea"
    }

    @Parcelize
    object Chat : AuthOrigin() {
        override fun toString(): String = "Chat"
    }

    @Parcelize
    object Onboarding : AuthOrigin() {
        override fun toString(): String = "Onboarding"
    }

    /**
     * Unlike the other labels, this one starts lowercase.
     */
    @Parcelize
    object NotDefined : AuthOrigin() {
        override fun toString(): String = "notDefined"
    }

    @Parcelize
    object LoginBanner : AuthOrigin() {
        override fun toString(): String = "LoginBanner"
    }

    @Parcelize
    object DeepLink : AuthOrigin() {
        override fun toString(): String = "DeepLink"
    }
    companion object
}
