package tipstrings;

import br.com.miretec.R;

/**
 * The tip dialog's texts under the names its data provider uses.
 */
public final class TipStringRes {
    private TipStringRes() {
    }

    public static final int tipMessage = R.string.tip_dialog_message;
    public static final int tipMessageWithDriverModal = R.string.tip_dialog_message_with_driver_modal;
    public static final int defaultDriverMessage = R.string.tip_dialog_default_driver_message;
}
