/*
 * Holds the views of the loading list screen: a RecyclerView, a loading view, the root
 * ConstraintLayout and the included action-button binding. Both inflate methods load
 * BindingLayouts.loadingList with no parent and attach set to false, so the caller must add the
 * returned root itself; the one-argument form supplies the default component.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingLayouts;
import br.com.miretec.designsystem.LoadingView;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final LoadingView loadingView;
    public final ConstraintLayout rootLayout;
    public final ActionButtonBinding stateBinding;

    /**
     * The subclass passes the views in this argument order, with the root layout last.
     */
    protected LoadingListBinding(Object obj, View view, int i, ActionButtonBinding actionButtonBinding, LoadingView loadingView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.stateBinding = actionButtonBinding;
        this.loadingView = loadingView;
        this.list = recyclerView;
        this.rootLayout = constraintLayout;
    }

    public static LoadingListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (LoadingListBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingLayouts.loadingList, null, false, obj);
    }
}
