/*
 * Base class recording an external identity's kind; subclasses fix the type.
 */
package app.contact

open class ExternalIdentity(val type: ExternalIdentityType)
