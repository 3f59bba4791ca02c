/*
 * Exposes the single LoadingButton of the loading_button layout and inflates that layout through
 * the data binding library.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;
import br.com.miretec.core.toolkit.view.LoadingButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    public final LoadingButton loadingButton;

    protected LoadingButtonBinding(Object obj, View view, int i, LoadingButton loadingButton) {
        super(obj, view, i);
        this.loadingButton = loadingButton;
    }

    /**
     * Uses the library's default component; z says whether the root is attached to viewGroup.
     */
    public static LoadingButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates LayoutIds.loading_button under the given parent and casts the result to this
        // type.
        return (LoadingButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.loading_button, viewGroup, z, obj);
    }
}
