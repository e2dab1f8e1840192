/*
 * Click handler whose meaning depends on an action code. Codes 0 to 2 treat the owner as
 * MainActivity and the item as a ManualItem from the manual dialog; ItemsConsumer creates these
 * three. Any other code treats them as an ItemAdapter and an ItemViewHolder, and forwards the
 * clicked list entry to the adapter's onItemClick consumer.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.abdullahelectronics.usermanuals.MainActivity;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.adapter.ItemAdapter;
import app.adapter.ItemViewHolder;
import app.items.ManualItem;

public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;
    public final Object item;
    
    public ItemClickListener(Object owner, int action, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }
    
    @Override
    public final void onClick(View view) {
        Object item = this.item;
        
        switch (action) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                // The getClass calls dereference owner and item, so a null fails here with
                // NullPointerException before openLink runs.
                activity.getClass();
                ((ManualItem) item).getClass();
                activity.openLink(null);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) owner;
                activity.getClass();
                // This is the one dialog action that passes the item's own link; actions 0 and 2
                // pass null.
                activity.openLink(((ManualItem) item).link);
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) owner;
                activity.getClass();
                ((ManualItem) item).getClass();
                activity.openLink(null);
                return;
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) owner;
                
                ArrayList list = adapter.items;
                ItemViewHolder viewHolder = (ItemViewHolder) item;
                
                int adapterPosition = -1;
                RecyclerView view_ = viewHolder.recyclerView;
                // Without an attached RecyclerView the position stays -1. Otherwise it is the
                // holder's row, which is used to index adapter.items.
                if (view_ != null) adapterPosition = view_.getChildAdapterPosition(viewHolder.itemView);
                
                ManualItem item_ = (ManualItem) list.get(adapterPosition);
                
                Consumer consumer = adapter.onItemClick;
                // With no consumer set, the click does nothing after the lookup.
                if (consumer != null) consumer.accept(item_);
            }
        }
    }
}
