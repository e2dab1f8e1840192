package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.abdullahelectronics.usermanuals.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.items.ManualItem;
import app.ui.listeners.ItemClickListener;

public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Every manual, kept so that each search filters from the whole list.
     */
    public final List<ManualItem> allItems;
    /**
     * The manuals shown, as the last search left them.
     */
    public final ArrayList items;
    public final Consumer onItemClick;
    
    public ItemAdapter(List<ManualItem> allItems, Consumer onItemClick) {
        this.allItems = allItems;
        this.items = new ArrayList(allItems);
        this.onItemClick = onItemClick;
    }
    
    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.manual_row, parent, false);
        ItemViewHolder holder = new ItemViewHolder(row, (RecyclerView) parent, row.findViewById(R.id.row_image), row.findViewById(R.id.row_title));
        // Any action other than 0 to 2 makes the listener hand the row's manual to onItemClick.
        row.setOnClickListener(new ItemClickListener(this, 3, holder));
        return holder;
    }
    
    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        ManualItem item = (ManualItem) this.items.get(position);
        holder.image.setImageResource(item.imageResId);
        holder.title.setText(item.title);
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
