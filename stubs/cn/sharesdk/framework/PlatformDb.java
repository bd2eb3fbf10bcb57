// Stand-in for ShareSDK's PlatformDb: the account a platform is signed in with, kept in memory.
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformDb {
    private JSONObject data = new JSONObject();

    public String exportData() {
        return data.toString();
    }

    /** Puts in the signed-in account: {"userID", "nickname", "icon", "token"}. */
    public void importData(String json) {
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void removeAccount() {
        data = new JSONObject();
    }

    public String getToken() {
        return data.optString("token");
    }

    public String getUserId() {
        return data.optString("userID");
    }

    public String getUserName() {
        return data.optString("nickname");
    }

    public String getUserIcon() {
        return data.optString("icon");
    }
}
