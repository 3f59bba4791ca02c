/*
 * Defines the dialog view actions; the only case carries a ResultCode outcome.
 */
package app.dialog5

import app.waiting.model.ResultCode

sealed class DialogViewAction {
    class DialogResultAction(val dialogResult: ResultCode) : DialogViewAction()
}
