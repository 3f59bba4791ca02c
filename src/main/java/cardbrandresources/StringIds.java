package cardbrandresources;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int firstCardBrandDescription = R.string.cardbrandresources_first_card_brand_description;
}
