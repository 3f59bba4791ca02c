/*
 * Binds the text layout's one string variable to its second text view. setText stores the string,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes the bits under the lock, clears
 * them, and updates the view when either that bit or the initial-bind bit 0x2 is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;

public class TextBindingImpl extends TextBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 2 and 3 are the first and third text views, found by id; slot 0 is the container and
   * slot 1 the second text view.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.firstText, 2);
    sViewsWithIds.put(ViewIds.thirdText, 3);
  }

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Removes from the two views not found by id the tags that mapBindings used to locate them.
    this.secondText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.text == variableId) {
      setText((String) variable);
    }
    else {
      // Any other id returns false and leaves all state untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;

    // Mask 0x3 covers both cases: the first bind (0x2) shows the starting null text, and every
    // setText (0x1) refreshes it. For example, setText("A") followed by a rebind sets secondText
    // to "A".
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.secondText, text);
    }
  }
}
