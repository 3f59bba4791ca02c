/*
 * Drives the report-chat screen: a Send action stores the chat, order and reason and fills the
 * title and details, and a later Dismiss action submits the comment through saveChatReport on
 * viewModelScope. Results reach the screen only through uiState LiveData: sendEnabled is true
 * while the submission runs, and actions carries Cancel, Confirm or SelectChat for the view to act
 * on. Send must come before Dismiss, since the lateinit fields it reads are set only by loadArgs.
 */
package chat.report2

import androidx.lifecycle.viewModelScope
import app.chat.factory.GarreRaSubmitter
import app.chat.report.ReportChatAction
import app.chat.report.ReportChatViewModel
import app.chat2.ChatTrackingEvents
import app.di.monitoring.BackendErrorCode
import app.res.ResourceIdsMain
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.remoteconfig.model.ReportChatReason
import kotlinx.coroutines.launch
import validation.BaseViewModel

class SendReportChatViewModel(
    private val chatEventsRouter: ChatTrackingEvents,
    private val saveChatReport: GarreRaSubmitter
) : BaseViewModel<ReportChatViewModel, ReportChatAction>() {
    /**
     * Set only in loadArgs; reading any of these before a Send action throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatId: String
    private lateinit var chatType: ChatType
    private lateinit var reportChatReason: ReportChatReason
    private lateinit var orderUuid: String

    val uiState: ReportChatViewModel = ReportChatViewModel()

    override val viewState: ReportChatViewModel get() = uiState

    /**
     * Ends the loading state and posts Cancel to the view; reached through the Cancel action on a
     * missing comment, a failed result or a null result.
     */
    private fun hideLoading() {
        uiState.sendEnabled.postValue(false)
        uiState.actions.postValue(ReportChatAction.Cancel)
    }

    /**
     * Handles a successful submission: tracks the report, clears loading, then routes; for
     * example, with chatId "abc", a returned "xyz" leads to SelectChat("xyz"), while "abc" or null
     * leads to Confirm.
     */
    private fun onChatIdReceived(id: String?) {
        submitReport()
        uiState.sendEnabled.postValue(false)
        if (id != null && id != chatId) {
            dispatchViewAction(ReportChatAction.SelectChat(id))
        } else {
            dispatchViewAction(ReportChatAction.Confirm)
        }
    }

    private fun loadArgs(sendAction: ReportChatAction.Send) {
        chatId = sendAction.chatId
        chatType = sendAction.chatType
        orderUuid = sendAction.orderUuid
        reportChatReason = sendAction.reason
        // chatType is assigned above, so the title getters read on the next line already see it.
        uiState.details.postValue(reportChatReason.title)
        // Any value other than true picks the failure title.
        uiState.titleRes.postValue(if (reportChatReason.showConfirmationText == true) successTitleRes else failureTitleRes)
    }

    private fun submitReport() {
        // Reads details and comment from uiState at call time, falling back to empty strings when
        // they are unset.
        chatEventsRouter.trackChatAttachment(
            attachmentId = reportChatReason.reason,
            attachmentType = uiState.details.value.orEmpty(),
            fileName = uiState.comment.value.orEmpty(),
            chatType = chatType,
            chatId = chatId,
            orderUuid = orderUuid
        )
    }

    /**
     * MERCHANT gets its own resource; DRIVER and every other type share the driver one, and
     * failureTitleRes follows the same rule.
     */
    private val successTitleRes: Int
        get() = when (chatType) {
            ChatType.DRIVER -> ResourceIdsMain.successTitleDriver
            ChatType.MERCHANT -> ResourceIdsMain.successTitleMerchant
            else -> ResourceIdsMain.successTitleDriver
        }

    private val failureTitleRes: Int
        get() = when (chatType) {
            ChatType.DRIVER -> ResourceIdsMain.failureTitleDriver
            ChatType.MERCHANT -> ResourceIdsMain.failureTitleMerchant
            else -> ResourceIdsMain.failureTitleDriver
        }

    override fun dispatchViewAction(viewAction: ReportChatAction) = when (viewAction) {
        is ReportChatAction.Send -> loadArgs(viewAction)
        is ReportChatAction.Dismiss -> sendReport()
        is ReportChatAction.Cancel -> hideLoading()
        is ReportChatAction.Confirm -> navigateBack()
        is ReportChatAction.SelectChat -> navigateToChat(viewAction)
    }

    private fun trackReportError(chatError: ChatError) {
        chatEventsRouter.sendChatBbxError(
            errorCode = BackendErrorCode.BBX_CX_CHAT_REPORT,
            error = chatError,
            chatId = chatId,
            chatType = chatType
        )
    }

    private fun sendReport() {
        viewModelScope.launch {
            // Acts as the loading flag; every exit path below sets it back to false, either
            // through Cancel or through onChatIdReceived.
            uiState.sendEnabled.postValue(true)
            // A null comment aborts before saveChatReport is called.
            val comment = uiState.comment.value ?: run {
                dispatchViewAction(ReportChatAction.Cancel)
                return@launch
            }
            when (val result = saveChatReport.submitReview(chatId, orderUuid, comment, reportChatReason.reason)) {
                is Result2.Success -> onChatIdReceived(result.value)
                is Result2.Failure -> {
                    dispatchViewAction(ReportChatAction.Cancel)
                    // Logs the ChatError under BBX_CX_CHAT_REPORT after the view has been told to
                    // cancel.
                    trackReportError(result.value)
                }
                null -> {
                    dispatchViewAction(ReportChatAction.Cancel)
                }
            }
        }
    }

    private fun navigateToChat(selectChat: ReportChatAction.SelectChat) {
        uiState.actions.postValue(selectChat)
    }

    private fun navigateBack() {
        uiState.actions.postValue(ReportChatAction.Confirm)
    }
}
