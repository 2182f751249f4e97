package com.galnonia.cbcgrade7.DataAdapter;

import android.content.Context;

import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Listeners.PassSubjectNameListener;
import com.galnonia.cbcgrade7.ViewModel.Subject;

// The subjects whose schemes of work can be opened: a tap hands on the subject's name
public class SchemesListAdapter extends SubjectAdapter {
    private static PassSubjectNameListener passSubjectNameListener;

    public SchemesListAdapter(Context context) {
        super(context);
    }

    public static void BindExamListener(PassSubjectNameListener listener) {
        passSubjectNameListener = listener;
    }

    @Override
    protected void onSubjectTapped(Subject subject) {
        VariableDefinitions.SUBJECT = subject.getName();
        passSubjectNameListener.onPassSubjectListener(subject.getName());
    }
}
