/*
 * A concrete binding for the web layout. It maps the icon, divider, title, container and WebView
 * into the fields of AbstractWebBinding and has no variables, so its binding pass only clears the
 * pending flag.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import waiting.ViewIds;

public class WaitingWebBinding extends AbstractWebBinding {

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 come from view ids; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.webContainer, 1);
        viewsWithIds.put(ViewIds.webIcon, 2);
        viewsWithIds.put(ViewIds.webTitle, 3);
        viewsWithIds.put(ViewIds.webDivider, 4);
        viewsWithIds.put(ViewIds.webView, 5);
    }

    /**
     * 0x1 is the only bit used, and it marks that the first pass is still due.
     */
    @NonNull
    private long dirtyFlags = -1L;

    public WaitingWebBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private WaitingWebBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @Nullable final Object[] bindings) {
        // AbstractWebBinding expects icon, divider, title, container and webView in that order,
        // hence slots 2, 4, 3, 1 and 5.
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.webkit.WebView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then marks the root as owned
        // by this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldCount is 0, so nothing is observed and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There is nothing to bind. Clearing the flags under the lock makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
