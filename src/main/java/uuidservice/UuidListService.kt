/*
 * Declares a fetch by uuid of a string list wrapped in WebServiceResponse.
 */
package uuidservice

import br.com.miretec.webservice.response.web.WebServiceResponse

interface UuidListService {

    fun fetchByUuid(uuid: String): WebServiceResponse<List<String>>
}
