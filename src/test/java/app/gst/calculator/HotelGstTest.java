/*
 * Drives the two inner pages of the Hotel GST tab through the UI, typing into the amount field and
 * reading the text outputs once AppHost.enter has let timer tasks and posted work finish. ADD GST
 * takes a price before tax and shows rate, tax, total and the CGST/SGST split; SUBTRACT GST takes
 * a total with tax included and shows base price, rate, tax and split. The slab tests pin where
 * the rate steps from 0% to 12% to 18%.
 */
package app.gst.calculator;

import static app.gst.calculator.AppHost.enter;
import static app.gst.calculator.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.gst.calculator.calc.ExclusiveGstFragment;
import app.gst.calculator.calc.GstTabFragment;
import app.gst.calculator.calc.InclusiveGstFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotelGstTest {

    /**
     * Output ids in the order assertFields expects its strings; other_gst_div holds the split on
     * both pages.
     */
    private static final int[] ADD_OUTPUTS = {R.id.gst_percentage_cal, R.id.gst_amount_cal,
        R.id.gst_total, R.id.other_gst_div};
    private static final int[] SUBTRACT_OUTPUTS = {R.id.gst_in_sell, R.id.gst_in_percentage_cal,
        R.id.gst_in_amount_cal, R.id.other_gst_div};

    private FragmentActivity calc;

    /**
     * Each test starts on the Hotel GST main tab so that the inner hoteltab strip exists.
     */
    @Before
    public void openHotelTab() throws Exception {
        calc = AppHost.launch();
        AppHost.openTab(calc, R.id.calctab, 0, GstTabFragment.class);
    }

    /**
     * Inner tab 1 is ADD GST and tab 0 is SUBTRACT GST, as innerTabsSwitchPages checks.
     */
    private View addPage() {
        return AppHost.openTab(calc, R.id.hoteltab, 1, ExclusiveGstFragment.class).getView();
    }

    private View subtractPage() {
        return AppHost.openTab(calc, R.id.hoteltab, 0, InclusiveGstFragment.class).getView();
    }

    /**
     * Matches by index, so expected needs at least as many strings as ids has entries.
     */
    private static void assertFields(View page, int[] ids, String... expected) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(page, ids[i]));
        }
    }

    @Test
    public void innerTabsSwitchPages() {
        TabLayout tabs = calc.findViewById(R.id.hoteltab);
        ViewPager pager = calc.findViewById(R.id.hotel_pager);
        assertEquals("SUBTRACT GST", tabs.getTabAt(0).getText().toString());
        assertEquals("ADD GST", tabs.getTabAt(1).getText().toString());
        addPage();
        assertEquals(1, pager.getCurrentItem());
        subtractPage();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void addGstFillsRateGstTotalAndSplit() {
        View page = addPage();
        enter(page, R.id.gst_sell, "2000");
        // 2000 falls in the 12% slab: 2000 × 12% = 240 tax and 2,240 total, split as 6% = 120 each
        // way, with a grouping comma from a thousand up.
        assertFields(page, ADD_OUTPUTS, "12%", "240", "2,240", "(CGST:6% = 120),(SGST:6% = 120)");
        enter(page, R.id.gst_sell, "10000");
        // 10000 falls in the 18% slab: 1,800 tax and 11,800 total, split as 9% = 900 each way.
        assertFields(page, ADD_OUTPUTS, "18%", "1,800", "11,800", "(CGST:9% = 900),(SGST:9% = 900)");
        enter(page, R.id.gst_sell, "500");
        // Below 1000 no GST applies: the total shows as 500.0 and the split stays empty.
        assertFields(page, ADD_OUTPUTS, "0%", "0", "500.0", "");
        // Filling the fields first makes the reset below a visible change from the blank start.
        enter(page, R.id.gst_sell, "2000");
        // Text that is no number resets every field.
        enter(page, R.id.gst_sell, ".");
        assertFields(page, ADD_OUTPUTS, "0%", "0", "0", "");
    }

    @Test
    public void addGstSlabEdges() {
        View page = addPage();
        // Values on both sides of each step: up to 999.995 stays at 0%, 1000 starts 12%, 7499.995
        // is still 12% and 7500 starts 18%.
        String[][] cases = {{"999.995", "0%"}, {"1000", "12%"}, {"7499.995", "12%"}, {"7500", "18%"}};
        for (String[] c : cases) {
            enter(page, R.id.gst_sell, c[0]);
            // The typed amount is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], text(page, R.id.gst_percentage_cal));
        }
    }

    @Test
    public void subtractGstFillsBasePriceRateGstAndSplit() {
        View page = subtractPage();
        enter(page, R.id.gst_in_total, "1120");
        // 1120 includes 12% GST: 1120 / 1.12 = 1,000 base and 120 tax, 60 each way.
        assertFields(page, SUBTRACT_OUTPUTS, "1,000", "12%", "120", "(CGST:6% = 60),(SGST:6% = 60)");
        enter(page, R.id.gst_in_total, "11800");
        // 11800 / 1.18 = 10,000 base and 1,800 tax, 900 each way.
        assertFields(page, SUBTRACT_OUTPUTS, "10,000", "18%", "1,800", "(CGST:9% = 900),(SGST:9% = 900)");
        enter(page, R.id.gst_in_total, "999.995");
        // Below the first slab the base is shown as typed, at 0% with no tax and no split.
        assertFields(page, SUBTRACT_OUTPUTS, "999.995", "0%", "0", "");
        // None of these entries may have raised a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subtractGstSlabEdges() {
        View page = subtractPage();
        // The same edges as for ADD GST, here applied to the total that includes tax.
        String[][] cases = {{"999.995", "0%"}, {"1000", "12%"}, {"7499.995", "12%"}, {"7500", "18%"}};
        for (String[] c : cases) {
            enter(page, R.id.gst_in_total, c[0]);
            assertEquals(c[0], c[1], text(page, R.id.gst_in_percentage_cal));
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
