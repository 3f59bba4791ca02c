package app.origin

// The label passed to each constant is not stored.
enum class OriginArea(raw: String) {
    /**
     * Only the constant name identifies an area; the label is discarded.
     */
    USER_AREA("User Area"),
    DEEP_LINK("deepLink"),
    NONE("None")
}
