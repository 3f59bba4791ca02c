package appresources;

import br.com.miretec.R;

/**
 * The app's view ids under the names the bindings and views use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int add_button = R.id.add_button;
    public static final int badge = R.id.badge;
    public static final int barrier = R.id.barrier;
    public static final int caption_text = R.id.caption_text;
    public static final int card_view = R.id.card_view;
    public static final int description_text = R.id.description_text;
    public static final int divider = R.id.divider;
    public static final int footer_text = R.id.footer_text;
    public static final int header_text = R.id.header_text;
    public static final int icon = R.id.icon;
    public static final int icon_label = R.id.icon_label;
    public static final int image = R.id.image;
    public static final int info_text = R.id.info_text;
    public static final int label_text = R.id.label_text;
    public static final int name_text = R.id.name_text;
    public static final int percentage_image = R.id.percentage_image;
    public static final int percentage_subtitle = R.id.percentage_subtitle;
    public static final int percentage_title = R.id.percentage_title;
    public static final int price_text = R.id.price_text;
    public static final int primary_card = R.id.primary_card;
    public static final int primary_description = R.id.primary_description;
    public static final int primary_image = R.id.primary_image;
    public static final int primary_title = R.id.primary_title;
    public static final int recycler_view = R.id.recycler_view;
    public static final int secondary_card = R.id.secondary_card;
    public static final int secondary_description = R.id.secondary_description;
    public static final int secondary_image = R.id.secondary_image;
    public static final int secondary_title = R.id.secondary_title;
    public static final int separator = R.id.separator;
    public static final int spacer = R.id.spacer;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int tag_icon = R.id.tag_icon;
    public static final int thumbnail = R.id.thumbnail;
    public static final int title_text = R.id.title_text;
}
