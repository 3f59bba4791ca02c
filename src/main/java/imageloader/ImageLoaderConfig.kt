/*
 * Keeps one mutable process-wide boolean, false until setEnabled is called.
 */
package imageloader

object ImageLoaderConfig {
    private var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }
}
