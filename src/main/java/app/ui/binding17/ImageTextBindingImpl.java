/*
 * Makes the whole image-and-text row clickable and forwards each click to the handler variable.
 * The root ConstraintLayout gets the click listener on a full rebind. setHandler stores the
 * handler and marks 0x1, which executeBindings does not test, because onItemClick reads the
 * handler field when the click happens.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.orderdetail.listener.ClickListener;
import res.AttrRes;
import res.ViewIds;
import app.orders.viewholder.HowRefundViewHolder;

public class ImageTextBindingImpl extends ImageTextBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refund_image is mapped to slot 1 and refund_text to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.refund_image, 1);
        sViewsWithIds.put(ViewIds.refund_text, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;

    public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, matching the indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept privately, since the base constructor does not take it.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Built with this binding as callback and id 1; onItemClick does not read the id.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        HowRefundViewHolder.HowRefundClickListener handler = this.handler;

        // A click before setHandler, or after it was given null, does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and leave the handler unchanged.
        if (AttrRes.handler == variableId) {
            setHandler((HowRefundViewHolder.HowRefundClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(HowRefundViewHolder.HowRefundClickListener vieHandler) {
        this.handler = vieHandler;
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until the next pass, but no view depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AttrRes.handler);
        super.requestRebind();
    }
}
