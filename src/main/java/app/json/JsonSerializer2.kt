package app.json

import bo.app.u1_2

/**
 * Turns u1_2 into text through the value it returns from forJsonPut.
 */
object JsonSerializer2 {

    /**
     * Converts the object into a JSON string representation.
     */
    fun toJsonString(nonSerializableObject: u1_2): String {
        // The JSON text comes from toString on whatever forJsonPut returns.
        return nonSerializableObject.forJsonPut().toString()
    }
}
