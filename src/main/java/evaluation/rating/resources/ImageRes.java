package evaluation.rating.resources;

import br.com.miretec.R;

/**
 * Images of the evaluation result screens.
 */
public final class ImageRes {
    private ImageRes() {
    }

    public static final int positiveOnlyImage = R.drawable.evaluation_positive_only_image;
    public static final int positiveMoreImage = R.drawable.evaluation_positive_more_image;
    public static final int negativeOnlyImage = R.drawable.evaluation_negative_only_image;
    public static final int negativeMoreImage = R.drawable.evaluation_negative_more_image;
    public static final int finishImage = R.drawable.evaluation_finish_image;
}
