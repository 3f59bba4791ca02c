/*
 * Starts the chat connection by passing the support URL from PaymentConfig to the injected
 * ConnectionInitializer.
 */
package app.init

import android.app.Application
import app.chat.factory.ConnectionInitializer
import payment.config.PaymentConfig
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class SendBirdInitializer(
    private val initSendBirdUseCase: ConnectionInitializer,
    private val configurationRepository: PaymentConfig
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        // supportUrl must already be set here; a null value makes the !! throw
        // NullPointerException, so initialize is never reached.
        val supportUrl = configurationRepository.supportUrl!!
        initSendBirdUseCase.initialize(supportUrl)
    }

    override fun id() = LibraryId.SEND_BIRD
}
