/*
 * Enumerates the two external identity kinds, email and phone.
 */
package app.contact

enum class ExternalIdentityType {
    EMAIL, PHONE
}
