/*
 * Binds the photo viewer layout, which has no variables. The constructor uses mapBindings and the
 * id table to find the views, hands them to PhotoViewerBinding, and marks the binding dirty. A
 * rebind only clears that mark, so hasPendingBindings turns false after the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

import br.com.miretec.designsystem.LoadingView;

import com.github.chrisbanes.photoview.PhotoView;

public class ImageDetailBinding extends PhotoViewerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each key is a view id and each value is its slot in the array that mapBindings fills. Slot 0
   * is the root, so the six ids take slots 1 to 6.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ChatIds.photoView, 1);
    viewsWithIds.put(ChatIds.photoLoadingView, 2);
    viewsWithIds.put(ChatIds.photoSubtitleText, 3);
    viewsWithIds.put(ChatIds.photoTitleText, 4);
    viewsWithIds.put(ChatIds.photoFooterText, 5);
    viewsWithIds.put(ChatIds.photoInfoGroup, 6);
  }

  private final ConstraintLayout root;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ImageDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the array size: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private ImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Group) bindings[6]
        , (PhotoView) bindings[1]
        , (LoadingView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then links the root view back to this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings has run once, and again after each
      // invalidateAll.
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because a full rebind is the only kind this layout has.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views; clearing the flag is what lets hasPendingBindings
    // report false.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
