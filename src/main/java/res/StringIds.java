package res;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int BRAND = R.string.res_brand;
    public static final int selectedValueDescription = R.string.res_selected_value_description;
}
