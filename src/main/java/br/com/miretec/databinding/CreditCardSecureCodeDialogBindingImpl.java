/*
 * Concrete binding for credit_card_secure_code_dialog. The public constructor has
 * ViewDataBinding.mapBindings fill an eight-slot array: the root at slot 0 and seven views at
 * slots 1 to 7, located by the ids in sViewsWithIds. The private constructor casts each slot into
 * the superclass's fields, clears the root's marker tag, registers this binding on the root, and
 * marks it dirty. Without variables or observed fields, a rebind only clears the dirty flag.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingButton;

import com.facebook.R;

public class CreditCardSecureCodeDialogBindingImpl extends CreditCardSecureCodeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title, 1);
        CreditCardSecureCodeDialogBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.description, 2);
        CreditCardSecureCodeDialogBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.card_info, 3);
        CreditCardSecureCodeDialogBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.card_number, 4);
        CreditCardSecureCodeDialogBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.brand_icon, 5);
        CreditCardSecureCodeDialogBindingImpl.sViewsWithIds.put(comeya.android.R.id.input, 6);
        CreditCardSecureCodeDialogBindingImpl.sViewsWithIds.put(br.com.miretec.R.id.confirm_button, 7);
    }

    public CreditCardSecureCodeDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 slots: index 0 for the root plus seven views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, CreditCardSecureCodeDialogBindingImpl.sIncludes, CreditCardSecureCodeDialogBindingImpl.sViewsWithIds));
    }

    private CreditCardSecureCodeDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Casts follow superclass parameter order. brandIcon comes from slot 5, cardInfo from 3,
        // and the root container from 0. A view of an unexpected type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatImageView)array[5], (LinearLayout)array[3], (TextView)array[4], (LoadingButton)array[7], (FrameLayout)array[0], (TextView)array[2], (EditText)array[6], (TextView)array[1]);
        // All bits are set first; invalidateAll then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // Clears the marker tag on the root that mapBindings relied on.
        this.creditCardSecureCodeDialogContainer.setTag((Object)null);
        // Attaches this binding to the root view so later lookups return this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the lock because executeBindings reads and resets this field;
            // requestRebind then schedules that pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or any invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as accepted, and the value is not kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Captures and clears the flags under the lock; the captured value is not used,
            // because no view here depends on a variable.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
