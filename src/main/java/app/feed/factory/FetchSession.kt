/*
 * Contract for a suspending call that yields either an Address2 or an ErrorModel.
 */
package app.feed.factory

import app.address.Address2
import app.result2.Result2
import errors.ErrorModel

interface FetchSession {
    suspend operator fun invoke(): Result2<Address2, ErrorModel>
}
