package app.postreport2

/**
 * Maps report category strings to constants, each constant's wire string equalling its own name.
 */
enum class PostReportType(val type: String) {

    INAPPROPRIATE_CONTENT("INAPPROPRIATE_CONTENT"),
    INTELLECTUAL_PROPERTY_VIOLATION("INTELLECTUAL_PROPERTY_VIOLATION"),
    FORBIDDEN_PRODUCTS("FORBIDDEN_PRODUCTS"),
    FAKE_INFORMATION("FAKE_INFORMATION"),
    UNKNOWN_TYPE("UNKNOWN_TYPE");

    companion object {
        /**
         * Matching is exact and case-sensitive: "FAKE_INFORMATION" yields FAKE_INFORMATION, while
         * "fake_information", an empty string or "UNKNOWN_TYPE" all reach else and yield
         * UNKNOWN_TYPE.
         */
        fun from(type: String): PostReportType {
            return when (type) {
                INAPPROPRIATE_CONTENT.type -> INAPPROPRIATE_CONTENT
                INTELLECTUAL_PROPERTY_VIOLATION.type -> INTELLECTUAL_PROPERTY_VIOLATION
                FORBIDDEN_PRODUCTS.type -> FORBIDDEN_PRODUCTS
                FAKE_INFORMATION.type -> FAKE_INFORMATION
                else -> UNKNOWN_TYPE
            }
        }
    }
}
