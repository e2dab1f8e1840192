/*
 * Shows the details dialog for a tapped ManualItem. It inflates the dialog layout, finds five
 * required children, then builds and shows a dialog around the layout. Only after that does it
 * fill in the image and title and wire the three buttons to ItemClickListener actions 0, 1 and 2.
 * A missing child aborts with a NullPointerException naming its resource.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.abdullahelectronics.usermanuals.MainActivity;
import com.abdullahelectronics.usermanuals.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.function.Consumer;

import app.binding.ViewLookup;
import app.dialog.DialogBuilder;
import app.items.ManualItem;

public final class ItemsConsumer implements Consumer {
    public final MainActivity activity;
    
    public ItemsConsumer(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(Object param) {
        ManualItem item = (ManualItem) param;
        
        MainActivity activity = this.activity;
        activity.getClass();
        View rootView = LayoutInflater.from(activity).inflate(R.layout.manual_dialog, null, false);
        
        // i is set to each ID just before that view is looked up. When a lookup returns null,
        // control falls through with i naming that view, e.g. a missing image puts the image
        // resource name in the exception.
        int i = R.id.btn_back;
        MaterialButton button2 = (MaterialButton) ViewLookup.findChild(rootView, R.id.btn_back);
        if (button2 != null) {
            i = R.id.btn_download;
            MaterialButton button = (MaterialButton) ViewLookup.findChild(rootView, R.id.btn_download);
            if (button != null) {
                i = R.id.image;
                ImageView imageView = (ImageView) ViewLookup.findChild(rootView, R.id.image);
                if (imageView != null) {
                    i = R.id.open_button;
                    MaterialButton button3 = (MaterialButton) ViewLookup.findChild(rootView, R.id.open_button);
                    if (button3 != null) {
                        i = R.id.title;
                        MaterialTextView title = (MaterialTextView) ViewLookup.findChild(rootView, R.id.title);
                        if (title != null) {
                            // The layout's root must be a LinearLayout, otherwise this cast throws
                            // ClassCastException.
                            LinearLayout dialogLayout = (LinearLayout) rootView;
                            
                            DialogBuilder builder = new DialogBuilder(activity);
                            builder.params.customView = dialogLayout;
                            builder.create().show();
                            // The views are filled after show; they are the same objects now
                            // hosted in the dialog, so the changes appear there.
                            imageView.setImageResource(item.imageResId);
                            title.setText(item.title);
                            // button and button2 are always
                            // hidden, and button3 shows only when the item has a link.
                            button.setVisibility(View.GONE);
                            // So an item with a null link leaves all three buttons hidden, and the
                            // dialog shows only the image and title.
                            button3.setVisibility((item.link == null) ? View.GONE : View.VISIBLE);
                            button2.setVisibility(View.GONE);
                            button.setOnClickListener(new ItemClickListener(activity, 0, item));
                            button3.setOnClickListener(new ItemClickListener(activity, 1, item));
                            button2.setOnClickListener(new ItemClickListener(activity, 2, item));
                            return;
                        }
                    }
                }
            }
        }
        
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
