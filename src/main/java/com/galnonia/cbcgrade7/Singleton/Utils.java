/*
 * Keeps the subject and category lists as Gson JSON strings in a private SharedPreferences file
 * and returns them as ArrayLists. The first getInstance call builds the single instance, whose
 * constructor seeds the three all-lists with defaults when their key is absent and stores empty
 * arrays under the three added-lists keys. Each getter parses the string under its
 * VariableDefinitions key with a fresh Gson, and the fragments each call one getter.
 */
package com.galnonia.cbcgrade7.Singleton;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.ViewModel.Category;
import com.galnonia.cbcgrade7.ViewModel.Subject;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Utils {

    private SharedPreferences sharedPreferences;
    private static Utils instance;


    private Utils(Context context) {

        // All six list keys live in this one file, and it must be opened before the getter calls
        // below, which all read sharedPreferences.
        sharedPreferences = context.getSharedPreferences("alternate_db", Context.MODE_PRIVATE);

        // if no data in shared preferences, store here
        if (getAllSubjects() == null) {
            // Gson parses a null string to null, so this reseeds only when the key is absent; a
            // stored empty array is non-null and is kept.
            initSubjects();
        }
        if (getAllSubjectsWithAnswers() == null) {
            initSubjectsWithAnswers();
        }
        if (getAllCategories() == null) {
            initCategories();
        }
        // One editor serves the three added keys; each commit writes synchronously, so the value
        // is stored before the next check.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        if (getAddedSubjects() == null) {
            // Storing an empty JSON array means getAddedSubjects returns an empty list, not null,
            // from here on.
            editor.putString(VariableDefinitions.ADDED_SUBJECTS_KEY, gson.toJson(new ArrayList<Subject>()));
            editor.commit();
        }
        if (getAddedSubjectsWithAnswers() == null) {
            editor.putString(VariableDefinitions.ADDED_SUBJECTS_WITH_ANSWERS_KEY, gson.toJson(new ArrayList<Subject>()));
            editor.commit();
        }
        if (getAddedCategories() == null) {
            editor.putString(VariableDefinitions.ADDED_CATEGORIES_KEY, gson.toJson(new ArrayList<Category>()));
            editor.commit();
        }
    }

    /**
     * Later calls return the cached instance and ignore their context; only the first call's
     * context opens the preferences file.
     */
    public static Utils getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new Utils(context);
        return instance;
    }


    /**
     * Seeds four categories, ids 1 to 4, each with an asset icon URL, and writes them as one JSON
     * array.
     */
    private void initCategories() {

        ArrayList<Category> tempList = new ArrayList<>();
        tempList.add(new Category(1, "Revision Papers With Answers", "file:///android_asset/icons/quiz.png" , "Press to View Available Revision Exams"));
        tempList.add(new Category(2, "Revision Past Papers", "file:///android_asset/icons/exams.png", "Press to View Available Past Papers"));
        tempList.add(new Category(3, "Schemes of Work", "file:///android_asset/icons/scheme.png", "Press to view available schemes"));
        tempList.add(new Category(4, "About CBC Grade 7 app", "file:///android_asset/icons/about.png", "Press to learn more"));


        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        editor.putString(VariableDefinitions.ALL_CATEGORIES_KEY, gson.toJson(tempList));
        // commit returns only after writing, so the list is stored before the constructor goes on.
        editor.commit();
    }

    /**
     * Seeds twelve subjects with ids 1 to 12; the third argument is a space-free form of the name
     * and the last a label, e.g. id 3 pairs Mathematics with Maths. Ids restart at 1 in each
     * seeded list, so an id is unique only within its list.
     */
    private void initSubjects() {

        ArrayList<Subject> tempList = new ArrayList<>();
        tempList.add(new Subject(1, "English", "English", "file:///android_asset/icons/english.png", "English"));
        tempList.add(new Subject(2, "Kiswahili", "Kiswahili", "file:///android_asset/icons/swahili.png", "Kiswahili"));
        tempList.add(new Subject(3, "Mathematics", "Mathematics", "file:///android_asset/icons/math.png", "Maths"));
        tempList.add(new Subject(4, "Integrated Science", "IntegratedScience", "file:///android_asset/icons/integratedScience.png", "IntegratedScience"));
        tempList.add(new Subject(5, "Health Education", "HealthEducation", "file:///android_asset/icons/health_education.png", "HealthEdu"));
        tempList.add(new Subject(6, "Pre-Technical Studies", "PreTechnicalStudies", "file:///android_asset/icons/pre_technical_studies.png", "PreTechnicalStudies"));
        tempList.add(new Subject(7, "Social Studies", "SocialStudies", "file:///android_asset/icons/socialstudies.png", "SocialStudies"));
        tempList.add(new Subject(8, "Religious Education", "ReligiousEducation", "file:///android_asset/icons/religious_edu.png", "ReligiousEducation"));
        tempList.add(new Subject(9, "Business Studies", "BusinessStudies", "file:///android_asset/icons/business_studies.png", "Business_Studies"));
        tempList.add(new Subject(10, "Agriculture", "Agriculture", "file:///android_asset/icons/agri.png", "Agriculture"));
        tempList.add(new Subject(11, "Life Skills Education", "LifeSkillsEducation", "file:///android_asset/icons/lifeSkills.png", "LifeSkillsEdu"));
        tempList.add(new Subject(12, "Sports and Physical Education", "SportsPhysicalEducation", "file:///android_asset/icons/sports_edu.png", "SportsPhysicalEdu"));

        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        editor.putString(VariableDefinitions.ALL_SUBJECTS_KEY, gson.toJson(tempList));
        editor.commit();
    }


    /**
     * Seeds ten entries, not a subset of initSubjects: it drops Health Education, Business
     * Studies, Life Skills Education and Sports and Physical Education, and adds IRE and Creative
     * Arts & Sports. Each third argument ends in WithAnswers, e.g. CREWithAnswers for Religious
     * Education.
     */
    private void initSubjectsWithAnswers(){
        ArrayList<Subject> tempList = new ArrayList<>();
        tempList.add(new Subject(1, "English", "EnglishWithAnswers", "file:///android_asset/icons/english.png", "English"));
        tempList.add(new Subject(2, "Kiswahili", "KiswahiliWithAnswers", "file:///android_asset/icons/swahili.png", "Kiswahili"));
        tempList.add(new Subject(3, "Mathematics", "MathematicsWithAnswers", "file:///android_asset/icons/math.png", "Maths"));
        tempList.add(new Subject(4, "Integrated Science", "IntegratedScienceWithAnswers", "file:///android_asset/icons/integratedScience.png", "IntegratedScience"));
        tempList.add(new Subject(5, "Pre-Technical Studies", "PreTechnicalStudiesWithAnswers", "file:///android_asset/icons/pre_technical_studies.png", "PreTechnicalStudies"));
        tempList.add(new Subject(6, "Social Studies", "SocialStudiesWithAnswers", "file:///android_asset/icons/socialstudies.png", "SocialStudies"));
        tempList.add(new Subject(7, "Religious Education", "CREWithAnswers", "file:///android_asset/icons/religious_edu.png", "ReligiousEducation"));
        tempList.add(new Subject(8, "IRE", "IREWithAnswers", "file:///android_asset/icons/religious_edu.png", "IRE"));
        tempList.add(new Subject(9, "Agriculture", "AgricultureWithAnswers", "file:///android_asset/icons/agri.png", "Agriculture"));
        tempList.add(new Subject(10, "Creative Arts & Sports", "CASWithAnswers", "file:///android_asset/icons/lifeSkills.png", "Create_Arts"));

        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        editor.putString(VariableDefinitions.ALL_SUBJECTS_WITH_ANSWERS_KEY, gson.toJson(tempList));
        editor.commit();

    }


    public ArrayList<Category> getAddedCategories() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Category
        // objects rather than generic maps.
        Type type = new TypeToken<ArrayList<Category>>() {
        }.getType();
        // null only if the key is absent, which the constructor prevents by writing an empty
        // array.
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ADDED_CATEGORIES_KEY, null), type);
    }

    public ArrayList<Subject> getAddedSubjects() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>() {
        }.getType();
        // Same pattern as getAddedCategories with Subject as the element type.
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ADDED_SUBJECTS_KEY, null), type);
    }

    public ArrayList<Subject> getAddedSubjectsWithAnswers() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>() {
        }.getType();
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ADDED_SUBJECTS_WITH_ANSWERS_KEY, null), type);
    }

    // category db
    public ArrayList<Category> getAllCategories() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Category>>() {
        }.getType();
        // Gson throws JsonSyntaxException if the stored string is not valid JSON for this type; a
        // missing key gives null.
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ALL_CATEGORIES_KEY, null), type);
    }

    // subject db
    public ArrayList<Subject> getAllSubjects() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>() {
        }.getType();
        // Each call parses afresh, so changes to the returned list are not saved back.
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ALL_SUBJECTS_KEY, null), type);
    }

    public ArrayList<Subject> getAllSubjectsWithAnswers() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>() {
        }.getType();
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ALL_SUBJECTS_WITH_ANSWERS_KEY, null), type);
    }

}
