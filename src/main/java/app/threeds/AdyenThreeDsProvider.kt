/*
 * Runs an Adyen 3DS2 flow in two steps that share one stored Transaction.
 * getAuthenticationParameters initializes ThreeDS2Service on the io dispatcher, creates the
 * transaction and hands its mapped request parameters to the success callback. startChallenge then
 * runs the challenge on that same transaction and reports each ChallengeStatusReceiver outcome
 * through its two callbacks. cleanTransaction tears down the service and drops the transaction, so
 * the calls are expected in the order authentication parameters, challenge, cleanup.
 */
package app.threeds

import android.app.Activity
import android.content.Context
import app.threedserror.ThreeDsError
import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.exception.InvalidInputException
import com.adyen.threeds2.exception.SDKAlreadyInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.adyen.threeds2.util.AdyenConfigParameters
import dispatchers.DispatcherProvider
import error.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdyenThreeDsProvider constructor(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
    private val errorLogger: ErrorLogger,
    private val authParamsMapper: app.payment.action.ThreeDsParamsMapper
) : ThreeDsProvider {

    /**
     * Written by getAuthenticationParameters and cleared by cleanTransaction; while it is null,
     * startChallenge skips doChallenge and fires neither callback.
     */
    private var transaction: Transaction? = null

    /**
     * A null model leaves all four transaction ids null; only the requestor app URL, taken from
     * the activity, is always set.
     */
    private fun buildChallengeParameters(
        model: app.payment.action3.ThreeDsChallengeShopperParams?,
        activity: Activity
    ): ChallengeParameters {
        return ChallengeParameters().apply {
            set3DSServerTransactionID(model?.serverTransId)
            setAcsTransactionID(model?.acsTransId)
            setAcsRefNumber(model?.acsReferenceNumber)
            setAcsSignedContent(model?.signedContent)
            setThreeDSRequestorAppURL(ChallengeParameters.getEmbeddedRequestorAppURL(activity))
        }
    }

    /**
     * If the service is already initialized, the exception is logged and swallowed, so the caller
     * still goes on to create a transaction; any other exception propagates.
     */
    private fun initializeSdk(directoryServerId: String?, publicKey: String?) {
        try {
            val configParameters =
                AdyenConfigParameters.Builder(directoryServerId, publicKey).build()

            ThreeDS2Service.INSTANCE.initialize(
                context,
                configParameters,
                null,
                null
            )
        } catch (e: SDKAlreadyInitializedException) {
            errorLogger.log(app.payment.action2.PaymentAction.ThreeDsInitializeError(e.message))
        }
    }

    override fun startChallenge(
        activity: Activity,
        model: app.payment.action3.ThreeDsChallengeShopperParams?,
        onChallengeSuccess: (threeDsResultMap: Map<String, String>) -> Unit,
        onChallengeError: (error: ThreeDsError, errorMsg: String) -> Unit
    ) {
        try {
            val challengeParameters = buildChallengeParameters(model, activity)
            transaction?.doChallenge(
                activity,
                challengeParameters,
                object : ChallengeStatusReceiver {
                    // Only completion is mapped through authParamsMapper; cancel, timeout,
                    // protocol and runtime errors all report THREE_DS_CHALLENGE_ERROR with a short
                    // reason text.
                    override fun completed(completionEvent: CompletionEvent) {
                        onChallengeSuccess(authParamsMapper.mapChallengeResult(completionEvent, model))
                    }

                    override fun cancelled() {
                        onChallengeError(ThreeDsError.THREE_DS_CHALLENGE_ERROR, "cancelled")
                    }

                    override fun timedout() {
                        onChallengeError(ThreeDsError.THREE_DS_CHALLENGE_ERROR, "timeout")
                    }

                    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
                        onChallengeError(
                            ThreeDsError.THREE_DS_CHALLENGE_ERROR,
                            protocolErrorEvent.errorMessage.errorDescription
                        )
                    }

                    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
                        onChallengeError(
                            ThreeDsError.THREE_DS_CHALLENGE_ERROR,
                            runtimeErrorEvent.errorMessage
                        )
                    }
                },
                5
            )
        } catch (e: InvalidInputException) {
            // Only InvalidInputException is caught here, and a null message is reported as an
            // empty string.
            onChallengeError(ThreeDsError.THREE_DS_CHALLENGE_ERROR, e.message ?: "")
        }
    }

    /**
     * Runs in the caller's scope with that scope's context. Cleanup comes before close, so if
     * cleanup throws, the transaction is neither closed nor reset, and the exception is swallowed.
     */
    override fun cleanTransaction(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            try {
                ThreeDS2Service.INSTANCE.cleanup(context)
                transaction?.close()
                transaction = null
            } catch (e: Exception) {
                //Adyen might throw an exception
            }
        }
    }

    override fun getAuthenticationParameters(
        model: app.payment.action3.ThreeDsIdentifyShopperParams,
        coroutineScope: CoroutineScope,
        onGetAuthenticationSuccess: (threeDsResultMap: Map<String, String>) -> Unit,
        onGetAuthenticationError: (error: ThreeDsError, errorMsg: String?) -> Unit
    ) {
        // Both callbacks are invoked on the io dispatcher thread, not on the caller's thread.
        coroutineScope.launch(dispatchers.io) {
            initializeSdk(model.directoryServerId, model.publicKey)
            // Overwrites the shared field that startChallenge reads later.
            transaction = ThreeDS2Service.INSTANCE.createTransaction(null, "2.1.0")
            val authenticationRequestParameters = transaction?.authenticationRequestParameters
            // If the transaction or its request parameters are null, the error callback gets
            // INVALID_THREE_DS_PARAMS_ERROR with no message; otherwise the parameters are mapped
            // together with the payment id.
            authenticationRequestParameters
                ?.run {
                    onGetAuthenticationSuccess(authParamsMapper.mapWithPaymentId(this, model.paymentId))
                } ?: onGetAuthenticationError(ThreeDsError.INVALID_THREE_DS_PARAMS_ERROR, null)
        }
    }
}
