/*
 * Resolves an environment variable to a non-null value of that variable's own type.
 */
package environmentvariables

interface EnvVarReader {
    fun <V : Any> read(
        envVar: EnvironmentVariable<V>
    ): V
}
