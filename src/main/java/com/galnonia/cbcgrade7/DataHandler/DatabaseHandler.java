package com.galnonia.cbcgrade7.DataHandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.ViewModel.Exam;
import com.galnonia.cbcgrade7.ViewModel.ExamWithAnswers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// The question database that ships in assets: a table of papers (PDF file names) for each subject
// and a table of questions with answers (HTML) for each subject with answers.
public class DatabaseHandler {
    private static final String DB_NAME = "cbcgrade7.db";

    private final Context context;
    private SQLiteDatabase database;

    public DatabaseHandler(Context context) {
        this.context = context;
    }

    // Copies the database out of the assets on first use
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream input = context.getAssets().open(DB_NAME);
             OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }

    public void openDataBase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    // The papers of the subject whose table VariableDefinitions.TB_NAME names
    public List<Exam> getExamQuestions() {
        List<Exam> exams = new ArrayList<>();
        try (Cursor cursor = queryTable("question")) {
            while (cursor.moveToNext()) {
                exams.add(new Exam(cursor.getString(0)));
            }
        }
        return exams;
    }

    public List<ExamWithAnswers> getExamQuestionsWithAnswers() {
        List<ExamWithAnswers> exams = new ArrayList<>();
        try (Cursor cursor = queryTable("question", "answer")) {
            while (cursor.moveToNext()) {
                exams.add(new ExamWithAnswers(cursor.getString(0), cursor.getString(1)));
            }
        }
        return exams;
    }

    private Cursor queryTable(String... columns) {
        String table = "\"" + VariableDefinitions.TB_NAME + "\"";
        return database.query(table, columns, null, null, null, null, "id");
    }
}
