/*
 * Maps a fixed set of permissions to their Android manifest strings, with INVALID as the fallback
 * for unrecognized strings.
 */
package permission.check

import android.Manifest

enum class Permission(private val stringValue: String) {
    CAMERA(Manifest.permission.CAMERA),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    INVALID("INVALID");

    override fun toString() =
        stringValue

    companion object {
        /**
         * Matching ignores case, so "android.permission.camera" gives CAMERA; any unmatched string
         * gives INVALID.
         */
        fun fromValue(stringValue: String) =
            values().findLast {
                stringValue.equals(it.toString(), ignoreCase = true)
            } ?: INVALID
    }
}
