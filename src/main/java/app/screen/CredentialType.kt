/*
 * Two credential kinds: the converter picks PHONE for phone channels and DEFAULT otherwise.
 */
package app.screen

enum class CredentialType {
    PHONE,
    DEFAULT
}
