package waitingresources;

import br.com.miretec.R;

/**
 * The waiting screen's strings under the names its dialogs and view models use.
 */
public final class StringResourceIds {
    public static final int addressClipboardLabel = R.string.waiting_route_address_clipboard_label;
    public static final int addressCopiedMessage = R.string.waiting_route_address_copied_message;
    public static final int gamifiedCashbackDescription = R.string.waiting_gamified_cashback_description;

    private StringResourceIds() {
    }
}
