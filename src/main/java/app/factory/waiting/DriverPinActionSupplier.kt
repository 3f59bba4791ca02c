/*
 * Invokable contract yielding the driver PIN action model or null; DriverPinActionProvider
 * implements it.
 */
package app.factory.waiting

import br.com.miretec.waiting.domain.model.WaitingDriverPinActionModel

fun interface DriverPinActionSupplier {
    operator fun invoke(): WaitingDriverPinActionModel?
}
