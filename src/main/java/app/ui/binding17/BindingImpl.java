/*
 * Binds a card footer layout to two variables, a label string and a visibility flag, using a bit
 * mask of pending changes. The setters store a value, set its bit, notify observers and request a
 * rebind; executeBindings later takes and clears the mask under the object lock and updates only
 * the views whose bits were set. The private constructor maps the views, clears their tags and
 * queues a first full bind.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.res.AttrRes;
import app.ui.res.StringRes;
import app.ui.res.ViewIds;
import app.databinding.FooterBinding;

public class BindingImpl extends FooterBinding {
   /**
    * No included layouts, so mapBindings gets null for them.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   /**
    * Maps the two plain view IDs to binding slots 2 and 3; the root card and primary text fill
    * slots 0 and 1 through their tags.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   // 0x1: label, 0x2: visible, 0x4: invalidate all
   private long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(ViewIds.CONTAINER, 2);
      sViewsWithIds.put(ViewIds.SECONDARY_TEXT, 3);
   }

   public BindingImpl(final DataBindingComponent bindingComponent,
       final View root) {
      // Four slots in all: card, primary text, container and secondary text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
          // Starts as -1 (all bits set), so this reports true until the first executeBindings
          // clears it.
          return dirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
          // The invalidate bit is inside both masks used in executeBindings (5 and 6), so both
          // views update.
          dirtyFlags = 0x4;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // Returns false because no observable fields are registered (the local field count passed up
      // is 0).
      return false;
   }

   @Override
   public void setVisible(final Boolean visible) {
      super.visible = visible;
      synchronized(this) {
          dirtyFlags |= 0x2;
      }
      notifyPropertyChanged(AttrRes.VISIBLE);
      super.requestRebind();
   }

   @Override
   public void setLabel(final String label) {
      super.label = label;
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      notifyPropertyChanged(AttrRes.LABEL);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Clearing under the lock means a setter that runs during the view updates sets a fresh
          // bit and gets its own rebind.
          this.dirtyFlags = 0;
      }
      final String label = super.label;
      final Boolean visible = super.visible;
      String binding_text_text = null;
      // Mask 5 is label plus invalidate; with only setLabel called the mask is 0x1, so 1 & 5 = 1
      // updates the text and 1 & 6 = 0 skips visibility.
      final long dirtyFlags_1 = (dirtyFlags & 5L);
      if (dirtyFlags_1 != 0) {
          binding_text_text = super.primaryText.getResources().getString(StringRes.CARD_LABEL,
              label);
      }
      // Mask 6 is visible plus invalidate.
      if ((dirtyFlags & 6) != 0) {
          ViewExtensionsKt.setVisible(super.card, visible);
      }
      if (dirtyFlags_1 != 0) {
          TextViewBindingAdapter.setText(super.primaryText, binding_text_text);
      }
   }

   private BindingImpl(final DataBindingComponent bindingComponent,
       final View root, final Object[] bindings) {
      super(bindingComponent, root, 0, (CardView)bindings[0], (LinearLayout)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
      // Tags are cleared before setRootTag(root), and invalidateAll() then queues the first full bind.
      super.card.setTag(null);
      super.primaryText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
