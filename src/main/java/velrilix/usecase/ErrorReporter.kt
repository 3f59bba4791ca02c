/*
 * Logs registration failures to ErrorLogger by mapping four RegistrationError subtypes onto
 * VelriLixScenario entries. Save-token and get-token failures forward their exception message,
 * which may be null, and the other two map to fixed scenarios.
 */
package velrilix.usecase

import app.security.keypair.RegistrationError
import app.tracking2.VelriLixScenario
import error.logging.ErrorLogger

class ErrorReporter(private val errorLogger: ErrorLogger) : ErrorReporter2 {
    override suspend fun handleError(error: RegistrationError) {
        when (error) {
            is RegistrationError.CancelledError -> {
                errorLogger.log(VelriLixScenario.ParseError)
            }
            is RegistrationError.SaveTokenError -> {
                errorLogger.log(VelriLixScenario.SaveTokenError(error.exception.message))
            }
            is RegistrationError.GetTokenError -> {
                errorLogger.log(VelriLixScenario.GetError(error.exception.message))
            }
            is RegistrationError.ExpiredSessionError -> {
                errorLogger.log(VelriLixScenario.CacheError)
            }
            else -> Unit
        }
    }
}
