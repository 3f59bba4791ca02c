package app.binding.ids;

import br.com.miretec.R;

/**
 * View ids of the bindings that import app.binding.ids.ViewIds, under the names they use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int action_button = R.id.action_button;
    public static final int actions_layout = R.id.actions_layout;
    public static final int container = R.id.container;
    public static final int container_layout = R.id.container_layout;
    public static final int detail_text = R.id.detail_text;
    public static final int details_group = R.id.details_group;
    public static final int divider = R.id.divider;
    public static final int extra_group = R.id.extra_group;
    public static final int first_input = R.id.first_input;
    public static final int footer_layout = R.id.footer_layout;
    public static final int frame_container = R.id.frame_container;
    public static final int guideline = R.id.guideline;
    public static final int icon = R.id.icon;
    public static final int left_icon = R.id.left_icon;
    public static final int loading_view = R.id.loading_view;
    public static final int middle_icon = R.id.middle_icon;
    public static final int pin_icon = R.id.pin_icon;
    public static final int primary_button = R.id.primary_button;
    public static final int recycler_view = R.id.recycler_view;
    public static final int right_icon = R.id.right_icon;
    public static final int save_button = R.id.save_button;
    public static final int second_input = R.id.second_input;
    public static final int secondary_button = R.id.secondary_button;
    public static final int separator = R.id.separator;
    public static final int state_title = R.id.state_title;
    public static final int subtitle = R.id.subtitle;
    public static final int text = R.id.text;
    public static final int third_input = R.id.third_input;
    public static final int title = R.id.title;
    public static final int title_view = R.id.title_view;
    public static final int toggle_container = R.id.toggle_container;
    public static final int toggle_label = R.id.toggle_label;
    public static final int first_toggle = R.id.first_toggle;
    public static final int form_fields_container = R.id.form_fields_container;
    public static final int form_scroll = R.id.form_scroll;
    public static final int input_group_container = R.id.input_group_container;
    public static final int main_input = R.id.main_input;
    public static final int second_toggle = R.id.second_toggle;
}
