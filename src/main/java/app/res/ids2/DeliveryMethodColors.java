package app.res.ids2;

import br.com.miretec.R;

/**
 * Colour resource ids of the delivery-method views and the menu items.
 */
public final class DeliveryMethodColors
{
    public static final int closedTagColor = R.color.delivery_method_closed_tag_color;
    public static final int content_text = R.color.delivery_method_content_text;
    public static final int defaultColor = R.color.delivery_method_default_color;
    public static final int defaultLabel = R.color.delivery_method_default_label;
    public static final int disabled = R.color.delivery_method_disabled;
    public static final int enabledSubtitle = R.color.delivery_method_enabled_subtitle;
    public static final int enabledTitle = R.color.delivery_method_enabled_title;
    public static final int freeColor = R.color.delivery_method_free_color;
    public static final int freeText = R.color.delivery_method_free_text;
    public static final int highlightText = R.color.delivery_method_highlight_text;
    public static final int highlight_text = R.color.delivery_method_highlight_text;
    public static final int mutedText = R.color.delivery_method_muted_text;
    public static final int newLabel = R.color.delivery_method_new_label;
    public static final int primaryText = R.color.delivery_method_primary_text;
    public static final int success_text = R.color.delivery_method_success_text;
    public static final int titleText = R.color.delivery_method_title_text;
}
