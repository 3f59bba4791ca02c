/*
 * Abstract binding for a card summary whose root, image and label are driven by a
 * ClubElementExpirationUiModel. Subclasses implement setModel. bind() pairs setModel with
 * executePendingBindings, so the views show the new values before bind returns instead of on a
 * later frame.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import club.ClubElementExpirationUiModel;

public abstract class CardSummaryBinding extends ViewDataBinding {

    /**
     * The last model given to setModel. It may be null, in which case the views get default
     * values.
     */
    protected ClubElementExpirationUiModel mModel;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;

    protected CardSummaryBinding(Object bindingComponent, View rootView, int localFieldCount
        , ConstraintLayout root
        , ImageView image
        , TextView label
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.image = image;
        this.label = label;
    }

    public abstract void setModel(@Nullable ClubElementExpirationUiModel model);

    /**
     * Sets the model and binds it at once, as the club card holders do on each bind.
     */
    public void bind(@Nullable ClubElementExpirationUiModel model) {
        setModel(model);
        executePendingBindings();
    }
}
