/*
 * Config entry keyed cx_chat_report, with a FALLBACK condition id and name and a default
 * CxChatReportValue built from constructor defaults.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxChatReportValue

class CxChatReportConfig : TypedConfig<CxChatReportValue> {
    override val key: String = "cx_chat_report"
    override val defaultConditionId: String = "cd5cc96a-5da6-4f5a-9177-c8b0ea81d4da"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-08-29T17:15:14.653Z"
    override val defaultValue: CxChatReportValue = CxChatReportValue()
}
