/*
 * Singleton club identifiers, each a key-value Pair; all share the key "identifier" and differ
 * only in the value, such as ClubDetail.
 */
package app.club2

sealed class ClubIdentifier(val identifier: Pair<String, String>) {
    object ClubManagementIdentifier : ClubIdentifier(identifier = "identifier" to "ClubManagement")
    object ClubDetailIdentifier : ClubIdentifier(identifier = "identifier" to "ClubDetail")
    object ClubUsageStatementIdentifier : ClubIdentifier(identifier = "identifier" to "ClubUsageStatement")
}
