package com.veldatia.login;

/**
 * Stand-in for the maker's login module: the callback that its logins answer.
 */
public interface IBooheeLogin {

    interface OnAuthListener {
        void onSuccess(String user);

        void onFail(int code, String msg);
    }
}
