package strings;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing strings.StringRes use.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int changeMessage = R.string.change_message;
    public static final int changeStepOneText = R.string.change_step_one_text;
    public static final int changeStepTwoText = R.string.change_step_two_text;
    public static final int changeTitle = R.string.change_title;
}
