/*
 * Contract for getting the two-factor precondition model as a typed result, and for dropping its
 * cached copy.
 */
package app.userdata3

import app.result2.Result2
import app.userdata.error.PreconditionTwoFAException
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel

interface PreconditionTwoFaRepository2 {
    fun clearCache()
    suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFAModel, PreconditionTwoFAException>
}
