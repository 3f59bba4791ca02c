/*
 * Holds the single loading view of its layout and inflates that layout through the data binding
 * base class. inflateBinding adds the default binding component. inflateBindingWithComponent
 * passes the layout id RestaurantReviewBR.loading to inflateInternal.
 */
package app.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;

import m72.RestaurantReviewBR;

public abstract class LoadingBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    /**
     * The subclass passes the view it found in slot 1 and 0 as the local field count.
     */
    protected LoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    public static LoadingBinding inflateBinding(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        return inflateBindingWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static LoadingBinding inflateBindingWithComponent(LayoutInflater inflater,
                                                             ViewGroup root,
                                                             boolean attachToRoot,
                                                             Object bindingComponent) {
        // root provides layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflateInternal(inflater, RestaurantReviewBR.loading,
                root, attachToRoot, bindingComponent);
    }
}
