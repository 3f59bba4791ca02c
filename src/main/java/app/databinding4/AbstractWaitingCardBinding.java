/*
 * Base binding for a layout that holds one LoadingView, exposed as loadingView. A concrete
 * subclass fills that field from the inflated views, and the static inflate methods build the
 * binding from the waitingCard layout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.LayoutIds;
import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class AbstractWaitingCardBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    protected AbstractWaitingCardBinding(Object object, View view, int i, LoadingView loadingView2) {
        super(object, view, i);
        this.loadingView = loadingView2;
    }

    /**
     * Uses the default binding component, so a caller that never sets one gets the same result as
     * passing it explicitly.
     */
    public static AbstractWaitingCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractWaitingCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AbstractWaitingCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.waitingCard, viewGroup, z, obj);
    }
}
