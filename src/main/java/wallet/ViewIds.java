package wallet;

import br.com.miretec.R;

/**
 * View ids of the card form (card_fragment), under the names that the files importing
 * wallet.ViewIds use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int scrollView = R.id.scroll_view;
    public static final int contentContainer = R.id.content_container;
    public static final int headerTitle = R.id.header_title;
    public static final int headerIcon = R.id.header_icon;
    public static final int inputsContainer = R.id.inputs_container;
    public static final int firstInputLayout = R.id.first_input_layout;
}
