package com.umeng.socialize.bean;

/**
 * Stand-in for the social sign-in SDK's platform list: the platforms that the app signs in with.
 */
public enum SHARE_MEDIA {
    /**
     * Only two platforms, unlike the SDK's enum, which lists many more.
     */
    WEIXIN, SINA
}
