package app.resources;

import br.com.miretec.R;

/**
 * The app's strings under the names the waiting screen view models use.
 */
public final class StringResourceIds {
    public static final int pixCesEvaluatedMessage = R.string.pix_ces_evaluated_message;
    public static final int pixCesEvaluatedTitle = R.string.pix_ces_evaluated_title;
    public static final int pixCesMessage = R.string.pix_ces_message;
    public static final int pixCesTitle = R.string.pix_ces_title;

    private StringResourceIds() {
    }
}
