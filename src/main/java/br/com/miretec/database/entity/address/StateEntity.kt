/*
 * Pairs a state code with its name, and toString renders the code, a dash and the sanitized name.
 */
package br.com.miretec.database.entity.address

import java.io.Serializable
import text.sanitize

data class StateEntity(var code: String, var name: String) : Serializable {
    override fun toString(): String {
        return code.plus(" - ").plus(name.sanitize())
    }
}
