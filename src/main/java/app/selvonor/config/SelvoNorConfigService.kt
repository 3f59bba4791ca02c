/*
 * Fetches location-based SelvoNor responses, and either coordinate may be null.
 */
package app.selvonor.config

import br.com.miretec.selvonor.configuration.response.SelvoNorResponse

interface SelvoNorConfigService {
    suspend fun getSelvoNorConfig(
        latitude: Double?,
        longitude: Double?
    ): List<SelvoNorResponse>
}
