package textlayout;

import br.com.miretec.R;

/**
 * View ids of the text layout binding (app.databinding.text.TextLayoutBinding), under the names it uses.
 */
public final class TextLayoutIds {
    private TextLayoutIds() {
    }

    public static final int date = R.id.date;
    public static final int footer = R.id.footer;
    public static final int price = R.id.price;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
