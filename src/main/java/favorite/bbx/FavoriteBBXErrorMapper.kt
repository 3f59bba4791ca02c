/*
 * Turns load error details into a domain and an optional description for reporting.
 */
package favorite.bbx

import favorite.model.ErrorDetails
import errorinfo.ErrorInfo as ErrorDomainModel
import app.ui.asExhaustive

class FavoriteBBXErrorMapper {
    fun toErrorModel(error: ErrorDetails): FavoriteBBXErrorModel {
        val errorDomain: String
        val errorDescription: String?
        when (error) {
            is ErrorDetails.NetworkError -> {
                // A network error whose model is an ErrorInfo keeps that model's domain and
                // description. Otherwise the domain is a fixed network label, and the description
                // falls back to the error's message.
                val domainModel = error.errorModel as? ErrorDomainModel
                errorDomain = domainModel?.errorDomain ?: "[Network Error]"
                errorDescription = domainModel?.errorDescription ?: error.errorModel.message
            }
            // Both texts are fixed, so this case always reports a description.
            ErrorDetails.MissingAddress -> {
                errorDomain = "[Address Error]"
                errorDescription = "Missing session address"
            }
        }.asExhaustive
        return FavoriteBBXErrorModel(
            domain = errorDomain,
            description = errorDescription
        )
    }
}
