/*
 * Lists the with-answers subjects vertically, reusing SubjectAdapter with a different data source:
 * onCreateView inflates the layout, binds the RecyclerView, sets the adapter and linear manager,
 * then loads Utils.getAllSubjectsWithAnswers.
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

public class FragmentWithAnswers extends Fragment
{

    private RecyclerView withAnswersRecView;
    private SubjectAdapter subjectAdapter;


    private void initViews(View view)
    {

        withAnswersRecView = view.findViewById(R.id.withAnswersRecView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_with_answers, container, false);

        // Initializing views
        initViews(rootView);

        // Same adapter class as the main list; only the list passed below differs.
        subjectAdapter = new SubjectAdapter(getActivity());
        withAnswersRecView.setAdapter(subjectAdapter);
        withAnswersRecView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A fresh install yields the ten seeded entries, whose third field ends in WithAnswers,
        // such as CREWithAnswers for Religious Education.
        ArrayList<Subject> subjectsWithAnswers = Utils.getInstance(getActivity()).getAllSubjectsWithAnswers();
        subjectAdapter.setSubjects(subjectsWithAnswers);

        return rootView;
    }
}
