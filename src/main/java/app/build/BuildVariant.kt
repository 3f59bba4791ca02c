package app.build

/**
 * An informational build variant.
 */
public enum class BuildVariant(val description: String) {
    /**
     * Build release version
     */
    Release("release"),

    /**
     * Build release candidate version
     */
    ReleaseCandidate("releaseCandidate"),

    /**
     * Build qa version
     */
    Qa("qa"),

    /**
     * Build debug version
     */
    Debug("debug")
}
