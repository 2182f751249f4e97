/*
 * Lists the same stored subjects as the main list but through a SchemesListAdapter, in a vertical
 * RecyclerView from the frament_schemes_list layout. It reads Utils.getAllSubjects, not the
 * with-answers list, so on a fresh install the entries are the twelve default subjects.
 */
package com.galnonia.cbcgrade7.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.DataAdapter.SchemesListAdapter;
import com.galnonia.cbcgrade7.R;
import com.galnonia.cbcgrade7.Singleton.Utils;
import com.galnonia.cbcgrade7.ViewModel.Subject;

import java.util.ArrayList;

public class FragmentSchemes extends Fragment {

    private RecyclerView schemesListRecView;
    private SchemesListAdapter schemesListAdapter;

    private void initViews(View view) {
        schemesListRecView = view.findViewById(R.id.schemesListRecView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container only supplies layout params; attachToRoot false leaves attaching to
        // the fragment manager.
        View rootView = inflater.inflate(R.layout.frament_schemes_list, container, false);

        // Initializing views
        initViews(rootView);

        schemesListAdapter = new SchemesListAdapter(getActivity());
        schemesListRecView.setAdapter(schemesListAdapter);
        schemesListRecView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Utils parses a new list on each call, so the adapter holds its own list object.
        ArrayList<Subject> allSubjects = Utils.getInstance(getActivity()).getAllSubjects();
        schemesListAdapter.setSubjects(allSubjects);

        return rootView;

    }
}
