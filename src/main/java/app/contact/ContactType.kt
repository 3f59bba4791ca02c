/*
 * Enumerates the two contact method kinds, email and phone.
 */
package app.contact

enum class ContactType {
    EMAIL, PHONE
}
