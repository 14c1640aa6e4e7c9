/*
 * App-wide flags and choices kept in a private SharedPreferences file separate from the developer
 * one; each is read with a default and written with a synchronous commit(). Several setters take
 * no argument and write one fixed value, so those flags move only one way. The rectangle and
 * triangle visibilities go from View.GONE to View.VISIBLE, the first-start flag from true to
 * false, and the white-list flag from false to true.
 */
package com.veldatia.sleep.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.widget.StartButton;

public class SysPreferences
{

	private SysPreferences() {

	}

    public static final String KEY_IS_FIRST_START = "is_first";

	private static final String PREFERENCE_NAME = "Sleep_System_Preference";

	private static final SharedPreferences getInstance() {
		return SleepApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static final String KEY_IS_DRAW = "is_draw";

	public static void setDraw(boolean isDraw)
	{
		getInstance().edit().putBoolean(KEY_IS_DRAW, isDraw).commit();
	}

	public static boolean isDraw()
	{
		return getInstance().getBoolean(KEY_IS_DRAW, true);
	}
	
	public static final String KEY_HOME_DRAW_TYPE = "home_draw_type";
	
	public static void setHomeDrawType(String drawType)
	{
		getInstance().edit().putString(KEY_HOME_DRAW_TYPE, drawType).commit();
	}

	public static String getHomeDrawType()
	{
		// Stores a StartButton.Status constant's name() string and defaults to Circle. A value
		// stored under an earlier constant name would no longer match any current constant.
		return getInstance().getString(KEY_HOME_DRAW_TYPE, StartButton.Status.Circle.name());
	}
	
	public static final String KEY_START_ALERT = "home_start_alert";
	
	public static void setShowStartAlert(boolean show)
	{
		getInstance().edit().putBoolean(KEY_START_ALERT, show).commit();
	}

	public static boolean isShowStartAlert()
	{
		return getInstance().getBoolean(KEY_START_ALERT, true);
	}

	public static final String KEY_IS_SHOW_RECTANGLE = "is_show_rectangle";

	public static int rectangleVisibility(){
		// The stored value is a View visibility constant rather than a boolean, and it defaults to
		// View.GONE until setRectangleVisibility runs.
		return getInstance().getInt(KEY_IS_SHOW_RECTANGLE, View.GONE);
	}
	public static void setRectangleVisibility()
	{
		getInstance().edit().putInt(KEY_IS_SHOW_RECTANGLE, View.VISIBLE).commit();
	}

	public static final String KEY_IS_SHOW_TRIANGLE = "is_show_triangle";

	public static int triangleVisibility(){
		return getInstance().getInt(KEY_IS_SHOW_TRIANGLE, View.GONE);
	}
	public static void setTriangleVisibility()
	{
		getInstance().edit().putInt(KEY_IS_SHOW_TRIANGLE, View.VISIBLE).commit();
	}

    public static void setIsFirstStart()
    {
        // Only false is ever written, so isFirstStart returns true just until this has been called
        // once.
        getInstance().edit().putBoolean(KEY_IS_FIRST_START, false).commit();
    }

    public static boolean isFirstStart()
    {
        return getInstance().getBoolean(KEY_IS_FIRST_START, true);
    }

    public static final String KEY_IS_SHOW_WHITE_LIST = "is_show_white_list";
    public static void setShowWhiteList()
	{
		getInstance().edit().putBoolean(KEY_IS_SHOW_WHITE_LIST, true).commit();
	}

	public static boolean isShowWhiteList(){
		return getInstance().getBoolean(KEY_IS_SHOW_WHITE_LIST, false);
	}

    /**
     * 正在执行 睡眠监控程序
     */
    public static final String KEY_IS_RUNNING = "is_kill";

    public static void setIsRunning(boolean isRunning)
    {
		getInstance().edit().putBoolean(KEY_IS_RUNNING, isRunning).commit();
	}

	public static boolean isRunning()
	{
		return getInstance().getBoolean(KEY_IS_RUNNING, false);
	}
}
