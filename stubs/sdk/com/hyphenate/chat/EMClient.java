// Stand-in for the Hyphenate (Easemob) chat SDK: no chat server, every login succeeds at once.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        callback.onSuccess();
    }

    public int logout(boolean unbindToken) {
        return 0;
    }

    public EMGroupManager groupManager() {
        return new EMGroupManager();
    }

    public EMChatManager chatManager() {
        return new EMChatManager();
    }

    public static class EMGroupManager {
        /**
         * Empty here; the Hyphenate SDK loads saved groups and conversations from its local store.
         */
        public void loadAllGroups() {
        }
    }

    public static class EMChatManager {
        public void loadAllConversations() {
        }
    }
}
