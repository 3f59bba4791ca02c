/*
 * Declares the loading screen binding: a loading indicator, a message text and a nested toolbar
 * binding, plus the ScreenState variable that a subclass pushes into that toolbar. inflate builds
 * it detached, and getState returns whatever setState last stored.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import app.res.ids5.LayoutIds;
import screen.ScreenState;
import br.com.miretec.designsystem.LoadingView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
    public final LoadingView loadingView;
    public final TextView messageView;
    public final DetailedItemBinding toolbar;

    protected ScreenState mState;

    protected AbstractLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView
        , TextView messageView
        , DetailedItemBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.messageView = messageView;
        this.toolbar = toolbar;
    }
    public abstract void setState(ScreenState state);
    public static AbstractLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractLoadingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root gets no layout
        // parameters from a container and the caller must attach it.
        return (AbstractLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.loading, null, false, bindingComponent);
    }

  public ScreenState getState() {
    return mState;
  }
}
