package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.abdullahelectronics.usermanuals.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.function.Consumer;

import app.alert.DialogParams;
import app.binding.ViewLookup;
import app.dialog.DialogBuilder;
import app.items.ManualItem;

/**
 * Shows a detail dialog for one item. The argument must be a ManualItem, or the cast throws.
 */
public final class ItemsConsumer implements Consumer {
    public final MainActivity activity;
    
    public ItemsConsumer(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(Object param) {
        ManualItem item = (ManualItem) param;
        
        int id = MainActivity.INIT_CODE;
        
        MainActivity activity = this.activity;
        activity.getClass();
        View rootView = LayoutInflater.from(activity).inflate(2131492911, null, false);
        
        // i holds the ID currently being looked up, so after a failed lookup it holds the ID to
        // report.
        int i = 2131296336;
        View button2 = (MaterialButton) ViewLookup.findChild(rootView, 2131296336);
        if (button2 != null) {
            i = 2131296436;
            View button = (MaterialButton) ViewLookup.findChild(rootView, 2131296436);
            if (button != null) {
                i = 2131296482;
                ImageView imageView = (ImageView) ViewLookup.findChild(rootView, 2131296482);
                if (imageView != null) {
                    i = 2131296494;
                    View button3 = (MaterialButton) ViewLookup.findChild(rootView, 2131296494);
                    if (button3 != null) {
                        i = 2131296621;
                        TextView title = (MaterialTextView) ViewLookup.findChild(rootView, 2131296621);
                        if (title != null) {
                            // The cast requires the root of the inflated layout to be a
                            // LinearLayout.
                            LinearLayout dialogLayout = (LinearLayout) rootView;
                            
                            DialogBuilder builder = new DialogBuilder(activity);
                            ((DialogParams) builder.params).customView = dialogLayout;
                            builder.create().show();
                            // Content is filled in after show(), on the same views that the dialog
                            // displays.
                            imageView.setImageResource(item.imageResId);
                            title.setText(item.title);
                            // 8 is View.GONE and 0 is View.VISIBLE. button and button2 are always
                            // hidden, and button3 shows only when the item has a link.
                            button.setVisibility(8);
                            button3.setVisibility((item.link == null) ? 8 : 0);
                            button2.setVisibility(8);
                            // Actions 0, 1 and 2 correspond to cases in ItemClickListener. Only
                            // button3, with action 1, can be visible.
                            button.setOnClickListener(new ItemClickListener(activity, 0, item));
                            button3.setOnClickListener(new ItemClickListener(activity, 1, item));
                            button2.setOnClickListener(new ItemClickListener(activity, 2, item));
                            return;
                        }
                    }
                }
            }
        }
        
        // NOTE: Missing required ID
        String resourceName = rootView.getResources().getResourceName(i);
        // A missing child is reported by resource name, so the crash identifies which view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
