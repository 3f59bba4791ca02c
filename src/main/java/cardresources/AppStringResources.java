package cardresources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing cardresources.AppStringResources use.
 */
public final class AppStringResources {
    private AppStringResources() {
    }

    public static final int expandableTextSuffix = R.string.card_res_expandable_text_suffix;
    public static final int expandableTextSuffixFormat = R.string.card_res_expandable_text_suffix_format;
}
