package kotlin.metadata.util

import metadata.binary.BinaryVersion

class JvmMetadataVersion(
    versionArray: IntArray,
    private val isStrictSemantics: Boolean
) : BinaryVersion(*versionArray) {
    constructor(vararg numbers: Int) : this(numbers, false)

    /**
     * Version 1.0 is never compatible. In strict mode the check is delegated to isCompatibleWith
     * against 1.7.1. Otherwise only major 1 with minor at most 8 passes, so 1.8.5 passes while
     * 1.9.0 and 2.0.0 fail.
     */
    val isCompatible: Boolean
        get() {
            if (major == 1 && minor == 0) return false

            val isCompatibleWith = if (isStrictSemantics) {
                isCompatibleWith(VERSION_1_7_1)
            } else {
                (major == VERSION_1_7_1.major && minor <= VERSION_1_7_1.minor + 1)
            }

            return isCompatibleWith
        }

    companion object {
        @JvmField
        val VERSION_1_7_1: JvmMetadataVersion = JvmMetadataVersion(1, 7, 1)

        @JvmField
        val DEFAULT: JvmMetadataVersion = JvmMetadataVersion()
    }
}
