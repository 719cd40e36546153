package app.gst.calculator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, run by the README's start command and left out of the tests:
 * opens the launcher activity, prints the activity that is then open and saves a screenshot of
 * each main tab under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        FragmentActivity open = AppHost.launch();
        System.out.println("Open activity: " + open.getClass().getName());
        TabLayout tabs = open.findViewById(R.id.calctab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            AppHost.settle();
            View root = open.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File("target/screenshot-tab" + i + ".png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot of tab \"" + tabs.getTabAt(i).getText() + "\": " + file);
        }
    }
}
