/*
 * Checks under Robolectric how DateTimeUtils labels and measures a night, and how User turns login
 * replies into the stored user that User.read returns.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.veldatia.sleep.model.User;
import com.veldatia.sleep.utils.DateTimeUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the history, report and login jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void recordDatesAndLengthsFollowTheirFormats() {
        // Start and end on one day give a single date. A night across a month boundary writes both
        // dates in full, joined by "-". A start that does not parse gives "".
        assertEquals("3月5日", DateTimeUtils.recordDateTime("2026-03-05 01:00:00", "2026-03-05 07:00:00"));
        assertEquals("3月31日-4月1日", DateTimeUtils.recordDateTime("2026-03-31 22:00:00", "2026-04-01 07:00:00"));
        assertEquals("", DateTimeUtils.recordDateTime("yesterday", "2026-04-01 07:00:00"));
        // From 20:00 on 1 March to 22:30:59 the next day is 26 h 30 min 59 s, shown as 1天2小时30分,
        // so the seconds are dropped. computerHours gives 2, the hours left after the whole day.
        // computerMinutes still gives 30 with the later time passed first.
        assertEquals("1天2小时30分", DateTimeUtils.computerTwoDay("2026-03-01 20:00:00", "2026-03-02 22:30:59"));
        assertEquals(2, DateTimeUtils.computerHours("2026-03-01 20:00:00", "2026-03-02 22:30:00"));
        assertEquals(30, DateTimeUtils.computerMinutes("2026-03-02 22:30:00", "2026-03-01 20:00:00"));
    }

    @Test
    public void snsLoginPrefersTheUsersOwnNameOverTheNickname() {
        // The reply carries both user.user_name and user_connections.nickname. The stored name
        // comes from user_name, the avatar from user_connections, and SHARE_MEDIA.SINA becomes
        // From.Sina.
        User.parseSNSLogin("{\"token\":\"t\",\"user\":{\"user_key\":\"k\",\"user_name\":\"own\"},"
                + "\"user_connections\":{\"nickname\":\"nick\",\"avatar_url\":\"a\"}}", SHARE_MEDIA.SINA);
        User user = User.read();
        assertEquals("own", user.getUserName());
        assertEquals("a", user.getAvatarUrl());
        assertEquals(User.From.Sina, user.getFrom());
    }

    @Test
    public void loginResponsesWithoutUserOrConnectionsReadAsEmpty() {
        // A reply with only code and message leaves User.read reporting no login.
        User.parseBooheeLogin("{\"code\":500,\"message\":\"server error\"}");
        assertFalse(User.read().isLogin());
        // With no user_connections and no user_name, the key is still kept and the name reads as
        // "". WEIXIN maps to From.WeChat.
        User.parseSNSLogin("{\"token\":\"t\",\"user\":{\"user_key\":\"k\"}}", SHARE_MEDIA.WEIXIN);
        User user = User.read();
        assertEquals("k", user.getUserKey());
        assertEquals("", user.getUserName());
        assertEquals(User.From.WeChat, user.getFrom());
    }
}
