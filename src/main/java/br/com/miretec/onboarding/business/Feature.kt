/*
 * Maps features to integer versions; getFeature returns the matching entry, or null.
 */
package br.com.miretec.onboarding.business

enum class Feature(val version: Int) {
    NEW_APP(1);

    companion object {
        fun getFeature(version: Int): Feature? {
            return values().filter { version == it.version }.firstOrNull()
        }
    }
}
