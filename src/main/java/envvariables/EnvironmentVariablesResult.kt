/*
 * Outcome of an environment-variable fetch; content can be null even when isSuccess is true.
 */
package envvariables

data class EnvironmentVariablesResult(
    val content: Map<String, String>?,
    val isSuccess: Boolean
)
