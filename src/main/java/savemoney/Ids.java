package savemoney;

import br.com.miretec.R;

/**
 * View ids of the save money layouts, under the names that their bindings read.
 */
public final class Ids {
    private Ids() {
    }

    public static final int card_map = R.id.card_map;
    public static final int start_guideline = R.id.start_guideline;
    public static final int end_guideline = R.id.end_guideline;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
    public static final int subtitle = R.id.subtitle;
    public static final int map = R.id.map;
    public static final int title = R.id.title;
    public static final int value = R.id.value;
}
