/*
 * Credential kinds, each with the string used as its JSON type label.
 */
package credential.type

enum class CredentialType(val value: String) {
    Email("EMAIL"),
    Phone("PHONE"),
    NotDefined("NOT_DEFINED");

    companion object {
        private val typeByValue: Map<String, CredentialType> = values().associateBy { it.value }
    }
}
