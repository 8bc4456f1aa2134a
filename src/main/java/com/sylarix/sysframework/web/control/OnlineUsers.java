/*
 * Keeps one shared map from session id to logged-in user, reached through getInstance; the map is
 * synchronized for concurrent sessions, and adding under an id already held replaces that user.
 */
package com.sylarix.sysframework.web.control;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The users logged in now, by session id. */
public class OnlineUsers {
    private static final OnlineUsers INSTANCE = new OnlineUsers();
    private final Map users = Collections.synchronizedMap(new HashMap());

    public static OnlineUsers getInstance() {
        return INSTANCE;
    }

    public void addUser(String sessionId, Object user) {
        users.put(sessionId, user);
    }

    public void removeUser(String sessionId) {
        users.remove(sessionId);
    }
}
