// Stand-in for com.apptimize.ApptimizeVar (Apptimize A/B-testing SDK, not served): a dynamic variable; with no
// experiment server no variant overrides it, so value() is the default it was created with.
package com.apptimize

class ApptimizeVar<T> private constructor(private val name: String, private val defaultValue: T) {

    fun value(): T = defaultValue

    companion object {
        @JvmStatic
        fun createString(name: String, defaultValue: String): ApptimizeVar<String> = ApptimizeVar(name, defaultValue)

        @JvmStatic
        fun createBoolean(name: String, defaultValue: Boolean): ApptimizeVar<Boolean> = ApptimizeVar(name, defaultValue)

        @JvmStatic
        fun createMapOfStrings(name: String, defaultValue: Map<String, String>): ApptimizeVar<Map<String, String>> =
            ApptimizeVar(name, defaultValue)

        @JvmStatic
        fun createListOfStrings(name: String, defaultValue: List<String>): ApptimizeVar<List<String>> =
            ApptimizeVar(name, defaultValue)
    }
}
