package constants;

import br.com.miretec.R;

/**
 * View ids of the shared layouts, under the names the bindings and views use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int action = R.id.action;
    public static final int container = R.id.container;
    public static final int contentGroup = R.id.content_group;
    public static final int firstList = R.id.first_list;
    public static final int fontIcon = R.id.font_icon;
    public static final int guideline = R.id.guideline;
    public static final int icon = R.id.icon;
    public static final int iconLabel = R.id.icon_label;
    public static final int iconTextsIcon = R.id.icon_texts_icon;
    public static final int iconTextsSubtitle = R.id.icon_texts_subtitle;
    public static final int iconTextsTitle = R.id.icon_texts_title;
    public static final int image = R.id.image;
    public static final int imageTextsSubtitle = R.id.image_texts_subtitle;
    public static final int imageTextsTitle = R.id.image_texts_title;
    public static final int label = R.id.label;
    public static final int list = R.id.list;
    public static final int listImage = R.id.list_image;
    public static final int listTitle = R.id.list_title;
    public static final int pager = R.id.pager;
    public static final int root = R.id.root;
    public static final int secondList = R.id.second_list;
    public static final int separator = R.id.separator;
    public static final int spacer = R.id.spacer;
    public static final int subtitle = R.id.subtitle;
    public static final int tabs = R.id.tabs;
    public static final int text = R.id.text;
    public static final int thumbnail = R.id.thumbnail;
    public static final int title = R.id.title;
}
