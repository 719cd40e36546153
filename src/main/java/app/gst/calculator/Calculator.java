/*
 * Hosts the calculator screen. Three tab pages, built once in onCreate, are swiped through a
 * ViewPager, and the tab strip takes its labels from the pager's adapter. Tab order follows the
 * order of the addFragment calls, because the adapter serves pages and titles by list index. The
 * activity also inflates an options menu whose share item sends a plain-text message through a
 * system chooser.
 */
package app.gst.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.gst.calculator.calc.GstTabFragment;
import app.gst.calculator.calc.NormalCalculatorFragment;
import app.gst.calculator.calc.OtherGstFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Calculator extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Each page instance is created once here and held by the adapter, with its title stored at
     * the same index. The two lists therefore have to be appended together.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GstTabFragment(), "Hotel GST");
        adapter.addFragment(new OtherGstFragment(), "Other GST");
        adapter.addFragment(new NormalCalculatorFragment(), "Calculator");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewPager = findViewById(R.id.calc_pager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.calctab);
        // Runs after the adapter is set, so the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.submit_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        if (item.getItemId() == R.id.action_share) {
            // Builds an ACTION_SEND intent that carries the string resource as plain text. The
            // chooser lets the user pick the target app each time.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.send_to));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "GST Calculator India"));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Pager adapter backed by two parallel lists: index i holds both a page fragment and its tab
     * title.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        // tab title of a page
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment f, String title) {
            fragments.add(f);
            titles.add(title);
        }

        // fragment shown on a page
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one. The fragment manager asks for it
            // only when that page does not yet have a fragment.
            return fragments.get(position);
        }
    }
}
