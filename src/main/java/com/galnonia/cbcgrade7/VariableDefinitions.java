/*
 * An AppCompatActivity base class that holds a DatabaseHandler field and many public static fields
 * for exam progress, timing, storage keys and PDF base addresses. Static fields belong to the
 * class, not an instance, so a value written by one screen stays visible to others in the same
 * process until it is overwritten.
 */
package com.galnonia.cbcgrade7;

import androidx.appcompat.app.AppCompatActivity;

import com.galnonia.cbcgrade7.DataHandler.DatabaseHandler;
import com.galnonia.cbcgrade7.ViewModel.Exam;
import com.galnonia.cbcgrade7.ViewModel.ExamWithAnswers;

import java.util.List;

public class VariableDefinitions extends AppCompatActivity {

    /**
     * An instance field, not static, and it is not initialised here.
     */
    public DatabaseHandler db;
    /**
     * Counters and flags start at zero. They keep their last value for as long as the process
     * lives.
     */
    public static int questionNumber = 0;
    public static String SUBJECT;
    public static String EXAM_NO;
    public static String TIME_STARTED;
    public static int HOUR_STARTED;
    public static int MIN_STARTED;
    public static int SEC_STARTED;
    public static long TIME_ALLOWED;
    public static String HRS_TAKEN;
    public static String MIN_TAKEN;
    public static String SEC_TAKEN;
    public static String DATE_STARTED;
    public static String TB_NAME;
    public static int TIME_UP=0;
    /**
     * Key names as fixed strings. Their use is not shown in this class.
     */
    public static String ALL_SUBJECTS_KEY = "all_subjects";
    public static String ADDED_SUBJECTS_KEY = "added_subjects";
    public static String ALL_SUBJECTS_WITH_ANSWERS_KEY = "all_subjects_with_answers";
    public static String ADDED_SUBJECTS_WITH_ANSWERS_KEY="added_subjects_with_answers";
    public static String ALL_CATEGORIES_KEY = "all_categories";
    public static String ADDED_CATEGORIES_KEY = "added_categories";
    public static List<Exam> questions;
    public static List<ExamWithAnswers> questionsWithAnswers;
    public static int NUMBER_OF_QUESTIONS =0;

    /**
     * The initializer binds only to PDF_PATH. SCHEME_OF_WORK_SUBJECT and PATH_NAME start as null.
     */
    public static String SCHEME_OF_WORK_SUBJECT,PATH_NAME,PDF_PATH = "https://files.example/assets/pdfs/CBC/Grade7/";
    /**
     * Base address ending in "/", so a bare file name can be appended to it.
     */
    public static String SCHEME_OF_WORK_SUBJECT_URL = "https://files.example/assets/pdfs/CBC/Grade7/Schemes/";
    public static String URL;

    public static String STATUS;

    //lesson plans
    public static int LESSON_NUMBER = 0;
}
