/*
 * Contract for supplying the optional Co2Model, where null means nothing to show.
 */
package app.factory.waiting

import app.order.content.Co2Model

interface CoSnackbarSource {

    operator fun invoke(): Co2Model?
}
