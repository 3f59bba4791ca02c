package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of layout/filter_bar_sort_options_dialog: the root and the list of sort options.
 */
public final class FilterBarSortOptionsDialogBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FilterBarSortOptionsDialogBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarSortOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarSortOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_bar_sort_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBarSortOptionsDialogBinding bind(@NonNull View root) {
    RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = root.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FilterBarSortOptionsDialogBinding(root, recyclerView);
  }
}
