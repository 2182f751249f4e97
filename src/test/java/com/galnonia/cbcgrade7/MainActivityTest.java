package com.galnonia.cbcgrade7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.Fragments.FragmentCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeShowsTheFourCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportActionBar());
        assertEquals(FragmentCategory.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        RecyclerView list = activity.findViewById(R.id.categoriesRecView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Revision Papers With Answers",
                ((TextView) list.getChildAt(0).findViewById(R.id.txtCategoryName)).getText().toString());
    }
}
