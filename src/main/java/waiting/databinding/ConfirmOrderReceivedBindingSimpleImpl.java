/*
 * Concrete binding for the confirm-order-received card layout, which has no variables. The
 * constructor finds the card root and six child views and hands the children to
 * ConfirmOrderReceivedBinding2, and after that no binding logic runs. Every child is found through
 * viewIdMap, so only the root's tag needs clearing. executeBindings just clears the flag that
 * invalidateAll set.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import waiting.ViewIds;

public class ConfirmOrderReceivedBindingSimpleImpl extends ConfirmOrderReceivedBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each child view id gets a fixed slot from 1 to 6, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.fontIcon, 1);
        viewIdMap.put(ViewIds.titleView, 2);
        viewIdMap.put(ViewIds.actionView, 3);
        viewIdMap.put(ViewIds.subtitleView, 4);
        viewIdMap.put(ViewIds.endGuideline, 5);
        viewIdMap.put(ViewIds.startGuideline, 6);
    }

    private long dirtyFlags = -1;

    private final CardView cardView;

    public ConfirmOrderReceivedBindingSimpleImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ConfirmOrderReceivedBindingSimpleImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 6 goes to the start
        // guideline and slot 5 to the end guideline, matching the map.
        super(bindingComponent, root, 0,
                (FontIcon) bindings[1],
                (Guideline) bindings[6],
                (Guideline) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it stands for one full pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
}
