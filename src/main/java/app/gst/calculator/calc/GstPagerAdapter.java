/*
 * Supplies the two GST pages to a ViewPager and creates a new fragment for each request. Position
 * 0, titled "SUBTRACT GST", is InclusiveGstFragment; position 1, "ADD GST", is
 * ExclusiveGstFragment.
 */
package app.gst.calculator.calc;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class GstPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The array's length sets the page count, so titles and getItem cases must change together.
     */
    String[] tabTitles =new String[]{"SUBTRACT GST","ADD GST"};

    public GstPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }


    @Override
    public Fragment getItem(int position ) {
        switch (position)
        {
            case 0:
                return new InclusiveGstFragment();
            case 1:
                return new ExclusiveGstFragment();
        }
        return null;
    }


}
