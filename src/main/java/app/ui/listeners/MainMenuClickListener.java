/*
 * Click handler for the main menu and its contact actions, chosen by an action code. Code 0
 * inflates the menu dialog, requires five children, shows it and gives its four buttons new
 * instances of this class with codes 1 to 4. Codes 1 to 3 open external pages through ACTION_VIEW
 * intents with fallbacks, and any other code opens the dialer. Each contact path ends in a short
 * toast when no intent could be started.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.abdullahelectronics.usermanuals.MainActivity;
import com.abdullahelectronics.usermanuals.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ViewLookup;
import app.dialog.DialogBuilder;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;
    
    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // Each case calls getClass on the activity first, so a null activity fails with
        // NullPointerException before any view or intent work.
        MainActivity activity = this.activity;
        
        switch (action) {
            case 0: {
                activity.getClass();
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View rootView = layoutInflater.inflate(R.layout.main_menu_dialog, null, false);
                
                // i is set to each ID just before its lookup, so the exception below names the
                // first missing view, e.g. a missing phone_fab reports that resource name.
                int i = R.id.facebook_button;
                MaterialButton button = (MaterialButton) ViewLookup.findChild(rootView, R.id.facebook_button);
                if (button != null) {
                    i = R.id.phone_fab;
                    FloatingActionButton fab = (FloatingActionButton) ViewLookup.findChild(rootView, R.id.phone_fab);
                    if (fab != null) {
                        i = R.id.version_text;
                        MaterialTextView title = (MaterialTextView) ViewLookup.findChild(rootView, R.id.version_text);
                        if (title != null) {
                            i = R.id.website_button;
                            MaterialButton button2 = (MaterialButton) ViewLookup.findChild(rootView, R.id.website_button);
                            if (button2 != null) {
                                i = R.id.youtube_button;
                                MaterialButton button3 = (MaterialButton) ViewLookup.findChild(rootView, R.id.youtube_button);
                                if (button3 != null) {
                                    // The menu layout's root must be a LinearLayout for this cast
                                    // to succeed.
                                    LinearLayout dialogLayout = (LinearLayout) rootView;
                                    
                                    DialogBuilder builder = new DialogBuilder(activity);
                                    builder.params.customView = dialogLayout;
                                    // The dialog is shown before the listeners and version text
                                    // are set; the same view objects are live inside it, so those
                                    // changes still take effect.
                                    builder.create().show();
                                    // The wiring fixes the codes: facebook_button gets 1,
                                    // youtube_button 2, website_button 3 and phone_fab 4, matching
                                    // the cases below.
                                    button.setOnClickListener(new MainMenuClickListener(activity, 1));
                                    button3.setOnClickListener(new MainMenuClickListener(activity, 2));
                                    button2.setOnClickListener(new MainMenuClickListener(activity, 3));
                                    fab.setOnClickListener(new MainMenuClickListener(activity, 4));
                                    title.setText("Version 2.0v");
                                    return;
                                }
                            }
                        }
                    }
                }
                
                String resourceName = rootView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                activity.getClass();
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent. The catch then tries the web page of the same account, and a
                    // second failure shows the account name in a toast instead.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/123456789012345"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/SampleShopPage"));
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e_) {
                        Toast toast = Toast.makeText(activity, "Sample Shop", Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                }
            }
            case 2: {
                activity.getClass();
                try {
                    // The web channel link is tried first, then a second URI form, then a toast
                    // with the channel name.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/@Sample-Shop"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube.com/@Sample-Shop"));
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e_) {
                        Toast toast = Toast.makeText(activity, "Sample-Shop", Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                }
            }
            case 3: {
                activity.getClass();
                try {
                    // Only one attempt is made; if no app can open the address, it is shown in a
                    // toast.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.sample-shop.example"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast toast = Toast.makeText(activity, "www.sample-shop.example", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            default: {
                activity.getClass();
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is involved. Codes other than 0 to 3 also land
                    // here.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:05550100100"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // On failure the number appears in a toast instead, spaced for reading.
                    Toast toast = Toast.makeText(activity, "0555 010 0100", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
        }
    }
}
