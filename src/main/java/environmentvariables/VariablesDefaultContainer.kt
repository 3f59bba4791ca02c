/*
 * Parses a variable's raw string looked up by key, using the default when the key is missing or
 * parsing gives null. For example, "abc" for a DoubleVariable returns the default.
 */
package environmentvariables

data class VariablesDefaultContainer(
    private val values: Map<String, String>,
    private val envVarParser: EnvVarParser
) {
    fun <V : Any> resolve(
        envVar: EnvironmentVariable<V>
    ): V {
        return values[envVar.key]?.let {
            envVar.parse(value = it, parser = envVarParser)
        } ?: envVar.defaultValue
    }
}
