// The start (README): does the host's part for the app and no more. Starts the stand-in of the publisher's
// PDF file host on this machine, points the app at it, launches MainActivity under Robolectric (the app's
// host here: no emulator, no device) and prints what the home screen shows.
// Run: mvn -B -ntp test -Dtest=StartApp
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.MainActivity;
import com.galnonia.cbcgrade7.R;
import com.google.android.material.navigation.NavigationView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        PdfFileHost host = PdfFileHost.start(Paths.get("src/test/resources/pdfhost"));
        try {
            VariableDefinitions.PDF_PATH = host.baseUrl();
            VariableDefinitions.SCHEME_OF_WORK_SUBJECT_URL = host.baseUrl() + "Schemes/";
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("== " + activity.getSupportActionBar().getTitle() + " ==");
            RecyclerView categories = activity.findViewById(R.id.categoriesRecView);
            categories.measure(1080, 1920);
            categories.layout(0, 0, 1080, 1920);
            for (int i = 0; i < categories.getChildCount(); i++) {
                TextView name = categories.getChildAt(i).findViewById(R.id.txtCategoryName);
                TextView text = categories.getChildAt(i).findViewById(R.id.txtCategoryExp);
                System.out.println("[" + name.getText() + "] " + text.getText());
            }
            Menu drawer = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
            StringBuilder items = new StringBuilder("Drawer:");
            for (int i = 0; i < drawer.size(); i++) {
                items.append(i == 0 ? " " : ", ").append(drawer.getItem(i).getTitle());
            }
            System.out.println(items);
            System.out.println("PDF file host: " + host.baseUrl());
        } finally {
            host.stop();
        }
    }
}
