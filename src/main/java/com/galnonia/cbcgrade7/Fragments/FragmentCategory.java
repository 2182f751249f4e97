/*
 * Shows every stored category in a two-column grid: onCreateView inflates the layout, finds the
 * RecyclerView, attaches a CategoryAdapter and grid manager, and then hands the adapter the list
 * that Utils reads from SharedPreferences.
 */
package com.galnonia.cbcgrade7.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.DataAdapter.CategoryAdapter;
import com.galnonia.cbcgrade7.R;
import com.galnonia.cbcgrade7.Singleton.Utils;
import com.galnonia.cbcgrade7.ViewModel.Category;

import java.util.ArrayList;

public class FragmentCategory extends Fragment {

    private CategoryAdapter categoryAdapter;
    private RecyclerView categoriesRecView;


    private void initViews(View view) {
        categoriesRecView = view.findViewById(R.id.categoriesRecView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);

        // Must precede the adapter setup, since categoriesRecView is null until findViewById fills
        // it.
        initViews(rootView);

        categoryAdapter = new CategoryAdapter(getActivity());
        categoriesRecView.setAdapter(categoryAdapter);
        // Span count 2 lays out the four seeded categories as two rows of two.
        categoriesRecView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        ArrayList<Category> categories = Utils.getInstance(getActivity()).getAllCategories();
        categoryAdapter.setCategories(categories);


        return rootView;
    }
}
