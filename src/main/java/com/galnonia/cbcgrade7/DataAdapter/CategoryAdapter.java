/*
 * Binds a list of Category objects to category_list_item rows in a RecyclerView. The owner passes
 * the list in through setCategories, and each bound row shows the name, short description and
 * asset icon. A tap hands the category's name to the listener set through the static
 * BindHomeNavListener. That listener is shared by every adapter instance, so it must be bound
 * before any row can be tapped.
 */
package com.galnonia.cbcgrade7.DataAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.Listeners.PassHomeNavListener;
import com.galnonia.cbcgrade7.R;
import com.galnonia.cbcgrade7.ViewModel.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Static, so binding once serves every CategoryAdapter; it stays null until
     * BindHomeNavListener runs.
     */
    private static PassHomeNavListener passHomeNavListener;

    private final Context context;
    /**
     * Starts empty so getItemCount is 0 before setCategories; the caller's list is then held by
     * reference, not copied.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    public static void BindHomeNavListener(PassHomeNavListener listener) {
        passHomeNavListener = listener;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
        // Every row is redrawn because the whole list reference was swapped.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.txtCategoryName.setText(category.getName());
        holder.txtCategoryExp.setText(category.getShortDesc());
        AssetIcon.show(context, category.getImageUrl(), holder.image);
        // Set on every bind because recycled holders are reused for other positions; the lambda
        // captures this row's category.
        holder.itemView.setOnClickListener(view -> passHomeNavListener.onPassHomeNav(category.getName()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView txtCategoryName;
        private final TextView txtCategoryExp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding does no view searches.
            image = itemView.findViewById(R.id.image);
            txtCategoryName = itemView.findViewById(R.id.txtCategoryName);
            txtCategoryExp = itemView.findViewById(R.id.txtCategoryExp);
        }
    }
}
