package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * The toolbar layout has no binding expressions, so the binding only maps views and keeps the
 * dirty flags at a single "all" bit.
 */
public class OrderStatusBindingImpl extends OrderStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.space, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.search_button, 4);
        VIEW_IDS.put(R.id.favorite_button, 5);
        VIEW_IDS.put(R.id.divider, 6);
    }

    public OrderStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private OrderStatusBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (View) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
