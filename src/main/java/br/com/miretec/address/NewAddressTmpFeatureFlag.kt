/*
 * Holds one process-wide boolean that stays false until initialize is called, and each later call
 * overwrites it.
 */
package br.com.miretec.address

object NewAddressTmpFeatureFlag {

    private var isNewFeatureActive: Boolean = false

    fun isNewFeatureActive(): Boolean {
        return isNewFeatureActive
    }

    fun initialize(isNewFeatureActive: Boolean) {
        this.isNewFeatureActive = isNewFeatureActive
    }
}
