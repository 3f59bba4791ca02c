/*
 * Function interface, so a lambda can supply contact options and be called directly.
 */
package app.functions

import br.com.miretec.mimera.remoteconfig.model.ContactOption

fun interface ContactOptionsSupplier {
    operator fun invoke(): List<ContactOption>
}
