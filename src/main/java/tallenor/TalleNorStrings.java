package tallenor;

import br.com.miretec.R;

/**
 * Strings of the bindings that import tallenor.TalleNorStrings, under the names they use.
 */
public final class TalleNorStrings {
    private TalleNorStrings() {
    }

    public static final int balanceFormat = R.string.talle_nor_balance_format;
}
