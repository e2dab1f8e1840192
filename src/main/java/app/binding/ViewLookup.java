/*
 * Searches the subtree of each child of a root in child order and returns the first view with the
 * id. It returns null when nothing matches or the root is not a ViewGroup.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    /**
     * Looks below rootView only, so the root itself never matches.
     */
    public static View findChild(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
