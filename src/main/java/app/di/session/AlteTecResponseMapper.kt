package app.di.session

import br.com.miretec.survey.generic.data.model.response.AlteTecResponse
import app.core.mapping.Mapper
import altetec.AlteTecModel

/**
 * Mapper from the survey response to AlteTecModel.
 */
interface AlteTecResponseMapper : Mapper<AlteTecResponse, AlteTecModel>
