/*
 * Concrete status binding that maps its views by id and binds one Boolean, which sets the
 * visibility of the whole root layout. setStatus and invalidateAll only mark dirty bits (0x1 for
 * status, 0x2 for a full refresh) and request a rebind. executeBindings then takes and clears the
 * mask and, when either bit is set, passes status to ViewExtensionsKt.setVisible on the root.
 * Nothing is observed, so field changes are always ignored.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;

import caltanor.BR;
import caltanor.StatusViewIds;

public class StatusBindingImpl extends StatusBinding {

    // INCLUDES

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Id-to-slot table for mapBindings. Slot 0 is the root, and slots 1 to 4 hold the icon,
        // subtitle, title and action views. The constructor's casts follow this numbering; for
        // example, slot 3 becomes titleText.
        viewIds = new SparseIntArray();
        viewIds.put(StatusViewIds.statusIcon, 1);
        viewIds.put(StatusViewIds.subtitleText, 2);
        viewIds.put(StatusViewIds.titleText, 3);
        viewIds.put(StatusViewIds.actionText, 4);
    }

    // FIELDS

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // CONSTRUCTORS

    private StatusBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] views
    ) {
        // Zero local fields: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0,
                (ImageView) views[1],
                (TextView) views[3],
                (TextView) views[2],
                (TextView) views[4]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public StatusBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    // STATES

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask, including the -1 initial value, with 0x2, which the 0x3 test in
            // executeBindings accepts.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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

    // OVERRIDES

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.status == variableId) {
            setStatus((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStatus(final Boolean status) {
        this.status = status;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean status = null;
        //              LOCK
        synchronized (this) {
            //            READ
            dirtyFlags = this.dirtyFlags;
            //            RESET
            this.dirtyFlags = 0;
        }
        //           LOAD VIEW STATE FIELDS FROM BINDER
        status = this.status;

        // 0x3 covers both bits. For example, setStatus(false) leaves 0x1, which passes the test
        // and sends false to setVisible.
        if ((dirtyFlags & 0x3) != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout, status);
        }
    }
}
