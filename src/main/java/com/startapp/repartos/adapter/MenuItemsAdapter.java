/*
 * Renders menu rows in a RecyclerView, each with an icon and text taken from a RowView. Clicks and
 * long clicks are reported to an AdapterListener by adapter position. Each ViewHolder attaches
 * both listeners to its flItem frame once, when it is created, so binding only updates the icon
 * and text. setItems swaps the list and redraws everything.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.RowView;

import java.util.List;

public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.ViewHolder> {

    private Context               context;
    private List<RowView>         items;
    /**
     * May be null; taps are then ignored.
     */
    private MenuItemsAdapter.AdapterListener listener;

    public MenuItemsAdapter(Context mContext, List<RowView> items, MenuItemsAdapter.AdapterListener listener) {
        this.context = mContext;
        this.items = items;
        this.listener = listener;
    }

    public MenuItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Inflates with the adapter's stored context rather than the parent's context.
        View convertView = LayoutInflater.from(this.context).inflate(R.layout.item_menu, parent, false);

        return new MenuItemsAdapter.ViewHolder(convertView);
    }


    @Override
    public void onBindViewHolder(MenuItemsAdapter.ViewHolder holder, int pos) {
        RowView item = this.items.get(pos);

        holder.tvMenu.setText(item.getText());
        holder.ivIcon.setImageDrawable(item.getIdDrawlable());

    }

    public void setItems(List<RowView> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }




    /**
     * Not static, so its click handlers can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout flItem;
        private ImageView ivIcon;
        private TextView tvMenu;

        public ViewHolder(View itemView) {
            super(itemView);

            this.flItem = (FrameLayout) itemView.findViewById(R.id.flItem);
            this.ivIcon = (ImageView) itemView.findViewById(R.id.ivNavigationView);
            this.tvMenu = (TextView) itemView.findViewById(R.id.tvNavigationView);
            this.flItem.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (MenuItemsAdapter.this.listener != null) {
                        // getAdapterPosition gives the row's position at click time; it can be
                        // RecyclerView.NO_POSITION (-1) while a data change is still waiting for
                        // layout.
                        MenuItemsAdapter.this.listener.onClicked(MenuItemsAdapter.ViewHolder.this.getAdapterPosition());
                    }

                }
            });
            this.flItem.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    if (MenuItemsAdapter.this.listener != null) {
                        MenuItemsAdapter.this.listener.onLongClicked(MenuItemsAdapter.ViewHolder.this.getAdapterPosition());
                    }

                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }


    /**
     * op is the adapter position of the row that was tapped.
     */
    public interface AdapterListener {
        void onClicked(int op);
        void onLongClicked(int op);
    }
}
