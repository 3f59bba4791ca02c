/*
 * Holds the views of the agent review layout and two bindable variables, a review view model and a
 * screen state, for a subclass to bind. The constructor takes every view already resolved from the
 * inflated hierarchy and stores each one in a final field, so the fields stay fixed for the
 * binding's lifetime. Callers get an instance by calling bind on an already inflated root view,
 * then supply data through the two abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;
import app.jl.di.CsatReviewViewModel;
import screen.ScreenState;
import br.com.miretec.chat.presentation.widget.AgentReviewWidget;
import br.com.miretec.designsystem.button.LoadingButton;
import app.res.LayoutRes;

public abstract class AgentReviewBinding2 extends ViewDataBinding {

    public final Guideline guideline;

    public final AgentReviewWidget agentReview;

    public final Guideline guideline1;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    @Bindable
    protected CsatReviewViewModel reviewModel;

    public final NestedScrollView scrollView;

    public final LoadingButton loadingButton;

    public final Guideline guideline2;

    public final DetailedItemBinding detailedItem;

    @Bindable
    protected ScreenState reviewTarget;

    public final TextView textView;

    public final Group group;

    /**
     * The int after root goes to ViewDataBinding as the number of observed local fields.
     */
    protected AgentReviewBinding2(Object obj, View root, int i, Guideline guideline,
        Guideline guideline1, ConstraintLayout constraintLayout, Guideline guideline2,
        Group group, AgentReviewWidget view, RecyclerView recyclerView,
        NestedScrollView nestedScrollView, LoadingButton loadingButton, DetailedItemBinding detailedItem,
        TextView textView) {
        super(obj, root, i);

        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.rootLayout = constraintLayout;
        this.guideline2 = guideline2;
        this.group = group;
        this.agentReview = view;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.loadingButton = loadingButton;
        this.detailedItem = detailedItem;
        this.textView = textView;
    }

    @NonNull
    public static AgentReviewBinding2 bind(@NonNull View view) {
        // Delegates with the default DataBindingComponent, so both overloads resolve the same way
        // unless a component is passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AgentReviewBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the agent_review layout id; the cast assumes view
        // was inflated from that layout.
        return (AgentReviewBinding2) ViewDataBinding.bind(component, view,
            LayoutRes.agent_review);
    }

    public abstract void setReviewModel(@Nullable CsatReviewViewModel csatReviewViewModel);

    public abstract void setReviewTarget(@Nullable ScreenState target);

}
