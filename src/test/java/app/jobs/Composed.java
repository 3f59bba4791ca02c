package app.jobs;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

/** Taps on composed screens, through their semantics (the texts that a clickable node holds), as a user's tap would, and the texts they show. */
public final class Composed {

    private Composed() {
    }

    /** Clicks the innermost clickable node in view's compositions that shows text (or has it as its content description); false when none does. */
    public static boolean click(View view, String text) {
        if (view instanceof ViewRootForTest) {
            return click(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Whether a node of view's compositions shows text. */
    public static boolean shows(View view, String text) {
        if (view instanceof ViewRootForTest) {
            return shows(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) {
            AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
            action.getAction().invoke();
            return true;
        }
        // A custom action by its label, as an accessibility service offers it (e.g. a star of a rating whose icons have none).
        for (CustomAccessibilityAction custom : customActions(node)) {
            if (custom.getLabel().equals(text)) return custom.getAction().invoke();
        }
        return false;
    }

    private static java.util.List<CustomAccessibilityAction> customActions(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getCustomActions())
                ? node.getConfig().get(SemanticsActions.INSTANCE.getCustomActions()) : java.util.List.of();
    }

    private static boolean shows(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) if (shown.getText().equals(text)) return true;
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text)) return true;
        for (CustomAccessibilityAction custom : customActions(node)) if (custom.getLabel().equals(text)) return true;
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
        return false;
    }
}
