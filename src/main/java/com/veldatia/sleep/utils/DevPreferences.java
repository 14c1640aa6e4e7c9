/*
 * Developer settings kept as key-value pairs in a private SharedPreferences file, looked up again
 * from the application context on each call. Each setter writes one key with commit(). Each getter
 * falls back to a default when its key is absent: the point, duration and cycle values to the
 * matching CoreService constants, the QA flag to false and the sleep data to an empty string.
 */
package com.veldatia.sleep.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldatia.sleep.CoreService;
import com.veldatia.sleep.SleepApplication;

public class DevPreferences
{

	private DevPreferences() {

	}

	private static final String PREFERENCE_NAME = "Sleep_Developer_Preference";

	private static final SharedPreferences getInstance() {
		return SleepApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static final String KEY_IS_QA = "is_QA";

	public static void setQA(boolean isQA)
	{
		// commit() writes synchronously, and its boolean success result is ignored.
		getInstance().edit().putBoolean(KEY_IS_QA, isQA).commit();
	}

	public static boolean isQA()
	{
		return getInstance().getBoolean(KEY_IS_QA, false);
	}

	/**
	 * Changing either point key's string orphans the value already stored under it.
	 */
	public static final String KEY_MIN_POINT = "min_point";

	public static void setMinPoint(int point)
	{
		getInstance().edit().putInt(KEY_MIN_POINT, point).commit();
	}

	public static int getMinPoint()
	{
		// Until setMinPoint has stored a value, this returns CoreService.MIN_POINT. Changing that
		// constant therefore affects only installs that have no stored value.
		return getInstance().getInt(KEY_MIN_POINT, CoreService.MIN_POINT);
	}

	public static final String KEY_MAX_POINT = "max_point";

	public static void setMaxPoint(int point)
	{
		getInstance().edit().putInt(KEY_MAX_POINT, point).commit();
	}

	public static int getMaxPoint()
	{
		return getInstance().getInt(KEY_MAX_POINT, CoreService.MAX_POINT);
	}
	
	public static final String KEY_SAVE_DURATION = "save_duration";

	public static void setSaveDuration(int duration)
	{
		getInstance().edit().putInt(KEY_SAVE_DURATION, duration).commit();
	}

	public static int getSaveDuration()
	{
		return getInstance().getInt(KEY_SAVE_DURATION, CoreService.SAVE_DURATION);
	}
	
	public static final String KEY_SAVE_CYCLE = "save_cycle";

	public static void setSaveCycle(int cycle)
	{
		getInstance().edit().putInt(KEY_SAVE_CYCLE, cycle).commit();
	}

	public static int getSaveCycle()
	{
		return getInstance().getInt(KEY_SAVE_CYCLE, CoreService.SAVE_CYCLE);
	}
	
	public static final String KEY_TEMP_SLEEP_DATA = "temp_sleep_data";

	public static void setSleepData(String data)
	{
		getInstance().edit().putString(KEY_TEMP_SLEEP_DATA, data).commit();
	}

	public static String getSleepData()
	{
		// An empty string, not null, marks that no sleep data has been stored.
		return getInstance().getString(KEY_TEMP_SLEEP_DATA, "");
	}
}
