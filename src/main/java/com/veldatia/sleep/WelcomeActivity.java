/*
 * Shows a swipeable introduction on the first start and otherwise forwards straight to
 * HomeActivity. onCreate checks the first-start preference before any layout is inflated. On a
 * first start it wires a ViewPager to a fragment adapter and attaches the line indicator to that
 * pager. The adapter builds each page from one index into three parallel resource arrays and tells
 * the final page that it is the last.
 */
package com.veldatia.sleep;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.veldatia.sleep.fragment.WelcomeFragment;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.utils.SysUtils;
import com.veldatia.sleep.widget.BaseActivity;
import com.viewpagerindicator.LinePageIndicator;

public class WelcomeActivity extends BaseActivity {

    /**
     * DATA, TITLE and SUBTITLE are parallel: index n of each describes page n. getItem indexes all
     * three with one position while getCount uses only DATA's length, so the arrays must keep
     * equal lengths.
     */
    private static final int[] DATA = new int[]{R.drawable.img_intro_1, R.drawable
            .img_intro_2, R.drawable.img_intro_4};

    private static final int[] TITLE = new int[]{R.string.welcome_title_0, R.string
            .welcome_title_1, R.string.welcome_title_3};

    private static final int[] SUBTITLE = new int[]{R.string
            .welcome_subtitle_0, R.string.welcome_subtitle_1, R.string.welcome_subtitle_3};

    private ViewPager viewContent;
    private LinePageIndicator viewIndicator;

    private IntroductionAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intro shows once; later starts go straight home.
        if (!SysPreferences.isFirstStart()) {
            SysUtils.comeOnBaby(this, HomeActivity.class);
            // Finishing and returning before setContentView means no layout, pager or adapter is
            // built on later starts.
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        viewContent = (ViewPager) findViewById(R.id.viewContent);
        viewIndicator = (LinePageIndicator) findViewById(R.id.viewIndicator);

        mAdapter = new IntroductionAdapter(getSupportFragmentManager());
        viewContent.setAdapter(mAdapter);
        // The adapter is set on the pager before the indicator is attached, so the indicator
        // follows a pager that already has its pages.
        viewIndicator.setViewPager(viewContent);
    }

    class IntroductionAdapter extends FragmentPagerAdapter {

        public IntroductionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public WelcomeFragment getItem(int position) {
            int resId = DATA[position];
            int titleId = TITLE[position];
            int subTitleId = SUBTITLE[position];
            // The last-page flag is true only for the final position: with three pages, position 2
            // gives 2 + 1 == 3.
            return WelcomeFragment.newInstance(titleId, subTitleId, resId, position + 1 == DATA
                    .length);
        }

        @Override
        public int getCount() {
            return DATA.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the data set is
            // reported changed, rather than keeping pages in place.
            return POSITION_NONE;
        }
    }
}
