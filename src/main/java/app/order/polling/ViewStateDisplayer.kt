/*
 * Drives the checkout progress screen by writing CheckoutProcessorUiModel values into
 * viewState.progressLiveData. Each public display call gets a ProcessConfiguration from one of the
 * provider's with... helpers and passes it to displayViewState. displayViewState sets the title,
 * restarts the progress-message rotation, then restarts the info-message rotation using
 * loadConfiguration(). Each rotation runs as its own coroutine in viewModelScope, and every write
 * goes through updateUiModel under one Mutex, so the title update and the two rotations do not
 * drop each other's fields. The lock and the job references sit in the companion object, so a new
 * display call cancels rotations started by an earlier one.
 */
package app.order.polling

import app.cart.CheckoutProcessorConfiguration
import app.cart.CheckoutProcessorConfiguration.ProcessConfiguration
import app.util.collections.asListWrapper
import checkout3.CheckoutProcessorUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface ViewStateDisplayer : CheckoutViewModelContract, ConfigurationProvider {
    /**
     * These eight entries differ only in which with... helper supplies the ProcessConfiguration;
     * all of them end in displayViewState.
     */
    suspend fun displayDonationFailureViewState() = withDonationFailure { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayDonationSuccessViewState() = withDonationSuccess { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayValvaLiaFailureViewState() = withValvaLiaFailure { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayValvaLiaSuccessViewState() = withValvaLiaSuccess { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayProcessingDonationViewState() = withDonationProcess { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayProcessingValvaLiaViewState() = withValvaLiaProcess { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayProcessingOrderViewState() = withOrderProcess { processConfiguration ->
        displayViewState(processConfiguration)
    }
    suspend fun displayProcessingPaymentViewState() = withPaymentProcess { processConfiguration ->
        displayViewState(processConfiguration)
    }

    /**
     * Displays the basic view state of the checkout process.
     * This creates the basic view state with its message rotations.
     */
    suspend fun displayInitialViewState() {

        // Create the basic view state to display
        val initialState = ProcessConfiguration("", 0, "", "", 0, emptyList())

        // With an empty message list the progress rotation takes its single-message branch, so the
        // progress message is set once to an empty string and no loop runs; the info rotation
        // still uses loadConfiguration().
        return displayViewState(initialState)
    }

    /**
     * Each rotation start waits until its previous job is fully cancelled before launching, so old
     * messages stop before new ones are written.
     */
    private suspend fun displayViewState(processConfiguration: ProcessConfiguration) {
        updateTitle(
            title = processConfiguration.title,
            accessibilityMessage = processConfiguration.accessibilityMessage,
        )
        startProgressMessageRotation(
            processConfiguration = processConfiguration
        )
        val processorConfiguration = loadConfiguration()
        startInfoMessageRotation(configuration = processorConfiguration)
    }

    /**
     * Falls back to an order-process model while the LiveData holds no value. That model uses the
     * first progress message and the first info message, or an empty string when a list is empty;
     * for example, progress messages ["A","B"] give progressMessage "A".
     */
    private suspend fun getCurrentUiModel(): CheckoutProcessorUiModel {
        return viewState.progressLiveData.value ?: withOrderProcess { processConfiguration ->
            val title = processConfiguration.title
            val accessibilityMessage = processConfiguration.accessibilityMessage
            val progressMessage = processConfiguration.progressMessages.firstOrNull() ?: ""
            val infoMessage = loadConfiguration().infoMessages.firstOrNull() ?: ""

            // Create the basic view state to display
            CheckoutProcessorUiModel(
                progressTitle = title,
                progressAccessibilityMessage = accessibilityMessage,
                progressMessage = progressMessage,
                infoMessage = infoMessage,
            )
        }
    }

    private suspend fun updateUiModel(
        update: suspend (model: CheckoutProcessorUiModel) -> CheckoutProcessorUiModel,
    ) {
        // The lock covers both the read and the write, so two rotations updating different fields
        // cannot each copy a stale model and overwrite the other's change.
        mutex.withLock {
            viewState.progressLiveData.value = update(getCurrentUiModel())
        }
    }

    private suspend fun updateTitle(
        title: String,
        accessibilityMessage: String,
    ) {
        updateUiModel { viewState ->
            viewState.copy(
                progressTitle = title,
                progressAccessibilityMessage = accessibilityMessage,
            )
        }
    }

    private suspend fun startProgressMessageRotation(processConfiguration: ProcessConfiguration) {

        // Storing the returned Job lets the next call cancel this rotation before starting
        // another.
        progressRotationJob = startMessageRotation(
            previousJob = progressRotationJob,
            messages = processConfiguration.progressMessages,
            intervalInMillis = processConfiguration.progressMessagesIntervalInMillis,
            updateLogic = { model: CheckoutProcessorUiModel, progressMessage: String ->
                model.copy(progressMessage = progressMessage)
            },
        )
    }

    private suspend fun startInfoMessageRotation(configuration: CheckoutProcessorConfiguration) {

        messageRotationJob = startMessageRotation(
            previousJob = messageRotationJob,
            messages = configuration.infoMessages,
            intervalInMillis = configuration.infoMessagesIntervalInMillis,
            updateLogic = { model: CheckoutProcessorUiModel, infoMessage: String ->
                model.copy(infoMessage = infoMessage)
            },
        )
    }

    private suspend fun startMessageRotation(
        previousJob: Job?,
        messages: List<String>,
        intervalInMillis: Long,
        updateLogic: suspend (model: CheckoutProcessorUiModel, progressMessage: String) -> CheckoutProcessorUiModel,
    ): Job {
        // Cancel the previous job before starting a new one
        previousJob?.cancelAndJoin()
        // With two or more messages, the loop writes a message from the wrapper every
        // intervalInMillis until it is cancelled. With exactly one message it writes that message
        // once, and with none it writes an empty string once; then the job ends.
        return viewModelScope.launch {
            // Only rotate when there is more than one message
            if (messages.size > 1) {

                val progressMessages = messages.asListWrapper()

                // We keep rendering messages until
                // the job is canceled
                while (isActive) {
                    // A null from next() is written as an empty string.
                    updateUiModel { viewState: CheckoutProcessorUiModel ->
                        updateLogic(viewState, progressMessages.next() ?: "")
                    }
                    // delay suspends cancellably, so a later cancelAndJoin stops the loop either
                    // here or at the isActive check.
                    delay(intervalInMillis)
                }
            } else {
                updateUiModel { viewState: CheckoutProcessorUiModel ->
                    updateLogic(viewState, messages.firstOrNull() ?: "")
                }
            }
        }
    }

    // Shared between all displayers: the lock for UI model updates and the running rotations
    companion object {
        private val mutex = Mutex()
        /**
         * Both fields are null until the first rotation of their kind starts, and each start
         * replaces the stored job.
         */
        private var messageRotationJob: Job? = null
        private var progressRotationJob: Job? = null
    }
}
