/*
 * Keeps the signed-in account as one Gson-serialized JSON string in a private SharedPreferences
 * file and reads it back into a User on demand. read returns a blank User when nothing is stored,
 * so callers never get null, and logout stores an empty string, which read treats the same way.
 * Both login parsers read the stored user and overwrite its token, key, name and avatar from a
 * server response. They then set the login source and save the user back, but on non-JSON input
 * they return without saving.
 */
package com.veldatia.sleep.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.veldatia.sleep.SleepApplication;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    private String userToken; // 登录获得的 token

    private String userKey;
    private String avatarUrl; // 头像地址
    private String userName;
    private From from;

    /**
     * Shared by read and save, and created on first use of either.
     */
    private static Gson mGson;

    public enum From {
        WeChat, Sina, Boohee
    }

    private static final String PREFERENCE_NAME = "Sleep_User_Preference";
    private static final String KEY_USER_INFO = "user_info";

    private User() {
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    /**
     * A fresh or logged-out User has a null or empty token, so this token check is the whole login
     * test.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(userToken);
    }

    private static final SharedPreferences getInstance() {
        return SleepApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Gson fills fields from the stored JSON; any field absent there stays at its Java default,
     * null for the strings and the enum.
     */
    public static User read() {
        String json = getInstance().getString(KEY_USER_INFO, "");
        User user;
        if (TextUtils.isEmpty(json)) {
            user = new User();
        } else {
            if (mGson == null) {
                mGson = new Gson();
            }
            user = mGson.fromJson(json, User.class);
        }
        return user;
    }

    public static void save(User user) {
        if (mGson == null) {
            mGson = new Gson();
        }
        String json = mGson.toJson(user);
        // commit writes synchronously, so a read right after this sees the new value.
        getInstance().edit().putString(KEY_USER_INFO, json).commit();
    }

    public static void logout() {
        getInstance().edit().putString(KEY_USER_INFO, "").commit();
    }

    /**
     * Any field the response lacks becomes an empty string rather than keeping its old value,
     * since optString defaults to empty: for {"token":"t"} the key, name and avatar are all
     * cleared.
     */
    public static void parseBooheeLogin(String response) {
        User user = read();
        JSONObject result;
        try {
            result = new JSONObject(response);
            user.setUserToken(result.optString("token"));
            JSONObject userJson = result.optJSONObject("user");
            // A response without a user object, such as an error envelope, reads as empty.
            if (userJson == null) {
                userJson = new JSONObject();
            }
            user.setUserKey(userJson.optString("user_key"));
            user.setUserName(userJson.optString("user_name"));
            user.setAvatarUrl(userJson.optString("avatar_url"));
        } catch (JSONException e) {
            // A response that is not JSON changes and saves nothing.
            e.printStackTrace();
            return;
        }
        user.setFrom(From.Boohee);
        save(user);
    }

    public static void parseSNSLogin(String response, SHARE_MEDIA media) {
        User user = read();
        try {
            // Only this constructor can throw here; every lookup after it is an opt call that
            // returns an empty value instead.
            JSONObject result = new JSONObject(response);
            user.setUserToken(result.optString("token"));
            JSONObject userJson = result.optJSONObject("user");
            if (userJson == null) {
                userJson = new JSONObject();
            }
            user.setUserKey(userJson.optString("user_key"));
            JSONObject userConnections = result.optJSONObject("user_connections");
            if (userConnections == null) {
                userConnections = new JSONObject();
            }
            // The user object's name wins, and the connection's nickname is used only when that
            // name is empty or missing; the avatar below follows the same rule.
            String name = userJson.optString("user_name");
            if (TextUtils.isEmpty(name)) {
                name = userConnections.optString("nickname");
                user.setUserName(name);
            } else {
                user.setUserName(name);
            }
            String url = userJson.optString("avatar_url");
            if (TextUtils.isEmpty(url)) {
                url = userConnections.optString("avatar_url");
                user.setAvatarUrl(url);
            } else {
                user.setAvatarUrl(url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Only WEIXIN and SINA set the source; any other media keeps whatever source the stored
        // user already had.
        switch (media) {
            case WEIXIN:
                user.setFrom(From.WeChat);
                break;
            case SINA:
                user.setFrom(From.Sina);
                break;
        }
        save(user);
    }

}
