/*
 * Base class recording a contact method's kind; subclasses fix the type.
 */
package app.contact

open class ContactMethod(val type: ContactType)
