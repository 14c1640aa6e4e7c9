/*
 * Builds the report for one stored night and shows it through data binding. The night arrives as a
 * SleepItem extra. createReport turns its times into a header length and a time range, and turns
 * its level string into hours, minutes and a percent per level, plus a score. The raw string also
 * goes to the graph view.
 */
package com.veldatia.sleep;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.databinding.ActivityReportBinding;
import com.veldatia.sleep.observable.ReportObservable;
import com.veldatia.sleep.utils.DateTimeUtils;
import com.veldatia.sleep.utils.DevPreferences;
import com.veldatia.sleep.widget.BaseActivity;

/**
 * The report of one night: its length, score, the time spent in each level and its graph.
 */
public class ReportActivity extends BaseActivity {

    public static final String KEY_SLEEP_ITEM = "key_sleep_item";

    private static final String TIME_FORMAT = "HH:mm";

    public static void comeOnBaby(Context context, SleepItem item) {
        Intent intent = new Intent(context, ReportActivity.class);
        // Taken as a Serializable extra; onCreate casts it back with getSerializableExtra.
        intent.putExtra(KEY_SLEEP_ITEM, item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        SleepItem item = (SleepItem) getIntent().getSerializableExtra(KEY_SLEEP_ITEM);
        binding.setReport(createReport(item));
        // The graph view draws from the raw level string, not from the computed report.
        binding.ssSleep.setValue(item.getValue());
    }

    private ReportObservable createReport(SleepItem item) {
        String start = item.getStart_on();
        String end = item.getEnd_on();
        String value = item.getValue();
        ReportObservable report = new ReportObservable();
        report.setHeaderHour(String.valueOf(DateTimeUtils.computerHours(start, end)));
        report.setHeaderMinutes(String.valueOf(DateTimeUtils.computerMinutes(start, end)));
        report.setSleepTime(DateTimeUtils.dateTimeString2String(start, TIME_FORMAT) + " - "
                + DateTimeUtils.dateTimeString2String(end, TIME_FORMAT));

        // Levels as CoreService writes them: '2' awake (bad), '1' light (normal), '0' deep (good).
        String[] bad = level(value, '2');
        String[] normal = level(value, '1');
        String[] good = level(value, '0');
        report.setBadHour(bad[0]);
        report.setBadMinutes(bad[1]);
        report.setBadPercent(bad[2]);
        report.setNormalHour(normal[0]);
        report.setNormalMinutes(normal[1]);
        report.setNormalPercent(normal[2]);
        report.setGoodHour(good[0]);
        report.setGoodMinutes(good[1]);
        report.setGoodPercent(good[2]);
        // The score is 100 minus the percent of awake cycles. For example, value "0012" has one
        // '2' of 4 characters, so 25 percent and a score of 75.
        report.setSleepScore(String.valueOf(100 - percent(count(value, '2'), value.length())));
        return report;
    }

    /**
     * Hours, minutes and percent of the night spent at one level; each character is one save
     * cycle.
     */
    private static String[] level(String value, char level) {
        // Count times the save cycle from DevPreferences gives ms, then minutes.
        int count = count(value, level);
        // The long cast comes before the multiply, so large counts cannot overflow int. For
        // example, 14 cycles at 300000 ms gives 4200000 / 60000 = 70 minutes, shown as "1" and
        // "10".
        long minutes = (long) count * DevPreferences.getSaveCycle() / 60000;
        return new String[]{String.valueOf(minutes / 60), String.valueOf(minutes % 60),
                String.valueOf(percent(count, value.length()))};
    }

    private static int count(String value, char level) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == level) {
                count++;
            }
        }
        return count;
    }

    private static int percent(int count, int total) {
        // Integer division truncates, so 1 of 3 gives 33. An empty value gives 0 instead of
        // dividing by zero.
        return total == 0 ? 0 : count * 100 / total;
    }
}
