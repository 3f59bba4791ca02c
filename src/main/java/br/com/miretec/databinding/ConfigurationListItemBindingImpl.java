/*
 * Concrete binding for configuration_list_item that finds the views and tracks whether a rebind is
 * pending. The public constructor has ViewDataBinding.mapBindings walk the root view and fill a
 * five-slot array. Slot 0 is the root, and slots 1 to 4 hold the views whose ids appear in
 * sViewsWithIds. The private constructor passes those slots to the superclass. The class keeps no
 * variables or observed fields, so a rebind only clears the dirty flag that invalidateAll sets.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

public class ConfigurationListItemBindingImpl extends ConfigurationListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps view ids to slots in the array that mapBindings returns. These slot numbers must
        // match the casts in the private constructor; for example, the id put at 4 becomes the
        // arrow field.
        sViewsWithIds = new SparseIntArray();
        ConfigurationListItemBindingImpl.sViewsWithIds.put(R.id.title, 1);
        ConfigurationListItemBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.validation_info_icon, 2);
        ConfigurationListItemBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.description, 3);
        ConfigurationListItemBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.arrow, 4);
    }

    public ConfigurationListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is the array size: the root at index 0 plus four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ConfigurationListItemBindingImpl.sIncludes, ConfigurationListItemBindingImpl.sViewsWithIds));
    }

    private ConfigurationListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Index 0 is the root view, cast to LinearLayout for container. A slot holding a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView)array[4], (LinearLayout)array[0], (TextView)array[3], (TextView)array[1], (AppCompatImageView)array[2]);
        // Starts with all bits set, so the binding counts as dirty before invalidateAll narrows
        // the value to a single bit.
        this.mDirtyFlags = -1L;
        // Clears the marker tag that mapBindings used to recognise the root of this layout.
        this.container.setTag((Object)null);
        // Stores this binding on the root view, so later lookups on that view return this same
        // object.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which executeBindings reads and resets; requestRebind
            // then schedules that pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as handled but stores nothing, so no value set this way
        // reaches the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The copied flags go unused; the only effect is clearing them under the lock, which
            // makes hasPendingBindings return false.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
