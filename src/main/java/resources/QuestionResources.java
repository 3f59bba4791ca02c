package resources;

import br.com.miretec.R;

/**
 * Texts and icon of the evaluation questionnaire's top bar: its title and the back button's icon
 * and spoken description.
 */
public final class QuestionResources {
    public static final int title = R.string.evaluate_screen_title_evaluating;
    public static final int backIcon = R.drawable.ic_back;
    public static final int backDescription = R.string.content_description_back;

    private QuestionResources() {
    }
}
