/*
 * Adds callback helpers that let code holding a NetworkException react to one specific HttpCode
 * case, plus conversions between NetworkException and ErrorModel.NetworkError. Each helper checks
 * the exception's code against one subclass and passes that case's error body to the action only
 * on a match. Non-matching calls do nothing, so callers can chain several helpers on one exception
 * and at most one of them fires. The 5xx helpers also return whether the code matched, and they
 * accept a null action for a plain check.
 */
@file:JvmName("HttpCodeKt")

package br.com.miretec.webservice.response.result.http

import errors.ErrorModel

fun NetworkException.NetworkError(action: (ErrorBodyResponse?) -> Unit) {
    // The body given to the action may be null, because a NetworkError can be built without one.
    if (this.code is HttpCode.NetworkError) action.invoke((this.code as HttpCode.NetworkError).errorBody)
}

fun NetworkException.is400(action: (ErrorBodyResponse) -> Unit) {
    if (this.code is HttpCode.On400) action.invoke((this.code as HttpCode.On400).errorBody)
}

fun NetworkException.is401(action: (ErrorBodyResponse) -> Unit) {
    if (this.code is HttpCode.On401) action.invoke((this.code as HttpCode.On401).errorBody)
}

fun NetworkException.is403(action: (ErrorBodyResponse) -> Unit) {
    if (this.code is HttpCode.On403) action.invoke((this.code as HttpCode.On403).errorBody)
}

fun NetworkException.is404(action: (ErrorBodyResponse) -> Unit) {
    if (this.code is HttpCode.On404) action.invoke((this.code as HttpCode.On404).errorBody)
}

fun NetworkException.is408(action: (ErrorBodyResponse) -> Unit) {
    if (this.code is HttpCode.On408) action.invoke((this.code as HttpCode.On408).errorBody)
}

fun NetworkException.is429(action: (ErrorBodyResponse) -> Unit) {
    if (this.code is HttpCode.On429) action.invoke((this.code as HttpCode.On429).errorBody)
}

/**
 * This returns true on a match even when action is null, so is500() alone works as a test. Any
 * other code returns false without calling action. The four helpers below follow the same pattern.
 */
fun NetworkException.is500(action: ((ErrorBodyResponse) -> Unit)? = null): Boolean {
    var result = false
    if (this.code is HttpCode.On500) {
        if (action != null) {
            action((this.code as HttpCode.On500).errorBody)
        }
        result = true
    }
    return result
}

fun NetworkException.is501(action: ((ErrorBodyResponse) -> Unit)? = null): Boolean {
    var result = false
    if (this.code is HttpCode.On501) {
        if (action != null) {
            action((this.code as HttpCode.On501).errorBody)
        }
        result = true
    }
    return result
}

fun NetworkException.is502(action: ((ErrorBodyResponse) -> Unit)? = null): Boolean {
    var result = false
    if (this.code is HttpCode.On502) {
        if (action != null) {
            action((this.code as HttpCode.On502).errorBody)
        }
        result = true
    }
    return result
}

fun NetworkException.is503(action: ((ErrorBodyResponse) -> Unit)? = null): Boolean {
    var result = false
    if (this.code is HttpCode.On503) {
        if (action != null) {
            action((this.code as HttpCode.On503).errorBody)
        }
        result = true
    }
    return result
}

fun NetworkException.is504(action: ((ErrorBodyResponse) -> Unit)? = null): Boolean {
    var result = false
    if (this.code is HttpCode.On504) {
        if (action != null) {
            action((this.code as HttpCode.On504).errorBody)
        }
        result = true
    }
    return result
}

fun NetworkException.isUnknown(action: (ErrorBodyResponse) -> Unit) {
    // Only codes wrapped in HttpCode.Unknown reach this action; for example, a 400 built as On400
    // does not.
    if (this.code is HttpCode.Unknown) action.invoke((this.code as HttpCode.Unknown).errorBody)
}

/**
 * The error's localizedCode becomes the body code, and its httpCode is passed to newInstance as
 * httpErrorCode.
 */
internal fun ErrorModel.NetworkError.toNetworkException(): NetworkException {
    return NetworkException.newInstance(
        httpErrorCode = httpCode,
        errorBodyResponse = ErrorBodyResponse(
            code = localizedCode,
            message = message,
            localizedMessage = localizedMessage
        ),
        causeName = causeName,
        causeMessage = causeMessage
    )
}

/**
 * Body fields read as null when the case has no body. For example, OnV3ParseError yields httpCode
 * -1 with null code, message and localizedMessage. The body code returns into code, not
 * localizedCode.
 */
internal fun NetworkException.toResultNetworkError(): ErrorModel.NetworkError {
    return ErrorModel.NetworkError(
        httpCode = this.code.httpCode,
        code = this.code.body?.code,
        message = this.code.body?.message,
        causeName = this.causeName,
        causeMessage = this.causeMessage,
        localizedMessage = this.code.body?.localizedMessage,
        isConnectionError = this.isConnectionError
    )
}
