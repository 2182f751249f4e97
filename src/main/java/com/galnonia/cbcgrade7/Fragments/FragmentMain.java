/*
 * Lists the stored subjects vertically: onCreateView inflates the layout, binds the RecyclerView,
 * gives it a SubjectAdapter and linear manager, and fills the adapter from Utils.getAllSubjects.
 */
package com.galnonia.cbcgrade7.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.DataAdapter.SubjectAdapter;
import com.galnonia.cbcgrade7.R;
import com.galnonia.cbcgrade7.Singleton.Utils;
import com.galnonia.cbcgrade7.ViewModel.Subject;

import java.util.ArrayList;

public class FragmentMain extends Fragment
{

    private RecyclerView subjectsRecView;
    private SubjectAdapter subjectsAdapter;


    private void initViews(View view)
    {
        subjectsRecView = view.findViewById(R.id.subjectsRecView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // Initializing views
        initViews(rootView);

        subjectsAdapter = new SubjectAdapter(getActivity());
        subjectsRecView.setAdapter(subjectsAdapter);
        subjectsRecView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // On a fresh install this is the twelve subjects Utils seeds, ids 1 to 12.
        ArrayList<Subject> subjects = Utils.getInstance(getActivity()).getAllSubjects();
        subjectsAdapter.setSubjects(subjects);

        return rootView;
    }
}
