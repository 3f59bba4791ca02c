package savemoney;

import br.com.miretec.R;

/**
 * String ids of the save money binding, under the names that it reads.
 */
public final class Strings {
    private Strings() {
    }

    /** The amount line ("Amount: %1$s"), the same text as resource.ids.StringIds.AMOUNT_FORMAT. */
    public static final int amount_format = R.string.resource_ids_amount_format;
}
