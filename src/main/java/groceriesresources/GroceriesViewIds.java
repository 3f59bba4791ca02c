package groceriesresources;

import br.com.miretec.R;

/**
 * View ids of this package's layouts, under the names that their bindings read.
 */
public final class GroceriesViewIds {
    private GroceriesViewIds() {
    }

    public static final int icon = R.id.icon;
    public static final int text = R.id.text;
    public static final int check_icon = R.id.check_icon;
    // Under the names the refund preferences dialog's binding (ScrollableLayoutBinding) reads.
    public static final int token_view = R.id.token_view;
    public static final int rate_icon = R.id.rate_icon;
    public static final int rate_text = R.id.rate_text;
    public static final int serial_number_label = R.id.serial_number_label;
    public static final int serial_number_text = R.id.serial_number_text;
    public static final int divider = R.id.divider;
    public static final int generate_token_text = R.id.generate_token_text;
    public static final int generate_token_icon = R.id.generate_token_icon;
    public static final int generate_token_divider = R.id.generate_token_divider;
    public static final int generate_token_action = R.id.generate_token_action;
    public static final int link_action = R.id.link_action;
}
