/*
 * Describes a typed variable by its key and fallback default. Each subtype passes the raw string
 * to its matching parser method.
 */
package environmentvariables

sealed class EnvironmentVariable<V : Any>(
    open val key: String,
    open val defaultValue: V
) {
    /**
     * Returns null when the string can't be parsed, so callers can fall back to defaultValue.
     */
    abstract fun parse(value: String, parser: EnvVarParser): V?

    data class BooleanVariable(
        override val key: String,
        override val defaultValue: Boolean
    ) : EnvironmentVariable<Boolean>(key, defaultValue) {
        override fun parse(value: String, parser: EnvVarParser): Boolean? {
            return parser.parseBoolean(value)
        }
    }

    class DoubleVariable(
        key: String,
        defaultValue: Double
    ) : EnvironmentVariable<Double>(key, defaultValue) {
        override fun parse(value: String, parser: EnvVarParser): Double? {
            return parser.parseDouble(value)
        }
    }
}
