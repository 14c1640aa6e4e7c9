/*
 * Maps layout ids and root view tags to binding classes, and maps BR ids back to property names. A
 * root's tag, such as "layout/activity_login_0", goes through getLayoutId to an R.layout id.
 * getDataBinder then calls that layout's static bind with the view and component.
 * convertBrIdToString indexes the InnerBrLookup table. Unknown tags, layouts or ids yield 0 or
 * null instead of throwing, so callers must check the result.
 */
package android.databinding;

import com.veldatia.sleep.R;
import com.veldatia.sleep.databinding.ActivityDeveloperBinding;
import com.veldatia.sleep.databinding.ActivityLoginBinding;
import com.veldatia.sleep.databinding.ActivityMainBinding;
import com.veldatia.sleep.databinding.ActivityReportBinding;
import com.veldatia.sleep.databinding.ActivityRunningBinding;
import com.veldatia.sleep.databinding.FragmentHomeHomeBinding;
import com.veldatia.sleep.databinding.FragmentHomeSettingBinding;
import com.veldatia.sleep.databinding.ItemHomeHistoryBakBinding;

/**
 * Layout id to binding class, as the data binding compiler generates it for the app.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    /**
     * Any layout id not listed returns null. This includes the 0 that getLayoutId gives for an
     * unknown tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_developer:
                return ActivityDeveloperBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_report:
                return ActivityReportBinding.bind(view, bindingComponent);
            case R.layout.activity_running:
                return ActivityRunningBinding.bind(view, bindingComponent);
            case R.layout.fragment_home_home:
                return FragmentHomeHomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_home_setting:
                return FragmentHomeSettingBinding.bind(view, bindingComponent);
            case R.layout.item_home_history_bak:
                return ItemHomeHistoryBakBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // No layout here has a merge root, so a binding always starts from one view.
        return null;
    }

    /**
     * A null tag and any unmatched tag both return 0, which no case in getDataBinder matches. The
     * "_0" suffix is part of the matched text, so "layout/activity_main_0" gives
     * R.layout.activity_main, but "layout/activity_main" gives 0.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_developer_0":
                return R.layout.activity_developer;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_report_0":
                return R.layout.activity_report;
            case "layout/activity_running_0":
                return R.layout.activity_running;
            case "layout/fragment_home_home_0":
                return R.layout.fragment_home_home;
            case "layout/fragment_home_setting_0":
                return R.layout.fragment_home_setting;
            case "layout/item_home_history_bak_0":
                return R.layout.item_home_history_bak;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Rejects negative ids and ids past the 20 names, so a bad id gives null instead of an
        // ArrayIndexOutOfBoundsException. For example, id 19 gives "user" and id 20 gives null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * BR ids in the order the compiler numbers them; the bindings use these numbers (handler 8,
     * report 15, sleepItem 16, user 19; firstName 4, lastName 11).
     */
    private static class InnerBrLookup {
        /**
         * A name's position in this array is its id. Inserting or reordering an entry shifts every
         * id after it away from the numbers the bindings use.
         */
        static String[] sKeys = new String[]{
                "_all", "badHour", "badMinutes", "badPercent", "firstName", "goodHour",
                "goodMinutes", "goodPercent", "handler", "headerHour", "headerMinutes",
                "lastName", "normalHour", "normalMinutes", "normalPercent", "report",
                "sleepItem", "sleepScore", "sleepTime", "user"};
    }
}
