/*
 * Binds a chat image row layout that has no variables and observes nothing, so its binding only
 * maps views and never changes them. mapBindings fills six slots: the root at 0 and five views
 * found by id at 1 to 5. The constructor passes these to the superclass in the order that the
 * superclass expects.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;
import br.com.miretec.chat.presentation.widget.ChatImageWidget;

public class ChatImageBindingImpl extends ChatMessageBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags = -1L;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ChatIds.chatImageWidget, 1);
      sViewsWithIds.put(ChatIds.chatImageText, 2);
      sViewsWithIds.put(ChatIds.chatImageIcon, 3);
      sViewsWithIds.put(ChatIds.chatImageGuideline, 4);
      sViewsWithIds.put(ChatIds.chatImageBarrier, 5);
   }

   public ChatImageBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts reorder the slots to match the superclass parameters; for example, the icon at
      // slot 3 comes before the text at slot 2. The 0 means no local fields, because nothing is
      // observed.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ChatImageWidget)bindings[1], (AppCompatImageView)bindings[3], (TextView)bindings[2], (Guideline)bindings[4], (Barrier)bindings[5]);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only bit; its sole effect is to make hasPendingBindings report true until
         // the next pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      // Clearing the bits is the whole pass, since the layout has no expressions to evaluate.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return false;
   }
}
