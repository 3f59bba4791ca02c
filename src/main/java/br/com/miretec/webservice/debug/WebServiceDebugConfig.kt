/*
 * Holds two process-wide mutable settings in a companion object, defaulting to false and an empty
 * string.
 */
package br.com.miretec.webservice.debug

class WebServiceDebugConfig {
    companion object {
        var mockIdentityProvider: Boolean = false
        var identityProvider: String = ""
    }
}
