package br.com.miretec.webservice.response

/**
 * The body of a legacy web service call, parsed by Jackson: code is the service's result code
 * ("00" on success, "-1" or "999" for failures built on the client), message its text, and data
 * the payload as a JSON object map. httpCode is not in the body; the web service copies the
 * transport status onto it after parsing.
 */
data class JSONResponse(
    var httpCode: Int? = null,
    var code: String? = null,
    var message: String? = null,
    var data: Map<String, Any>? = null
)
