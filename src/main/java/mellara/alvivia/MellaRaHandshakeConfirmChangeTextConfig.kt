/*
 * Config entry for the handshake confirm-change text flag with the same members as its neighbours,
 * but it implements ValueConfig rather than TypedConfig.
 */
package mellara.alvivia

import app.config13.ValueConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaHandshakeConfirmChangeTextEnabledValue

class MellaRaHandshakeConfirmChangeTextConfig :
    ValueConfig<CxMellaRaHandshakeConfirmChangeTextEnabledValue> {

    override val key: String
        get() = "cx_order_editing_handshake_confirm_change_text_enabled"

    override val defaultConditionId: String
        get() = "c04fe56a-bdbc-4dab-b5f4-e43520d73d13"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-08-02T19:56:27.774Z"

    /**
     * The default is built once per instance, from the value type's no-argument constructor,
     * whichever config interface is used.
     */
    override val defaultValue: CxMellaRaHandshakeConfirmChangeTextEnabledValue =
        CxMellaRaHandshakeConfirmChangeTextEnabledValue()
}
