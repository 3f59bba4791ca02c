package handshake.binding;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int contactless_handshake_dialog = R.layout.contactless_handshake_dialog;
    public static final int contactless_handshake_dialog_content = R.layout.contactless_handshake_dialog_content;
    public static final int contactless_handshake_confirmation_dialog_content = R.layout.contactless_handshake_confirmation_dialog_content;
    public static final int recycler_dialog = R.layout.recycler_dialog;
    public static final int separator_item = R.layout.separator_item;
}
