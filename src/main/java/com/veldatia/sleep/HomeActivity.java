/*
 * Hosts three pages in a ViewPager: sleep, history and settings. Each tab button's click logs an
 * analytics event and moves the pager to its page. TABS, EVENTS and the adapter's positions share
 * one index, so the three must stay in the same order.
 */
package com.veldatia.sleep;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldatia.sleep.fragment.HistoryFragment;
import com.veldatia.sleep.fragment.HomeFragment;
import com.veldatia.sleep.fragment.SettingFragment;
import com.veldatia.sleep.utils.Event;
import com.veldatia.sleep.widget.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * The three tabs: sleep, report (history) and settings.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i is both the pager position and the matching EVENTS entry.
     */
    private static final int[] TABS = new int[]{R.id.btSleep, R.id.btReport, R.id.btSetting};

    /**
     * Must keep the same length and order as TABS, because onClick reads EVENTS[i] for TABS[i].
     */
    private static final String[] EVENTS = new String[]{Event.CLICK_SLEEP_TAB, Event
            .CLICK_REPORT_TAB, Event.CLICK_SETTINGS_TAB};

    private ViewPager vpContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        vpContent = (ViewPager) findViewById(R.id.vpContent);
        // All three stay attached: their setUserVisibleHint reads views and the database.
        vpContent.setOffscreenPageLimit(TABS.length - 1);
        vpContent.setAdapter(new HomeAdapter(getSupportFragmentManager()));
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Finds the clicked button's index in TABS. For example, btReport is i = 1, so the event
        // logged is CLICK_REPORT_TAB and the pager shows HistoryFragment.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == v.getId()) {
                MobclickAgent.onEvent(this, EVENTS[i]);
                vpContent.setCurrentItem(i);
            }
        }
    }

    class HomeAdapter extends FragmentPagerAdapter {

        public HomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions follow TABS. Position 0, and any position not listed, gets HomeFragment.
            switch (position) {
                case 1:
                    return new HistoryFragment();
                case 2:
                    return new SettingFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            // Tied to TABS so the number of pages always equals the number of tab buttons.
            return TABS.length;
        }
    }
}
