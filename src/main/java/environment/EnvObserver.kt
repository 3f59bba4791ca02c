/*
 * Callback that receives the updated variable map; being Comparable lets observers live in sorted
 * sets.
 */
package environment

interface EnvObserver : Comparable<EnvObserver> {
    fun onVariablesUpdated(variables: Map<String, String>)
}
