package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of layout/dialog_fragment_suggestion: the replacement mode list and its confirm
 * button.
 */
public final class DialogFragmentSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final Button confirmButton;

  private DialogFragmentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView suggestionsList, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.suggestionsList = suggestionsList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSuggestionBinding bind(@NonNull View rootView) {
    RecyclerView suggestionsList = rootView.findViewById(R.id.suggestions_list);
    Button confirmButton = rootView.findViewById(R.id.confirm_button);
    if (suggestionsList == null || confirmButton == null) {
      throw new NullPointerException("Missing required view in dialog_fragment_suggestion");
    }
    return new DialogFragmentSuggestionBinding((LinearLayout) rootView, suggestionsList, confirmButton);
  }
}
