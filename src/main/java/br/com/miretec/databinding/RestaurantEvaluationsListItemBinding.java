package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Binding of one review: picture, name, rate and stars, date, comment and the restaurant's reply.
 */
public final class RestaurantEvaluationsListItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView evaluationRate;

    @NonNull
    public final RatingBar evaluationRatingBar;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView comment;

    @NonNull
    public final LinearLayout replyContainer;

    @NonNull
    public final TextView replyTitle;

    @NonNull
    public final TextView replyMessage;

    private RestaurantEvaluationsListItemBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView evaluationRate, @NonNull RatingBar evaluationRatingBar, @NonNull TextView date, @NonNull TextView comment, @NonNull LinearLayout replyContainer, @NonNull TextView replyTitle, @NonNull TextView replyMessage) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.evaluationRate = evaluationRate;
        this.evaluationRatingBar = evaluationRatingBar;
        this.date = date;
        this.comment = comment;
        this.replyContainer = replyContainer;
        this.replyTitle = replyTitle;
        this.replyMessage = replyMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantEvaluationsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_evaluations_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantEvaluationsListItemBinding bind(@NonNull View rootView) {
        return new RestaurantEvaluationsListItemBinding(rootView,
                (ImageView) rootView.findViewById(R.id.image),
                (TextView) rootView.findViewById(R.id.name),
                (TextView) rootView.findViewById(R.id.evaluationRate),
                (RatingBar) rootView.findViewById(R.id.evaluationRatingBar),
                (TextView) rootView.findViewById(R.id.date),
                (TextView) rootView.findViewById(R.id.comment),
                (LinearLayout) rootView.findViewById(R.id.replyContainer),
                (TextView) rootView.findViewById(R.id.replyTitle),
                (TextView) rootView.findViewById(R.id.replyMessage));
    }
}
