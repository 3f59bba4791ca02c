package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import searchtoolbar.SearchToolbarViewModel;

import resourceids.DefaultIntValues;
import resourceids.StringResourceIds;
import resourceids.ViewResourceIds;

import na2.ResourceIdHolder;

/**
 * Binding for the search toolbar layout; slot 1 holds the included toolbar binding, and slots 2 to
 * 6 hold the views in viewsWithIds.
 */
public class SearchToolbarBinding extends AbstractSearchToolbarBinding {
  private static final ViewDataBinding.i_2 includes;

  private static final SparseIntArray viewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1;

  static {
    // Seven slots; this count must match the 7 passed to H in the constructor.
    includes = new ViewDataBinding.i_2(7);
    includes.a(0, new String[] {"search_toolbar"}, new int[] {1}, new int[] {ResourceIdHolder.resourceId});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewResourceIds.list, 2);
    viewsWithIds.put(ViewResourceIds.content, 3);
    viewsWithIds.put(ViewResourceIds.icon, 4);
    viewsWithIds.put(ViewResourceIds.subtitle, 5);
    viewsWithIds.put(ViewResourceIds.title, 6);
  }

  public SearchToolbarBinding(final e_2 component, final View root) {
    this(component, root, ViewDataBinding.H(component, root, 7, includes, viewsWithIds));
  }

  private SearchToolbarBinding(final e_2 component, final View root,
      final Object[] bindings) {
    // The bindings array indices follow the static tables: 0 is the root, 1 is the included
    // toolbar, and 2 to 6 are the views in viewsWithIds.
    super(component, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[6], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[5], (SearchToolbarViewModel) bindings[1]);
    this.container.setTag(null);
    // Registers the included binding so that its changes reach J with index 0.
    R(this.searchToolbar);
    T(root);
    E();
  }

  @Override
  protected boolean J(final int index, final Object object, final int values) {
    switch (index) {
      case 0:
        return onSearchChanged((SearchToolbarViewModel) object, values);
    }
    return false;
  }

  private boolean onSearchChanged(final SearchToolbarViewModel searchToolbar, final int values) {
    // Only the default id marks bit 0x1; other ids report no change.
    if (values == DefaultIntValues.DEFAULT_ID) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean C() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding is dirty or the included binding has pending work.
    return searchToolbar.C();
  }

  @Override
  public void E() {
    synchronized(this) {
      // Replaces all flags with 0x2 only, so the next s() applies the initial toolbar values.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so both rebind together.
    searchToolbar.E();
    N();
  }

  @Override
  public void S(final z_2 owner) {
    super.S(owner);
    // The included binding gets the same lifecycle owner so it observes it too.
    searchToolbar.S(owner);
  }

  @Override
  protected void s() {
    long flags = 0;
    // Snapshots and clears the flags under the lock; flags set while binding stay for the next
    // pass.
    synchronized(this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // initial values for the included toolbar after invalidation
    if ((flags & 0x2L) != 0) {
      this.searchToolbar.a0(6);
      this.searchToolbar.b0(Boolean.FALSE);
      this.searchToolbar.d0(c().getResources().getString(StringResourceIds.MESSAGE_ID));
    }
    // Runs the included binding's pending work after its values are set.
    ViewDataBinding.u(this.searchToolbar);
  }
}
