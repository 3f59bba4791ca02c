/*
 * Packs a dotted version name plus a build code into one ordered Long, and maps a build type
 * string to an environment label.
 */
package br.com.miretec.logzio.model

import app.build.BuildVariant

private const val BUILD_MOD = 10
private const val PATCH_MULTIPLIER = 1_000L
private const val MINOR_MULTIPLIER = 1_000_000L
private const val MAJOR_MULTIPLIER = 1_000_000_000L
private const val VERSION_NAME_SEPARATOR = "."

internal object LogzioBuildInfoHelper {

    /**
     * For "2.5.13" with versionCode 47, the result is 2*1_000_000_000 + 5*1_000_000 + 13*1_000 + 7
     * = 2_005_013_007. More than three parts gives null, a non-numeric or absent part counts as 0,
     * and a total of 0 also gives null.
     */
    fun getAppIntVersion(versionName: String, versionCode: Int): Long? =
        versionName.split(VERSION_NAME_SEPARATOR).run {
            if (this.size > 3) return@run null
            val major = this.getOrNull(0)?.toLongOrNull() ?: 0
            val minor = this.getOrNull(1)?.toLongOrNull() ?: 0
            val patch = this.getOrNull(2)?.toLongOrNull() ?: 0
            calculateAppIntVersion(major, minor, patch, (versionCode % BUILD_MOD)).takeIf { it != 0L }
        }

    fun getEnv(buildType: String): String {
        return when (buildType) {
            BuildVariant.Debug.description -> "DEBUG"
            BuildVariant.ReleaseCandidate.description -> "RC"
            BuildVariant.Release.description -> "RELEASE"
            else -> { "RELEASE" }
        }
    }

    private fun calculateAppIntVersion(major: Long, minor: Long, patch: Long, buildMod: Int): Long {
        return major * MAJOR_MULTIPLIER + minor * MINOR_MULTIPLIER + patch * PATCH_MULTIPLIER + buildMod
    }
}
