package card;

import br.com.miretec.R;

/**
 * View ids of the gift card confirm sheet (layout payment_form) that its binding reaches as card.Ids.
 */
public final class Ids {
    public static final int divider_view = R.id.divider_view;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title_text = R.id.title_text;
    public static final int details_layout = R.id.details_layout;
    public static final int first_label = R.id.first_label;
    public static final int fourth_label = R.id.fourth_label;
    public static final int second_label = R.id.second_label;
    public static final int third_label = R.id.third_label;
    public static final int cancel_button = R.id.cancel_button;
    public static final int pay_button = R.id.pay_button;
    public static final int icon_view = R.id.icon_view;
    public static final int content_frame = R.id.content_frame;

    private Ids() {
    }
}
