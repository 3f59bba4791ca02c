package groceriesresources;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int quantityContentDescription = R.string.groceriesresources_quantity_content_description;
    public static final int weightGramText = R.string.groceriesresources_weight_gram_text;
    public static final int weightKilogramText = R.string.groceriesresources_weight_kilogram_text;
}
