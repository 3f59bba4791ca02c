/*
 * Declares the list screen's view references and its adapter variable, and inflates the layout
 * with the default binding component and no parent. The concrete subclass stores the adapter and
 * hands it to recyclerView on its next binding pass. Callers set the adapter through setAdapter.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.options.MenuOptionsAdapter;

import catalog.IxreToDataBindingIds;

public abstract class RecyclerListBinding extends ViewDataBinding {

   public final TextView titleText;
   public final ImageView imageView;
   public final Guideline startGuideline;
   public final Guideline endGuideline;
   /**
    * Written by the subclass's setAdapter; null is stored as given.
    */
   protected MenuOptionsAdapter adapter;
   public final RecyclerView recyclerView;
   public final ConstraintLayout rootLayout;

   protected RecyclerListBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageView, Guideline startGuideline, Guideline endGuideline, RecyclerView recyclerView, ConstraintLayout rootLayout
   ) {
      super(dataBindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.imageView = imageView;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.recyclerView = recyclerView;
      this.rootLayout = rootLayout;
   }

   @Deprecated
   public static RecyclerListBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // No parent and no attachment; the caller places the returned root.
      return (RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, IxreToDataBindingIds.recycler_list, null, false, component);
   }

   public static RecyclerListBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Implementations store the adapter and schedule a rebind.
    */
   public abstract void setAdapter(MenuOptionsAdapter adapter);
}
