package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import app.resources.codes.MeViewIds;

public class ShortcutItemBinding extends MeLogoutHeaderBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIds = new SparseIntArray();
   private final LinearLayout root;
   private long dirtyFlags;

   static {
      // Slots 1–6 must match the constructor's casts: 1 icon, 2 title, 3 subtitle, 4 detail, 5
      // image, 6 badge. Slot 0 is the root.
      viewIds.put(MeViewIds.icon, 1);
      viewIds.put(MeViewIds.title, 2);
      viewIds.put(MeViewIds.subtitle, 3);
      viewIds.put(MeViewIds.detail, 4);
      viewIds.put(MeViewIds.image, 5);
      viewIds.put(MeViewIds.badge, 6);
   }

   public ShortcutItemBinding(DataBindingComponent bindingComponent, View root) {
      // 7 is the slot count: root at 0 plus the six ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag means a rebind is still owed; the constructor starts at -1 so this is
         // true until the first executeBindings.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A single bit is enough because nothing here is bound from variables.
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
      // Nothing is bound, so running the bindings only clears the pending state.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   private ShortcutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the superclass parameter order, not slot order: image(5), detail(4),
      // icon(1), subtitle(3), title(2), badge(6).
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[5], (TextView)bindings[4], (FontIcon)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[6]);
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      // Clearing the root tag keeps later tag lookups from reading the layout's binding tag.
      this.root.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return false;
   }
}
