/*
 * Concrete binding for the handshake dialog content. It formats title into a content description
 * and a text view, formats message into a footer string, and toggles the header layout by loading.
 * A tap on the action text becomes a dismiss call on the bound handler. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind; executeBindings snapshots and clears the bits, then
 * recomputes only the outputs whose mask overlaps them. The handler bit triggers no view work,
 * since onClick reads the handler field when the tap happens.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.designsystem.fonticon.FontIcon;
import callback.ClickListeners;
import dialog.CancelDialogListener;
import handshake.binding.BR;
import handshake.binding.StringIds;
import handshake.binding.ViewIds;

public class ContactlessHandshakeContentBinding extends ContactlessHandshakeContentBase implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.close_button, 6);
        sViewsWithIds.put(ViewIds.title, 7);
        sViewsWithIds.put(ViewIds.body_layout, 8);
        // Indices 5 to 9 hold views found only by id; indices 0 to 4 are the tagged views that
        // receive bound values, with the root header layout at 0.
        sViewsWithIds.put(ViewIds.icon, 9);
    }
    private final TextView titleView;
    private final View.OnClickListener closeClickListener;

    public ContactlessHandshakeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactlessHandshakeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FontIcon) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[1]
            );
        // initialize components
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        // The text view at index 3 receives the title text itself, while titleText at index 2
        // receives the formatted content description.
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new ClickListeners(this, 1);
        // runs the bindings
        invalidateAll();
    }

    /**
     * Bit values: 1 title, 2 loading, 4 message, 8 handler, 16 (0x10) full rebind set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int clickFlag, View v) {
        // The flag is not inspected because the only listener created is the close listener, with
        // flag 1.
        final CancelDialogListener handler = this.handler;
        if ((handler != null) ? true : false) {
        handler.onDismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.handler == variableId) {
            setHandler((CancelDialogListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setHandler(CancelDialogListener handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean loading = this.loading;
        String message = this.message;
        String footer = null;
        String titleDescription = null;
        // Computed only when title (1) changed or on a full rebind (0x10), so a message-only
        // change leaves the description as it was.
        if ((dirtyFlags & 0x11) != 0 ) {
            titleDescription = this.titleText.getResources().getString(StringIds.title_description, title);
        }
        // Mask 0x14 is message (4) or full (0x10); for example setMessage(m) sets flags to 4, 4 &
        // 0x14 is 4, so only the footer is reformatted, while 4 & 0x11 is 0 and the title views
        // keep their values.
        if ((dirtyFlags & 0x14) != 0 ) {
            footer = this.footerText.getResources().getString(StringIds.footer_message, message);
        }
        if ((dirtyFlags & 0x11) != 0) {
            // content descriptions need API 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(titleDescription);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12) != 0) {
            // Runs for a loading change (2) or a full rebind; the value, possibly null, is passed
            // through unchanged.
            ViewExtensionsKt.setVisible(this.headerLayout, loading);
        }
        if ((dirtyFlags & 0x10) != 0) {
            // Installed only on a full rebind, because the listener object never changes after
            // construction.
            this.actionText.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x14) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
    }
}
