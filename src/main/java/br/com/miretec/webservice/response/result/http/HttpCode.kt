/*
 * Classifies a failed request as a sealed hierarchy where each case carries a numeric code and an
 * optional error body. Cases for real HTTP statuses take a required body. Local failure kinds
 * (socket, timeout, malformed JSON, end of file, interruption, illegal state and parsing) use
 * codes 900 to 906 with an optional body, and NetworkError uses 999. Each subclass passes its body
 * up as body and also exposes it as errorBody, so code can read either the shared property or the
 * typed one after a type check.
 */
package br.com.miretec.webservice.response.result.http

/**
 * httpCode is the only field that every case fills. body stays null for OnV3ParseError and for any
 * local failure built without a body.
 */
sealed class HttpCode(
    val httpCode: Int,
    val body: ErrorBodyResponse? = null
) {

    class On400(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 400,
        body = errorBody
    )

    class On401(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 401,
        body = errorBody
    )

    class On403(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 403,
        body = errorBody
    )

    class On404(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 404,
        body = errorBody
    )

    class On408(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 408,
        body = errorBody
    )

    class On412(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 412,
        body = errorBody
    )

    class On429(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 429,
        body = errorBody
    )

    class On500(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 500,
        body = errorBody
    )

    class On501(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 501,
        body = errorBody
    )

    class On502(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 502,
        body = errorBody
    )

    class On503(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 503,
        body = errorBody
    )

    class On504(val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = 504,
        body = errorBody
    )

    /**
     * Uses the error payload code as the HTTP code, or -1 when the payload has no code
     */
    class OnV3Error(
        val errorBody: ErrorBodyResponse
    ) : HttpCode(
        httpCode = errorBody.code?.toInt() ?: -1,
        body = errorBody
    )

    /**
     * This shares -1 with an OnV3Error whose payload has no code. Only matching on the type, not
     * on httpCode, tells the two apart.
     */
    class OnV3ParseError: HttpCode(-1)

    /**
     * 999 lies outside both the HTTP status range and the 900 to 906 local failure codes.
     */
    class NetworkError(val errorBody: ErrorBodyResponse? = null) : HttpCode(
        httpCode = 999,
        body = errorBody
    )

    /**
     * This carries whatever status the caller passes; for example, Unknown(418, body) reports
     * httpCode 418.
     */
    class Unknown(httpErrorCode: Int, val errorBody: ErrorBodyResponse) : HttpCode(
        httpCode = httpErrorCode,
        body = errorBody
    )

    class Socket(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 900,
        body = errorBody
    )

    class SocketTimeout(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 901,
        body = errorBody
    )

    class MalformedJson(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 902,
        body = errorBody
    )

    class EndOfFile(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 903,
        body = errorBody
    )

    class InterruptedOperation(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 904,
        body = errorBody
    )

    class IllegalState(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 905,
        body = errorBody
    )

    /**
     * JSON parsing errors
     */
    class JsonParsing(
        val errorBody: ErrorBodyResponse? = null
    ) : HttpCode(
        httpCode = 906,
        body = errorBody
    )
}
