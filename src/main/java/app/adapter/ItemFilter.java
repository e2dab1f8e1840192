/*
 * Filters the adapter's manuals by title: performFiltering builds a matching sublist from
 * allItems, and publishResults copies it into the adapter's shown list and refreshes the rows.
 * Each search starts again from the whole list, so clearing the query brings every manual back.
 */
package app.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import app.items.ManualItem;

public final class ItemFilter extends Filter {
    public final ItemAdapter adapter;
    
    public ItemFilter(ItemAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * Filter runs this on a worker thread and publishResults on the main thread, so only
     * publishResults touches the list the adapter binds from.
     */
    @Override
    protected final FilterResults performFiltering(CharSequence text) {
        // Query and titles are both lowercased with Locale.ROOT, so "sOLDER" matches "Soldering
        // Station". A null query becomes empty, and every title contains the empty string.
        String query = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
        ArrayList<ManualItem> matches = new ArrayList<>();
        for (ManualItem item : this.adapter.allItems) {
            if (item.title.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }
    
    @Override
    protected final void publishResults(CharSequence text, FilterResults results) {
        // Clearing and then refilling keeps the same list object that onBindViewHolder and
        // getItemCount read.
        this.adapter.items.clear();
        this.adapter.items.addAll((ArrayList) results.values);
        this.adapter.notifyDataSetChanged();
    }
}
