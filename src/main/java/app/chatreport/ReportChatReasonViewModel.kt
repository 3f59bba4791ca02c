/*
 * Drives a chat-report reason screen. An Init action stores the order, chat id and chat type, then
 * posts a title resource and the reason list for that type. A tapped reason becomes either a
 * help-redirect dialog or a send-report screen action. Every outcome reaches the view through
 * LiveData fields on the shared viewState. ItemClicked depends on Init having run first, so that
 * orderUuid is set and reasons have been posted.
 */
package app.chatreport

import app.chat.factory.GetReportChatReasons
import app.chat2.ChatTrackingEvents
import app.res.R
import br.com.miretec.chat.domain.model.ChatType
import chatreport.ReportChatAction
import chatreport.ReportChatViewModel
import validation.BaseViewModel

class ReportChatReasonViewModel(
    private val getReportChatReasons: GetReportChatReasons,
    private val chatEventsRouter: ChatTrackingEvents
) : BaseViewModel<ReportChatViewModel, ReportChatAction>() {

    override val viewState: ReportChatViewModel = ReportChatViewModel()
    val liveData: ReportChatViewModel get() = viewState

    /**
     * This is lateinit, so reading it in a click or dialog path before an Init action has been
     * dispatched throws UninitializedPropertyAccessException.
     */
    private lateinit var orderUuid: String
    private var subject: String = ""
    private var chatType: ChatType = ChatType.SUPPORT

    override fun dispatchViewAction(viewAction: ReportChatAction) {
        when (viewAction) {
            is ReportChatAction.Init -> onChatDataLoaded(viewAction)
            is ReportChatAction.ItemClicked -> onReasonSelected(viewAction)
            is ReportChatAction.ShowRedirectToHelpDialog -> submitReport(viewAction)
            is ReportChatAction.ShowSendReportScreenReasons -> liveData.actions.postValue(viewAction)
        }
    }

    private fun onChatDataLoaded(action: ReportChatAction.Init) {
        orderUuid = action.orderUuid
        subject = action.chatId
        chatType = action.chatType

        liveData.titleRes.postValue(getTitleRes())

        loadReportReasons()
    }

    private fun onReasonSelected(action: ReportChatAction.ItemClicked) {
        // When no reasons value has been set yet, the click is silently ignored. Because postValue
        // delivers later, a click right after Init can still find no value.
        liveData.reasons.value?.get(action.position)?.let { reason ->
            if (reason.sendToHelp == true) {
                // Goes back through dispatchViewAction so the dialog action reaches submitReport,
                // which tracks the chat as closed before posting it.
                dispatchViewAction(buildReportAction())
            } else {
                dispatchViewAction(
                    ReportChatAction.ShowSendReportScreenReasons(
                        orderUuid = orderUuid,
                        chatId = subject,
                        chatType = chatType,
                        reason = reason
                    )
                )
            }
        }
    }

    /**
     * Any chat type other than DRIVER and MERCHANT falls back to the driver subtitle. This
     * includes SUPPORT, the default.
     */
    private fun buildReportAction() =
        ReportChatAction.ShowRedirectToHelpDialog(
            orderUuid = orderUuid,
            alertSubtitleRes = when (chatType) {
                ChatType.DRIVER -> R.string.delivery_chat_report_driver_alert_subtitle
                ChatType.MERCHANT -> R.string.chat_report_merchant_alert_subtitle
                else -> R.string.delivery_chat_report_driver_alert_subtitle
            }
        )

    /**
     * Uses the same fallback as buildReportAction: SUPPORT and any other type get the driver
     * title.
     */
    private fun getTitleRes() = when (chatType) {
        ChatType.DRIVER -> R.string.delivery_chat_report_driver_title
        ChatType.MERCHANT -> R.string.chat_report_merchant_title
        else -> R.string.delivery_chat_report_driver_title
    }

    private fun submitReport(action: ReportChatAction.ShowRedirectToHelpDialog) {
        // The close event is tracked before the dialog action is posted to the view.
        chatEventsRouter.trackChatClosed(orderUuid, subject, chatType)

        liveData.actions.postValue(action)
    }

    private fun loadReportReasons() {
        // Reads chatType at call time, so onChatDataLoaded must assign chatType before calling
        // this.
        liveData.reasons.postValue(
            getReportChatReasons.get(chatType)
        )
    }
}
