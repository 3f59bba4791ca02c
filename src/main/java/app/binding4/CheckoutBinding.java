/*
 * Declares the checkout screen's binding: fourteen view references, from the two guidelines to the
 * loading submit button, plus three bindable variables (a CheckoutState, a GarroRexViewModel and a
 * loading flag) whose setters a subclass must implement. Only the constructor is concrete. It
 * copies each view into a public final field, so screen code reaches the views directly while the
 * subclass reads the variables during its binding pass.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.loadstate.GarroRexViewModel;
import br.com.miretec.designsystem.button.LoadingButton;
import checkout.CheckoutState;

public abstract class CheckoutBinding extends ViewDataBinding {

    /**
     * Current values of the three variables, kept here for the subclass's binding pass to read;
     * any of them may be null.
     */
    protected CheckoutState mState;
    protected GarroRexViewModel mViewModel;
    /**
     * A boxed Boolean, so null (never set) stays distinct from false.
     */
    protected Boolean mIsLoading;

    @NonNull
    public final Guideline topGuide;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final View separator;
    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView total;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView note;
    @NonNull
    public final TextView legal;
    @NonNull
    public final TextView helper;
    @NonNull
    public final View footerDivider;

    /**
     * localFieldCount is passed on to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    protected CheckoutBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline topGuide
        , LoadingButton submitButton
        , ScrollView scroll
        , View separator
        , Guideline bottomGuide
        , TextView title
        , TextView subtitle
        , TextView amount
        , TextView total
        , FrameLayout container
        , TextView note
        , TextView legal
        , TextView helper
        , View footerDivider
    ) {
        // The superclass must be set up before the views are stored, because Java requires the
        // super call to come first.
        super(bindingComponent, root, localFieldCount);
        this.topGuide = topGuide;
        this.submitButton = submitButton;
        this.scroll = scroll;
        this.separator = separator;
        this.bottomGuide = bottomGuide;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.total = total;
        this.container = container;
        this.note = note;
        this.legal = legal;
        this.helper = helper;
        this.footerDivider = footerDivider;
    }

    public abstract void setState(@Nullable CheckoutState state);

    public abstract void setViewModel(@Nullable GarroRexViewModel viewModel);

    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
