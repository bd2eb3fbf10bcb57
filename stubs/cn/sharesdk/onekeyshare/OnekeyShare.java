// Stand-in for ShareSDK's OnekeyShare panel: a plain list dialog of the platforms that have dev
// info and are not hidden; a click shares the kept content to that platform.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class OnekeyShare {
    private final HashMap<String, Object> content = new HashMap<String, Object>();
    private final HashSet<String> hidden = new HashSet<String>();
    private PlatformActionListener callback;

    public void setTitle(String title) {
        content.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        content.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        content.put("text", text);
    }

    public void setSite(String site) {
        content.put("site", site);
    }

    public void setImageUrl(String imageUrl) {
        content.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        content.put("imagePath", imagePath);
    }

    public void setUrl(String url) {
        content.put("url", url);
    }

    public void setSiteUrl(String siteUrl) {
        content.put("siteUrl", siteUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void addHiddenPlatform(String name) {
        hidden.add(name);
    }

    /**
     * Ignored here; in ShareSDK's OnekeyShare, silent mode shares at once without the edit page.
     */
    public void setSilent(boolean silent) {
    }

    /**
     * Does nothing here, while ShareSDK's OnekeyShare turns client-app SSO off during
     * authorization.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void show(Context context) {
        final ArrayList<String> names = new ArrayList<String>();
        for (Platform platform : ShareSDK.getPlatformList()) {
            if (!hidden.contains(platform.getName())) {
                names.add(platform.getName());
            }
        }
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), (dialog, which) -> share(names.get(which)))
                .setOnCancelListener(dialog -> callback.onCancel(null, Platform.ACTION_SHARE))
                .show();
    }

    private void share(String name) {
        Platform.ShareParams sp = new Platform.ShareParams(content);
        if (content.containsKey("url")) {
            sp.setShareType(Platform.SHARE_WEBPAGE);
        } else if (content.containsKey("imagePath") || content.containsKey("imageUrl")) {
            sp.setShareType(Platform.SHARE_IMAGE);
        } else {
            sp.setShareType(Platform.SHARE_TEXT);
        }
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(callback);
        platform.share(sp);
    }
}
