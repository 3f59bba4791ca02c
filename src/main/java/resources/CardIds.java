package resources;

import br.com.miretec.R;

/**
 * View ids of the gift card's image card and theme form, under the names that the files importing
 * resources.CardIds use.
 */
public final class CardIds {
    private CardIds() {
    }

    public static final int card = R.id.card;
    public static final int image = R.id.image;
    public static final int headerTitle = R.id.header_title;
    public static final int previewImage = R.id.preview_image;
    public static final int firstInputLayout = R.id.first_input_layout;
    public static final int firstInput = R.id.first_input;
    public static final int secondInputTitle = R.id.second_input_title;
    public static final int secondInputLayout = R.id.second_input_layout;
    public static final int secondInput = R.id.second_input;
    public static final int secondInputCounter = R.id.second_input_counter;
    public static final int secondInputHint = R.id.second_input_hint;
    public static final int iconDivider = R.id.top_divider;
    public static final int textDivider = R.id.bottom_divider;
    public static final int pager = R.id.pager;
    public static final int container = R.id.container;
}
