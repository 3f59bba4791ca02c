package app.resources3;

import br.com.miretec.R;

/**
 * String resource ids of the filter screens, under the names that their code reads.
 */
public final class StringResourceIds {
    private StringResourceIds() {
    }

    public static final int average = R.string.app_resources3_stringresourceids_average;
    public static final int checked = R.string.app_resources3_stringresourceids_checked;
    public static final int delivery_fee = R.string.app_resources3_stringresourceids_delivery_fee;
    public static final int delivery_time = R.string.app_resources3_stringresourceids_delivery_time;
    public static final int distance = R.string.app_resources3_stringresourceids_distance;
    public static final int is_selected = R.string.app_resources3_stringresourceids_is_selected;
    public static final int none_sort = R.string.app_resources3_stringresourceids_none_sort;
    public static final int none_sort_option = R.string.app_resources3_stringresourceids_none_sort_option;
    public static final int rating = R.string.app_resources3_stringresourceids_rating;
    public static final int sort_by_average = R.string.app_resources3_stringresourceids_sort_by_average;
    public static final int sort_by_delivery_fee = R.string.app_resources3_stringresourceids_sort_by_delivery_fee;
    public static final int sort_by_delivery_time = R.string.app_resources3_stringresourceids_sort_by_delivery_time;
    public static final int sort_by_distance = R.string.app_resources3_stringresourceids_sort_by_distance;
    public static final int sort_by_rating = R.string.app_resources3_stringresourceids_sort_by_rating;
    public static final int unchecked = R.string.app_resources3_stringresourceids_unchecked;
}
