/*
 * Contract supplying an optional countdown model each time it is invoked.
 */
package app.mellara.domain

import app.cart.model.CountdownModel

interface MellaRaResultProvider {
    operator fun invoke(): CountdownModel?
}
