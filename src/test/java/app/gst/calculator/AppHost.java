package app.gst.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Does the host's part for the tests and the start: opens the manifest's launcher activity as
 * Android would, lets the splash hand over, and runs what the app posts to the main thread.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the launcher activity, lets its 500 ms pass and returns the activity it opened. */
    public static FragmentActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.gst.calculator");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class), next)
                .setup().get();
    }

    /** Taps tab {@code index} of the strip {@code tabsId} and returns the page of that type. */
    public static <T extends Fragment> T openTab(FragmentActivity activity, int tabsId, int index,
            Class<T> page) {
        ((TabLayout) activity.findViewById(tabsId)).getTabAt(index).select();
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(child)) {
                    return page.cast(child);
                }
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Runs the main looper until the app's timer threads have all gone back to waiting and
     * nothing they posted is left to run.
     */
    public static void settle() {
        int quiet = 0;
        while (quiet < 5) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            boolean timerBusy = Thread.getAllStackTraces().keySet().stream().anyMatch(
                    t -> t.getName().startsWith("Timer-") && t.getState() != Thread.State.WAITING);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = 0;
            } else if (timerBusy) {
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    /** Clicks a view inside a page, then lets the app's posts run. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** Types text into a field inside a page, then lets the app's posts run. */
    public static void enter(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        settle();
    }

    /** The text a view inside a page shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
