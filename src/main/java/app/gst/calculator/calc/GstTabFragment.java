/*
 * Hosts the GST tabs. It inflates the tabbed layout, fills its ViewPager through a
 * GstPagerAdapter, and links the TabLayout to the pager so tabs and pages stay in step. The
 * fragment also listens for tab selection itself and moves the pager to the chosen page.
 */
package app.gst.calculator.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.gst.calculator.R;

public class GstTabFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_hotel_gst, container, false);

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.hoteltab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        viewPager = (ViewPager) rootView.findViewById(R.id.hotel_pager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        GstPagerAdapter adapter = new GstPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setOnTabSelectedListener(this);
        // setupWithViewPager creates the tabs from the adapter, taking their labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    // Switches the pager to the tab's page
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match adapter positions, so tab 0 shows InclusiveGstFragment.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


}
