/*
 * Helpers that classify network errors by HTTP status and error code.
 */
package errors

import errors.ErrorModel

fun isPreconditionFailed(statusCode: Int): Boolean = statusCode == 412

fun ErrorModel.NetworkError.isIam2013Error(): Boolean =
    isPreconditionFailed(412) && localizedCode == "IAM-2013"
