package metadata.binary

abstract class BinaryVersion(vararg numbers: Int) {
    // 3 (MAJOR.MINOR.PATCH) in normal cases, but can be anything in case this format version is extended
    val versionNumbers: IntArray = numbers

    /**
     * A missing component reads as -1, so BinaryVersion(1) has major 1 and minor -1.
     */
    val major: Int = versionNumbers.getOrElse(0) { -1 }

    val minor: Int = versionNumbers.getOrElse(1) { -1 }

    private val patch: Int = versionNumbers.getOrElse(2) { -1 }

    /**
     * Components after the third still count for equality. More than 1024 components throws
     * IllegalArgumentException at construction.
     */
    private val extraVersions = if (versionNumbers.size > 3) {
        require(versionNumbers.size <= MAX_NUMBER_OF_VERSION_DIGITS) {
            "BinaryVersion with length more than $MAX_NUMBER_OF_VERSION_DIGITS are not supported. Provided length ${versionNumbers.size}."
        }

        versionNumbers.asList().subList(3, versionNumbers.size).toList()
    } else {
        listOf()
    }

    /**
     * @return `true` if a binary file of this version can be read by an abi-compatible reader of version [ourVersion].
     */
    protected fun isCompatibleAbiVersion(ourVersion: BinaryVersion): Boolean =
        if (major == 0) ourVersion.major == 0 && minor == ourVersion.minor
        else major == ourVersion.major && minor <= ourVersion.minor

    /**
     * Requires the same concrete class. BinaryVersion(1, 2) equals BinaryVersion(1, 2, -1), since
     * both have patch -1.
     */
    override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass &&
            major == (other as BinaryVersion).major &&
            minor == other.minor &&
            patch == other.patch &&
            extraVersions == other.extraVersions

    override fun hashCode(): Int {
        // Each step makes result = 32 * result + field. For 1.2 that gives 1 + 31 + 2 = 34 before
        // patch is added.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraVersions.hashCode()
        return result
    }

    /**
     * Printing stops at the first -1, so [1, -1, 3] prints "1", and no components print "unknown".
     */
    override fun toString() = versionNumbers.takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }

    companion object {
        private const val MAX_NUMBER_OF_VERSION_DIGITS = 1024
    }
}
