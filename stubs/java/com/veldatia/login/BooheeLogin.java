package com.veldatia.login;

import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the maker's login module, whose account server can't be had here. It signs nobody
 * in for real: it answers the caller's listener, on the main thread, with the JSON that the app's
 * User parses, built from the input. The token and user key come from the account name (or the
 * platform's uid), so the same account gets the same ones at every login.
 */
public class BooheeLogin {

    private static final BooheeLogin INSTANCE = new BooheeLogin();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static BooheeLogin getInstance() {
        return INSTANCE;
    }

    public void booheeLogin(String name, String password, IBooheeLogin.OnAuthListener listener) {
        try {
            answer(account(name, name), listener);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void snsLogin(SHARE_MEDIA media, Map<String, String> auth, IBooheeLogin.OnAuthListener listener) {
        try {
            JSONObject result = account(media + ":" + auth.get("uid"), "");
            result.put("user_connections", new JSONObject().put("nickname", auth.get("name"))
                    .put("avatar_url", auth.get("iconurl")));
            answer(result, listener);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject account(String id, String name) throws JSONException {
        String key = Integer.toHexString(id.hashCode());
        return new JSONObject().put("token", "token-" + key).put("user", new JSONObject()
                .put("user_key", key).put("user_name", name).put("avatar_url", ""));
    }

    private void answer(final JSONObject result, final IBooheeLogin.OnAuthListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result.toString());
            }
        });
    }
}
