/*
 * An activity base class holding static state shared across screens: subject and URL strings, the
 * SharedPreferences key names Utils uses, exam timing and progress fields, and loaded question
 * lists. Because the fields are static, a value set on one screen remains visible on every other
 * until replaced.
 */
package com.galnonia.cbcgrade7.EnumDirectory;

import com.galnonia.cbcgrade7.DataHandler.DatabaseHandler;
import com.galnonia.cbcgrade7.ViewModel.Exam;
import com.galnonia.cbcgrade7.ViewModel.ExamWithAnswers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class VariableDefinitions extends AppCompatActivity
{

    public static String SUBJECT;
    public static String SCHEME_OF_WORK_SUBJECT;
    public static String URL;
    public static String PDF_PATH = "https://www.pdfhost.example/assets/pdfs/CBC/Grade7/";
    /**
     * Built once when the class loads, so later changes to PDF_PATH leave it unchanged.
     */
    public static String SCHEME_OF_WORK_SUBJECT_URL = PDF_PATH + "Schemes/";

    public static String ADDED_SUBJECTS_KEY = "added_subjects";
    public static String ADDED_SUBJECTS_WITH_ANSWERS_KEY = "added_subjects_with_answers";
    public static String ADDED_CATEGORIES_KEY = "added_categories";
    public static String ALL_SUBJECTS_KEY = "all_subjects";
    public static String ALL_SUBJECTS_WITH_ANSWERS_KEY = "all_subjects_with_answers";
    public static String ALL_CATEGORIES_KEY = "all_categories";

    /**
     * Unassigned static ints start at 0 and Strings at null.
     */
    public static int TIME_UP, LESSON_NUMBER, NUMBER_OF_QUESTIONS, questionNumber;
    public static String PATH_NAME,TB_NAME, DATE_STARTED,
            TIME_STARTED, EXAM_NO,
            MIN_TAKEN, SEC_TAKEN, HRS_TAKEN,
            STATUS;

    public DatabaseHandler db;

    /**
     * Stay null until some screen assigns them.
     */
    public static List<Exam> questions;
    public static List<ExamWithAnswers> questionsWithAnswers;

    public static long TIME_ALLOWED;
    public static int HOUR_STARTED, MIN_STARTED, SEC_STARTED;

    // The toolbar's up arrow does what this screen's Back does
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
