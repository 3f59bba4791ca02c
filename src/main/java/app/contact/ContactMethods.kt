/*
 * Holds email and phone contact methods as two separate lists.
 */
package app.contact

data class ContactMethods(
    val emails: List<EmailContactMethod>,
    val phones: List<PhoneContactMethod>
)
