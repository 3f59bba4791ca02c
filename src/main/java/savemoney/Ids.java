package savemoney;

import br.com.miretec.R;

/**
 * View ids of the save money layouts, under the names that their bindings read.
 */
public final class Ids {
    private Ids() {
    }

    public static final int card_map = R.id.card_map;
}
