/*
 * Binds the image-and-text layout: it keeps a bit set of stale inputs and, on each rebind, shows
 * the title through a format string in the title view. A setter stores its value, marks its bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views those bits affect. A click on the card reaches onItemClick through the
 * ItemClickListener made in the constructor, which calls the current handler.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.StringIds;
import app.res.ids5.ViewIds;
import ifood.voucher.balance.VoucherBalanceListener;

public class ImageTextBindingImpl extends ImageTextBinding implements ItemClickListener.ClickCallback {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 5 of the bindings array; mapBindings finds these views by id
   * rather than by binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final CardView cardView;

  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the initial-bind
   * bit 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.extraText, 3);
    sViewsWithIds.put(ViewIds.iconView, 4);
    sViewsWithIds.put(ViewIds.subtitleText, 5);
  }

  public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 is the root layout, 1 the card, 2 the title view,
    // and 3 to 5 the views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing these tags removes the markers mapBindings used to find the views.
    this.rootLayout.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[1];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to onItemClick, which ignores it because the card is the only click
    // source here.
    mCallback1 = new ItemClickListener(this, 1);
    // Makes the first executeBindings set both the card's click listener and the title.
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
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.handler == variableId) {
      setHandler((VoucherBalanceListener) variable);
    }
    else if (BindingIds.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable VoucherBalanceListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Bit 0x2 is in no mask in executeBindings, because the handler is read only at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.handler);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change can arrive here.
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
    String title = this.title;
    java.lang.String titleTextAndroidStringCardTitleFormatTitle = null;

    // Mask 0x5 covers the title bit 0x1 and the initial bit 0x4. For example, after only setTitle,
    // dirtyFlags is 0x1: the title is formatted again and the card listener is left alone. A null
    // title is still passed as the format argument.
    if ((dirtyFlags & 0x5L) != 0) {

      titleTextAndroidStringCardTitleFormatTitle = this.titleText.getResources().getString(StringIds.cardTitleFormat, title);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.cardView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringCardTitleFormatTitle);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    VoucherBalanceListener handler = this.handler;
    boolean handlerJavaLangObjectNull = false;



    // With no handler set, a click does nothing.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {



      handler.onRefresh();
    }
  }
}
