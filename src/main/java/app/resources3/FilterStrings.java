package app.resources3;

import br.com.miretec.R;

/**
 * String resource ids of the filter screens, under the names that their code reads.
 */
public final class FilterStrings {
    private FilterStrings() {
    }

    public static final int filterDescription = R.string.app_resources3_filterstrings_filter_description;
    public static final int selectValue = R.string.app_resources3_filterstrings_select_value;
    public static final int selectedValueFormat = R.string.app_resources3_filterstrings_selected_value_format;
}
