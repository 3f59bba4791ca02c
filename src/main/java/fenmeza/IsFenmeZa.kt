/*
 * Contract for a parameterless boolean check called like a function; EnvironmentCoilFeatureFlag
 * consumes it.
 */
package fenmeza

interface IsFenmeZa {
    operator fun invoke(): Boolean
}
