/*
 * Shows a searchable list of manuals. onCreate builds the adapter over a fixed list, then wires
 * the list, the search field and the menu button. Row taps come back through ItemsConsumer built
 * on this activity, and typing in the search field goes to the adapter through a text watcher.
 * openLink starts a viewer for an address, or shows a toast when none can be started.
 */
package com.abdullahelectronics.usermanuals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.adapter.ItemAdapter;
import app.items.ManualItem;
import app.ui.listeners.ItemsConsumer;
import app.ui.listeners.MainMenuClickListener;
import app.ui.listeners.SearchTextWatcher;

public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks inside it.
        this.setContentView(R.layout.activity_main);
        
        ItemAdapter adapter = new ItemAdapter(Arrays.asList(
                new ManualItem("Digital Multimeter", R.drawable.manual_multimeter, "https://www.sample-shop.example/manuals/multimeter.pdf"),
                new ManualItem("Soldering Station", R.drawable.manual_soldering, "https://www.sample-shop.example/manuals/soldering.pdf"),
                // Not every manual is online; its detail dialog offers no open button.
                new ManualItem("Bench Power Supply", R.drawable.manual_power_supply, null)), new ItemsConsumer(this));
        
        RecyclerView list = this.findViewById(R.id.manuals);
        // A RecyclerView lays out no rows until it has a layout manager.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((EditText) this.findViewById(R.id.search)).addTextChangedListener(new SearchTextWatcher(adapter));
        this.findViewById(R.id.menu_button).setOnClickListener(new MainMenuClickListener(this, 0));
    }
    
    public void openLink(String link) {
        // startActivity throws when no app handles the link, and a null link fails to parse.
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            Toast.makeText(this, "No app can open " + link, Toast.LENGTH_SHORT).show();
        }
    }
}
