/*
 * Drives MainActivity under Robolectric. start builds the activity and makes intents that nothing
 * handles throw. Helpers read the shown rows, type a search and wait for the filter, tap rows and
 * menu buttons, register a handler for an intent, and check what was started or toasted. Tests
 * cover the initial list, case-insensitive search, the detail dialog with and without a link, and
 * how each menu action falls back from one address to another and finally to a toast.
 */
package com.abdullahelectronics.usermanuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;
    
    @Before
    public void start() {
        // setup runs the activity through create, start and resume, so onCreate has wired the list
        // before it is looked up.
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        this.list = this.activity.findViewById(R.id.manuals);
        // An intent that no activity handles then throws, as on a device without such an app.
        shadowOf(this.activity.getApplication()).checkActivities(true);
    }
    
    private String[] shownTitles() {
        // Idling the main looper runs pending layout, so the attached row views exist and are read
        // in on-screen order.
        shadowOf(Looper.getMainLooper()).idle();
        String[] titles = new String[this.list.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) this.list.getChildAt(i).findViewById(R.id.row_title)).getText().toString();
        }
        return titles;
    }
    
    private String[] search(String text, int expectedRows) throws InterruptedException {
        ((EditText) this.activity.findViewById(R.id.search)).setText(text);
        // The filter works on a thread of its own and publishes on the main looper.
        for (int i = 0; i < 500 && this.list.getAdapter().getItemCount() != expectedRows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this.shownTitles();
    }
    
    private Dialog tapRow(int row) {
        // Called for its looper idle, so the rows are laid out before the click.
        this.shownTitles();
        this.list.getChildAt(row).performClick();
        // The row click opens a dialog, and the latest dialog is the detail dialog for that row.
        return ShadowDialog.getLatestDialog();
    }
    
    private void tapMenu(int buttonId) {
        this.activity.findViewById(R.id.menu_button).performClick();
        // The menu button opens a dialog, and the target button is then looked up inside that
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
    }
    
    private void handle(String action, String uri) {
        // Registers a handler for exactly this action and address, so starting a matching intent
        // no longer throws.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "handler.Viewer";
        shadowOf(this.activity.getPackageManager()).addResolveInfoForIntent(new Intent(action, Uri.parse(uri)), info);
    }
    
    /** Each started intent is asserted by its action and address; toasts by their text. */
    private void assertStarted(String action, String uri) {
        Intent started = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(uri, started.getDataString());
    }
    
    private void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // A toast also means nothing was started, so the next started intent must be null.
        assertNull(shadowOf(this.activity).getNextStartedActivity());
    }
    
    @Test
    public void startListsEveryManual() {
        assertEquals(3, this.list.getAdapter().getItemCount());
        // All three manuals show, in the order the activity lists them.
        assertEquals("[Digital Multimeter, Soldering Station, Bench Power Supply]", Arrays.toString(this.shownTitles()));
    }
    
    @Test
    public void searchNarrowsIgnoringCaseAndClearingRestores() throws InterruptedException {
        // A mixed-case query matches one title, an empty query restores all three, and a query
        // that no title contains leaves zero rows.
        assertEquals("[Soldering Station]", Arrays.toString(this.search("sOLDER", 1)));
        assertEquals(3, this.search("", 3).length);
        assertEquals(0, this.search("oscilloscope", 0).length);
    }
    
    @Test
    public void tappingRowShowsManualAndOpenButtonOnlyWithLink() {
        // Row 2 is the manual without a link, so its dialog hides the open button, and the back
        // and download buttons are hidden as well.
        Dialog dialog = this.tapRow(2);
        assertEquals("Bench Power Supply", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        ImageView image = dialog.findViewById(R.id.image);
        assertEquals(R.drawable.manual_power_supply, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, dialog.findViewById(R.id.open_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_back).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_download).getVisibility());
        
        // Row 0 has a link, so its open button shows.
        dialog = this.tapRow(0);
        assertEquals("Digital Multimeter", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.open_button).getVisibility());
    }
    
    @Test
    public void openButtonViewsLinkElseToasts() {
        String link = "https://www.sample-shop.example/manuals/soldering.pdf";
        View open = this.tapRow(1).findViewById(R.id.open_button);
        // With no handler registered, startActivity throws and openLink shows a toast naming the
        // address.
        open.performClick();
        this.assertToast("No app can open " + link);
        
        // Once a handler exists, the same button starts a view intent for the link.
        this.handle(Intent.ACTION_VIEW, link);
        open.performClick();
        this.assertStarted(Intent.ACTION_VIEW, link);
    }
    
    @Test
    public void menuButtonShowsVersion() {
        // Tapping the menu button alone shows a dialog holding the version text.
        this.activity.findViewById(R.id.menu_button).performClick();
        assertEquals("Version 2.0v", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.version_text)).getText().toString());
    }
    
    @Test
    public void facebookTriesAppThenPageThenToasts() {
        // With no handler a toast shows, with only the page address handled the page opens, and
        // once the app address is handled too it is preferred.
        this.tapMenu(R.id.facebook_button);
        this.assertToast("Sample Shop");
        this.handle(Intent.ACTION_VIEW, "https://www.facebook.com/SampleShopPage");
        this.tapMenu(R.id.facebook_button);
        this.assertStarted(Intent.ACTION_VIEW, "https://www.facebook.com/SampleShopPage");
        this.handle(Intent.ACTION_VIEW, "fb://page/123456789012345");
        this.tapMenu(R.id.facebook_button);
        this.assertStarted(Intent.ACTION_VIEW, "fb://page/123456789012345");
    }
    
    @Test
    public void youtubeTriesWebThenSecondUriThenToasts() {
        // With no handler a toast shows, with only the second address handled it opens, and once
        // the web address is handled too the web address wins.
        this.tapMenu(R.id.youtube_button);
        this.assertToast("Sample-Shop");
        this.handle(Intent.ACTION_VIEW, "vnd.youtube.com/@Sample-Shop");
        this.tapMenu(R.id.youtube_button);
        this.assertStarted(Intent.ACTION_VIEW, "vnd.youtube.com/@Sample-Shop");
        this.handle(Intent.ACTION_VIEW, "https://www.youtube.com/@Sample-Shop");
        this.tapMenu(R.id.youtube_button);
        this.assertStarted(Intent.ACTION_VIEW, "https://www.youtube.com/@Sample-Shop");
    }
    
    @Test
    public void websiteOpensAddressElseToasts() {
        // With a single address, a toast shows until a handler exists, and then that address
        // opens.
        this.tapMenu(R.id.website_button);
        this.assertToast("www.sample-shop.example");
        this.handle(Intent.ACTION_VIEW, "https://www.sample-shop.example");
        this.tapMenu(R.id.website_button);
        this.assertStarted(Intent.ACTION_VIEW, "https://www.sample-shop.example");
    }
    
    @Test
    public void callDialsNumberElseToasts() {
        // Calling uses the dial action with a tel address made from the number with its spaces
        // removed. Without a dialer, the toast shows the number as written.
        this.tapMenu(R.id.phone_fab);
        this.assertToast("0555 010 0100");
        this.handle(Intent.ACTION_DIAL, "tel:05550100100");
        this.tapMenu(R.id.phone_fab);
        this.assertStarted(Intent.ACTION_DIAL, "tel:05550100100");
    }
}
