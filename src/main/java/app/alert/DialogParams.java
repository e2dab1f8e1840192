/*
 * Holds the custom view that a dialog builder puts into its dialog.
 */
package app.alert;

import android.view.View;

public final class DialogParams {
    public View customView;
}
