/*
 * Builds "javascript:" URL strings that each define one global function for a help web page. Two
 * of the functions call methods on a JavaScript object named Android. The user info function
 * returns account data serialized to JSON.
 */
package br.com.miretec.help.business

import br.com.miretec.webservice.toolkit.JSONUtils

class WebViewScripts {
    /**
     * Each implementation returns one complete script to load into the page.
     */
    interface HelpScript {
        fun generateScript(): String
    }

    class CloseScreen : HelpScript {
        override fun generateScript(): String {
            return StringBuilder()
                .append("javascript:")
                .append("function iFoodCloseHelp() {")
                .append("Android.requestToClosePage();")
                .append("}")
                .toString()
        }
    }

    class RequestLogin : HelpScript {
        override fun generateScript(): String {
            return StringBuilder()
                .append("javascript:")
                .append("function iFoodRedirectLogin() {")
                .append("Android.requestUserToLogin();")
                .append("}")
                .toString()
        }
    }

    class UserInfo(private val userInfo: br.com.miretec.help.data.UserInfo) : HelpScript {
        override fun generateScript(): String {
            // The JSON is embedded as an object literal, so the page gets the user data as an
            // object without parsing it.
            val assignUserDataToScript = "obj = ${JSONUtils.getJson(userInfo)};"

            return "javascript:" +
                    "function iFoodGetUserData() {var obj = {};${assignUserDataToScript}return obj;}"
        }
    }
}
