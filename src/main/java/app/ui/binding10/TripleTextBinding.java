/*
 * Binds the triple-text layout. mapBindings collects the LinearLayoutCompat root, the three text
 * views and the description and read-more views by id into a six-slot array, and the constructor
 * passes them to the base fields. Only a pending flag is kept. executeBindings clears it and
 * changes no view.
 */
package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import br.com.miretec.R;

public class TripleTextBinding extends TripleTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The second text takes slot 1 and the first takes slot 2. The description and read-more
        // ids come from a different resource class than the other three.
        viewIds.put(ViewIds.tripleTextSecond, 1);
        viewIds.put(ViewIds.tripleTextFirst, 2);
        viewIds.put(ViewIds.tripleTextThird, 3);
        viewIds.put(R.id.tv_description, 4);
        viewIds.put(R.id.tv_read_more, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // state
    private long pendingFlags = -1L;

    public TripleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private TripleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run first from slot 2, second from 1, third from 3, description from 4 and
        // read-more from 5, matching the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
