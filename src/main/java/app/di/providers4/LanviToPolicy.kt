/*
 * Decides the classification from a config map and a tag list.
 */
package app.di.providers4

interface LanviToPolicy {
    fun isLanviTo(
        config: Map<String, String?>?,
        tags: List<String>?
    ): Boolean
}
