/*
 * Declares the view fields of a data-bound layout built around a SplitTalleNorUiModel: a loading
 * view, an image, four text views, a guideline and a ConstraintLayout container. It also declares
 * model and submitting as protected fields, together with the abstract setModel and setSubmitting
 * methods that subclasses implement.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingView;

import splitpayment.SplitTalleNorUiModel;

public abstract class ContentBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final Guideline guideline;

    public final LoadingView loadingView;

    public final AppCompatImageView image;

    protected SplitTalleNorUiModel model;

    public final TextView actionText;

    protected Boolean submitting;

    public final TextView descriptionText;

    public final TextView balanceText;

    public final TextView titleText;

    /**
     * The arguments are positional and do not follow the field order: the first TextView becomes
     * actionText, then descriptionText and balanceText, and the fourth becomes titleText.
     */
    protected ContentBinding(Object obj, View view, int i, Guideline guideline, LoadingView loadingView, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.guideline = guideline;
        this.loadingView = loadingView;
        this.actionText = textView;
        this.descriptionText = textView2;
        this.balanceText = textView3;
        this.image = appCompatImageView;
        this.titleText = textView4;
        this.container = constraintLayout;
    }

    public abstract void setModel(SplitTalleNorUiModel Model);

    public abstract void setSubmitting(Boolean submitting);
}
