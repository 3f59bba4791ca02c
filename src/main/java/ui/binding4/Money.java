package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for checkout_items_edit_item_onboarding: the edit-item onboarding card of the bag's
 * item list. It has no variables; its views are named after their layout ids.
 */
public abstract class Money extends ViewDataBinding {
    @NonNull
    public final Guideline contentLayout;
    @NonNull
    public final ImageView contentImageErrorView;
    @NonNull
    public final TextView contentDescriptionErrorView;
    @NonNull
    public final ConstraintLayout mainContentGuideline;
    @NonNull
    public final ImageView contentActionErrorView;
    @NonNull
    public final TextView contentTitleErrorView;

    protected Money(Object bindingComponent, View root, int localFieldCount,
            Guideline contentLayout, ImageView contentImageErrorView, TextView contentDescriptionErrorView,
            ConstraintLayout mainContentGuideline, ImageView contentActionErrorView, TextView contentTitleErrorView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.contentImageErrorView = contentImageErrorView;
        this.contentDescriptionErrorView = contentDescriptionErrorView;
        this.mainContentGuideline = mainContentGuideline;
        this.contentActionErrorView = contentActionErrorView;
        this.contentTitleErrorView = contentTitleErrorView;
    }

    /**
     * The layout declares no variables, so no variable id is taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
