/*
 * Contract for exporting the identifications linked to one email address, with the result wrapped
 * in a WebServiceResponse.
 */
package br.com.miretec.webservice.service.identification

import br.com.miretec.webservice.response.identificaton.BrazeIdentificationResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface BrazeIdentificationService {
    fun exportUserIdentifications(email: String): WebServiceResponse<BrazeIdentificationResponse>
}
