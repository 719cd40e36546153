/*
 * Robolectric checks of the app shell: the splash screen's animations and its hand-over to
 * Calculator after half a second, the three main tabs and their pages, and the share menu's
 * chooser. Every test after the first starts through AppHost.launch, which follows the launcher
 * intent through the splash.
 */
package app.gst.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.gst.calculator.calc.GstTabFragment;
import app.gst.calculator.calc.NormalCalculatorFragment;
import app.gst.calculator.calc.OtherGstFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashOpensCalculatorAfterHalfASecondAndCloses() {
        // Animation frames would otherwise move the clock on by themselves.
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        for (int id : new int[] {R.id.app_log, R.id.hotel_title_text, R.id.hotel_title_sub_text, R.id.splash_hotel_title}) {
            assertNotNull(splash.findViewById(id).getAnimation());
        }
        // Idling 499 ms and then 1 ms more pins the hand-over to exactly 500 ms: nothing has
        // started at 499, and the Calculator intent is there at 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Calculator.class.getName(), next.getComponent().getClassName());
        // Besides starting Calculator, the splash must have called finish on itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenHasThreeTabsEachShowingItsPage() throws Exception {
        FragmentActivity calc = AppHost.launch();
        TabLayout tabs = calc.findViewById(R.id.calctab);
        ViewPager pager = calc.findViewById(R.id.calc_pager);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"Hotel GST", "Other GST", "Calculator"};
        Class<?>[] pages = {GstTabFragment.class, OtherGstFragment.class, NormalCalculatorFragment.class};
        int[] views = {R.id.hoteltab, R.id.add_gst, R.id.buttonOne};
        // Going from the last tab down means tabs 1 and 0 are each selected after another tab was,
        // so the pager has to move to them.
        for (int i = 2; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            Fragment page = AppHost.openTab(calc, R.id.calctab, i, pages[i].asSubclass(Fragment.class));
            assertEquals(i, pager.getCurrentItem());
            // isShown needs the view and every ancestor visible and attached, so this proves the
            // page is on screen and not only created.
            assertTrue(page.getView().findViewById(views[i]).isShown());
        }
        // The link runs both ways: moving the pager directly must move the tab strip's selection
        // as well.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void shareOpensChooserWithTheAppText() throws Exception {
        FragmentActivity calc = AppHost.launch();
        // clickMenuItem reports whether the activity handled the share item.
        assertTrue(shadowOf(calc).clickMenuItem(R.id.action_share));
        Intent chooser = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("GST Calculator India", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(calc.getString(R.string.send_to), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
