/*
 * String constants naming user-interface events: the drawing switch, tab clicks, start/stop and
 * mode clicks, report viewing, edit and delete, account actions and data backup. Each value is the
 * lower-case form of its constant's name, so no two values collide.
 */
package com.veldatia.sleep.utils;

public class Event {
    // 绘图开关点击
    public static final String CLICK_DRAW_OFF = "click_draw_off";
    public static final String CLICK_DRAW_ON = "click_draw_on";


    public static final String CLICK_SLEEP_TAB = "click_sleep_tab";
    public static final String CLICK_REPORT_TAB = "click_report_tab";
    public static final String CLICK_SETTINGS_TAB = "click_settings_tab";


    /**
     * Start and stop clicks, followed by the three mode choices (round, square, triangle).
     */
    public static final String CLICK_START = "click_start";
    public static final String CLICK_STOP = "click_stop";
    public static final String CLICK_ROUND_MODE = "click_round_mode";
    public static final String CLICK_SQUARE_MODE = "click_square_mode";
    public static final String CLICK_TRIANGLE_MODE = "click_triangle_mode";


    // 查看报告详情
    public static final String VIEW_REPORT_DETAIL = "view_report_detail";
    /**
     * 点击编辑按钮
     */
    public static final String CLICK_EDIT = "click_edit";
    /**
     * 点击删除按钮
     */
    public static final String CLICK_DELETE = "click_delete";
    // 账号登录
    public static final String ACCOUNT_LOGIN = "account_login";
    // 账号注册
    public static final String ACCOUNT_REGISTER = "account_register";
    public static final String ACCOUNT_LOGOUT = "account_logout";
    /**
     * 点击备份数据按钮
     */
    public static final String CLICK_BACKUP_DATA = "click_backup_data";

}
