/*
 * Four origin labels held in value; the enum implements java.io.Serializable, so it can be
 * serialized.
 */
package br.com.miretec.core.events

import java.io.Serializable

enum class MGMOrigin(val value: String): Serializable {
    HOME("Home"),
    ME("User Area"),
    DEEP_LINK("Deeplink"),
    WAITING_EXPERIENCE("Waiting Experience")
}
