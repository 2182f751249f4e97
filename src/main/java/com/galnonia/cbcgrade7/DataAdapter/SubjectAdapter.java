/*
 * Shows Subject objects as subject_list_item rows with their name and asset icon. A tap goes
 * through the overridable onSubjectTapped. Here it stores the subject's name, table and folder in
 * static VariableDefinitions fields, then calls the static exam listener. SchemesListAdapter
 * overrides it to store only the name and call its own listener. setSubjects must supply the list
 * before any rows appear.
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

import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.Listeners.PassExamsListener;
import com.galnonia.cbcgrade7.R;
import com.galnonia.cbcgrade7.ViewModel.Subject;

import java.util.ArrayList;

// The subjects of the two exam lists: a tap picks the subject's question table and PDF folder
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    /**
     * One listener serves every instance; SchemesListAdapter's own BindExamListener hides this
     * method and fills a separate field.
     */
    private static PassExamsListener passExamsListener;

    private final Context context;
    private ArrayList<Subject> subjects = new ArrayList<>();

    public SubjectAdapter(Context context) {
        this.context = context;
    }

    public static void BindExamListener(PassExamsListener listener) {
        passExamsListener = listener;
    }

    public void setSubjects(ArrayList<Subject> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.subject_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Subject subject = subjects.get(position);
        holder.txtSubjectName.setText(subject.getName());
        AssetIcon.show(context, subject.getImageUrl(), holder.image);
        // Reset on every bind for recycled holders, and routed through onSubjectTapped so a
        // subclass can change what a tap does.
        holder.itemView.setOnClickListener(view -> onSubjectTapped(subject));
    }

    protected void onSubjectTapped(Subject subject) {
        // DatabaseHandler builds its query's table name from TB_NAME, so these fields are set
        // before the listener is told. For example, the third past-paper row sets SUBJECT and
        // TB_NAME to Mathematics and PATH_NAME to Maths.
        VariableDefinitions.SUBJECT = subject.getName();
        VariableDefinitions.TB_NAME = subject.getTableName();
        VariableDefinitions.PATH_NAME = subject.getFolder();
        passExamsListener.onpassexams(subject.getName());
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView txtSubjectName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            txtSubjectName = itemView.findViewById(R.id.txtSubjectName);
        }
    }
}
