// Stand-in for ShareSDK's Platform: no server is reached. share and showUser answer from the
// platform's dev info, the content given and the account in its PlatformDb.
package cn.sharesdk.framework;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Empty in this stub; ShareSDK's Platform turns client-app SSO authorization off when passed
     * true.
     */
    public void SSOSetting(boolean disabled) {
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams sp) {
        String missing = isConfigured() ? sp.missingContent() : "no dev info";
        if (missing != null) {
            listener.onError(this, ACTION_SHARE, new Throwable(name + ": " + missing));
            return;
        }
        Log.i("ShareSDK", name + " <- " + sp.params);
        listener.onComplete(this, ACTION_SHARE, sp.params);
    }

    public void showUser(String account) {
        if (!isConfigured()) {
            listener.onError(this, ACTION_USER_INFOR, new Throwable(name + ": no dev info"));
        } else if (TextUtils.isEmpty(db.getUserId())) {
            listener.onError(this, ACTION_USER_INFOR, new Throwable(name + ": no account signed in"));
        } else {
            // Completes with an empty map, while ShareSDK's showUser hands over the user's profile
            // fields fetched from the platform.
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
        }
    }

    private boolean isConfigured() {
        HashMap<String, Object> info = ShareSDK.getDevInfo(name);
        return info != null && !(TextUtils.isEmpty((String) info.get("AppKey"))
                && TextUtils.isEmpty((String) info.get("AppId"))
                && TextUtils.isEmpty((String) info.get("ConsumerKey")));
    }

    public static class ShareParams {
        private final HashMap<String, Object> params;

        public ShareParams() {
            this(new HashMap<String, Object>());
        }

        public ShareParams(HashMap<String, Object> params) {
            this.params = new HashMap<String, Object>(params);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        /** What the share type needs and lacks, or null. */
        private String missingContent() {
            Integer type = (Integer) params.get("shareType");
            switch (type == null ? 0 : type) {
                case SHARE_TEXT:
                    return params.get("text") == null ? "no text" : null;
                case SHARE_IMAGE:
                    String path = (String) params.get("imagePath");
                    boolean found = path != null && new File(path).exists() || params.get("imageUrl") != null;
                    return found ? null : "no image";
                case SHARE_WEBPAGE:
                    return params.get("url") == null ? "no url" : null;
                default:
                    return "no share type";
            }
        }
    }
}
