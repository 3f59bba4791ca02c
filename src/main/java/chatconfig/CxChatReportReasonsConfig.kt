/*
 * Typed config for cx_chat_report_reasons. The key, FALLBACK condition, update stamp and a default
 * CxChatReportReasonsValue from the no-argument constructor are set per instance.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxChatReportReasonsValue

public class CxChatReportReasonsConfig : TypedConfig<CxChatReportReasonsValue> {
    override val key: String = "cx_chat_report_reasons"
    override val defaultConditionId: String = "1c62e842-c79d-40e7-9885-f68afb44e6f3"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-01-17T12:05:00.994Z"
    override val defaultValue: CxChatReportReasonsValue = CxChatReportReasonsValue()
}
