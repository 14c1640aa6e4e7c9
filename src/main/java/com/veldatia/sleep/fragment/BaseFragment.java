/*
 * Empty support-library Fragment that HistoryFragment, HomeFragment and SettingFragment extend.
 */
package com.veldatia.sleep.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

}
