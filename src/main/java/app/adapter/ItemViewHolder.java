package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The list the row belongs to, which turns a click on the row into a position.
     */
    public final RecyclerView recyclerView;
    public final ImageView image;
    public final TextView title;
    
    public ItemViewHolder(View itemView, RecyclerView recyclerView, ImageView image, TextView title) {
        super(itemView);
        this.recyclerView = recyclerView;
        this.image = image;
        this.title = title;
    }
}
