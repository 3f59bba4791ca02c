package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;
import resources.LayoutIds;

/**
 * Binding for the loading layout. Only the LoadingView has a field; the root container is held by
 * the implementation.
 */
public abstract class LoadingBinding extends ViewDataBinding {
	public final LoadingView loadingView;

	protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LoadingView loadingView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingView = loadingView;
	}

	/**
	 * Delegates with the default component, so the binding adapters of both overloads match.
	 */
	public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.loading, root, attachToRoot, component);
	}

}
