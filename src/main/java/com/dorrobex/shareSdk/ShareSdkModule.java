/*
 * Connects a web page's jsmethod_ calls to ShareSDK, so the page can open a share panel, share
 * straight to one platform, or log in through a platform and read back the user's profile. Each
 * entry point first checks the mobSharePlus feature key and secret and initialises MobSDK with
 * them. It then registers per-platform dev info, which it reads from secure values named
 * mobSharePlus_<key>_apiKey, _apiSecret and _registUrl. The static platformMap turns the caller's
 * platform keys into ShareSDK names throughout. Results go back through the UZModuleContext passed
 * in, using callback, authSuccessCallback or authFailedCallback.
 */
package com.dorrobex.shareSdk;

import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.accountkit.Accountkit;
import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.cmcc.Cmcc;
import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.douban.Douban;
import cn.sharesdk.douyin.Douyin;
import cn.sharesdk.evernote.Evernote;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.flickr.Flickr;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.kaixin.KaiXin;
import cn.sharesdk.kakao.talk.KakaoTalk;
import cn.sharesdk.line.Line;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.pinterest.Pinterest;
import cn.sharesdk.pocket.Pocket;
import cn.sharesdk.reddit.Reddit;
import cn.sharesdk.renren.Renren;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.telecom.Telecom;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.tumblr.Tumblr;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.whatsapp.WhatsApp;
import cn.sharesdk.youdao.YouDao;

import com.mob.MobSDK;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareSdkModule extends UZModule {

    /**
     * Maps the platform keys used by callers (e.g. "sinaWb", "wxSession") to ShareSDK platform
     * names. Both "wxSession" and "weChat" resolve to Wechat.NAME, so config acts on the same
     * ShareSDK platform for either key, and it stays in the panel while either key has an apiKey.
     */
    public static HashMap<String, String> platformMap = new HashMap<String, String>();

    static {
        // These keys are the names that callers pass as target or name, and they also form the
        // mobSharePlus_<key>_* secure-value names. jsmethod_shareTo and jsmethod_login reject any
        // key that is not in this map.
        platformMap.put("douBan", Douban.NAME);
        platformMap.put("flickr", Flickr.NAME);
        platformMap.put("kaiXin", KaiXin.NAME);
        platformMap.put("facebook", Facebook.NAME);
        platformMap.put("yinXiang", Evernote.NAME);
        platformMap.put("googlePlus", GooglePlus.NAME);
        platformMap.put("instagram", Instagram.NAME);
        platformMap.put("kaKaoTalk", KakaoTalk.NAME);
        platformMap.put("line", Line.NAME);
        platformMap.put("linkedIn", LinkedIn.NAME);
        platformMap.put("mail", Email.NAME);
        platformMap.put("pinterest", Pinterest.NAME);
        platformMap.put("pocket", Pocket.NAME);
        platformMap.put("qq", QQ.NAME);
        platformMap.put("qZone", QZone.NAME);
        platformMap.put("renRen", Renren.NAME);
        platformMap.put("sinaWb", SinaWeibo.NAME);
        platformMap.put("sms", ShortMessage.NAME);
        platformMap.put("tencentWb", TencentWeibo.NAME);
        platformMap.put("tumblr", Tumblr.NAME);
        platformMap.put("twitter", Twitter.NAME);
        platformMap.put("wxTimeline", WechatMoments.NAME);
        platformMap.put("wxSession", Wechat.NAME);
        platformMap.put("wxFav", WechatFavorite.NAME);
        platformMap.put("whatsApp", WhatsApp.NAME);
        platformMap.put("youDaoNote", YouDao.NAME);
        platformMap.put("weChat", Wechat.NAME);
        platformMap.put("dingTalk", Dingding.NAME);
        platformMap.put("alipay", Alipay.NAME);
        platformMap.put("telegram", Telegram.NAME);
        platformMap.put("reddit", Reddit.NAME);
        platformMap.put("cmcc", Cmcc.NAME);
        platformMap.put("telecom", Telecom.NAME);
        platformMap.put("accountkit", Accountkit.NAME);
        platformMap.put("douyin", Douyin.NAME);
    }

    /**
     * The code that callback(ctx, ret, errCode) puts in the error object: 0 for a platform error
     * or an unknown target, 1 when the user cancels.
     */
    private static final int SHARE_FAILED = 0;
    private static final int USER_CANCLE = 1;

    public ShareSdkModule(UZWebView uzWebView) {
        super(uzWebView);
    }

    /**
     * Opens the OnekeyShare panel with the caller's title, titleUrl, text, first image and url,
     * and sets each field only when it is present and non-empty. The listener reports success on
     * completion, code 0 on error and code 1 on cancel. When initShare returns null, it has
     * already answered the caller with status false.
     */
    public void jsmethod_share(final UZModuleContext uzContext){
        OnekeyShare oks = initShare(uzContext);
        if (oks == null) {
            return;
        }
        // Turns off SSO for authorizations started from the panel.
        oks.disableSSOWhenAuthorize();
        if (!uzContext.isNull("title") && !TextUtils.isEmpty(uzContext.optString("title"))) {
            oks.setTitle(uzContext.optString("title"));
        }

        if (!uzContext.isNull("titleUrl") && !TextUtils.isEmpty(uzContext.optString("titleUrl"))) {
            oks.setTitleUrl(uzContext.optString("titleUrl"));
        }
        if (!uzContext.isNull("text") && !TextUtils.isEmpty(uzContext.optString("text"))) {
            oks.setText(uzContext.optString("text"));
            // The text also serves as the site name, so a share with no text leaves the site
            // unset.
            oks.setSite(uzContext.optString("text"));
        }

        // optJSONArray returns null when imgPaths is missing or is not an array, so a plain string
        // value is ignored instead of failing.
        JSONArray imagePaths = uzContext.optJSONArray("imgPaths");
        if (!uzContext.isNull("imgPaths") && imagePaths != null) {
            int length = imagePaths.length();
            String[] images = new String[length];
            for (int i = 0; i < imagePaths.length(); i++) {
                String imagePath = imagePaths.optString(i);

                if (imagePath.startsWith("http")) { // http://xxx
                    images[i] = imagePath;
                } else { // widget://xxx or /xxx
                    File file = new File(imagePath);
                    if (file.exists()) { // /mnt/sdcard/xxx/xx.png
                        images[i] = imagePath;
                    } else { // widget://xxx.png
                        images[i] = makeRealPath(imagePath);
                    }
                }
            }

            if (length > 0) { // single image
                if (images[0].startsWith("http")) {
                    oks.setImageUrl(images[0]);
                } else {
                    oks.setImagePath(images[0]);
                }
            }
        }

        // The url serves as both the link and the site URL.
        if (!uzContext.isNull("url") && !TextUtils.isEmpty(uzContext.optString("url"))) {
            oks.setUrl(uzContext.optString("url"));
            oks.setSiteUrl(uzContext.optString("url"));
        }
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback(uzContext, false, SHARE_FAILED);
                // String.valueOf turns a null exception message into the text "null" before
                // logging.
                Log.i("lyh", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callback(uzContext, true);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback(uzContext, false, USER_CANCLE);
            }
        });

        // Each platform in SharContent.hideShar is hidden on top of the platforms that config
        // already hid for missing keys.
        for (int i = 0; i < SharContent.hideShar.length; i++) {
            oks.addHiddenPlatform(SharContent.hideShar[i]);
        }
        // 启动分享
        oks.show(context());
    }

    /**
     * Reads android_api_key and android_api_secret from the module's mobSharePlus feature. If
     * either is empty, it sends {status:false} through callback(ctx, false), which uses success()
     * and carries no error code, and it returns null so the caller stops. Otherwise it initialises
     * MobSDK and returns a panel that config has already set up.
     */
    private OnekeyShare initShare(UZModuleContext uzContext) {

        String appKey = this.getFeatureValue("mobSharePlus", "android_api_key");
        String appSecret = this.getFeatureValue("mobSharePlus", "android_api_secret");
        if (TextUtils.isEmpty(appKey)|| TextUtils.isEmpty(appSecret)) {
            callback(uzContext, false);
            return null;
        }
        // MobSDK is initialised again on every share call, with whatever the feature values
        // currently hold.
        MobSDK.init(context(), appKey, appSecret);

        OnekeyShare oks = new OnekeyShare();

        config(oks);
        return oks;
    }

    /**
     * Puts the panel in silent mode. For every platformMap key, it then either hides the platform
     * or registers dev info built from that key's secure values. The field names depend on the
     * key: ConsumerKey/ConsumerSecret for facebook and twitter, AppId for the WeChat, QQ, renRen,
     * alipay and dingTalk keys, and AppKey otherwise. CallbackUrl is used only for twitter,
     * RedirectUrl for the rest. For example, key "qq" with apiKey "123" registers {AppId:"123",
     * AppSecret, RedirectUrl, Enable:"true", ShareByAppClient:"true"} under QQ.NAME.
     */
    public void config(OnekeyShare oks) {
        oks.setSilent(true);
        Set<String> set = platformMap.keySet();
        for (String key : set) {
            String apiKeyKey = "mobSharePlus_" + key + "_apiKey";
            String apiSecretKey = "mobSharePlus_" + key + "_apiSecret";
            String registUrlKey ="mobSharePlus_" + key + "_registUrl";
            // Only the apiKey decides whether a platform is offered. A platform without it is
            // hidden from the panel, unless another key for the same platform has one, and gets no
            // dev info. The secret and URL may be empty and are still passed through.
            if(TextUtils.isEmpty(getSecureValue(apiKeyKey))) {
                // Scans every key, this one included, for one that maps to the same ShareSDK name
                // and has a non-empty apiKey. For example, an empty wxSession with weChat set
                // leaves Wechat visible. A platform with a single key can only match itself, and
                // its apiKey is empty, so it is hidden.
                boolean aliasKeyed = false;
                for (String other : set) {
                    // The |= keeps the scan going after a match. The && skips the secure-value
                    // lookup when the ShareSDK names differ.
                    aliasKeyed |= platformMap.get(other).equals(platformMap.get(key))
                            && !TextUtils.isEmpty(getSecureValue("mobSharePlus_" + other + "_apiKey"));
                }
                if (!aliasKeyed) {
                    oks.addHiddenPlatform(platformMap.get(key));
                }
                Log.i("asher",key + " is  missing");
                continue;
            }
            HashMap<String, Object> params = new HashMap<String, Object>();
            if (isUseConsumerKey(key)) {
                params.put("ConsumerKey", getSecureValue(apiKeyKey));
            } else if (isUseAppId(key)) {
                params.put("AppId", getSecureValue(apiKeyKey));
            } else {
                params.put("AppKey", getSecureValue(apiKeyKey));
            }

            if (isUseConsumerSecret(key)) {
                params.put("ConsumerSecret", getSecureValue(apiSecretKey));
            } else {
                params.put("AppSecret", getSecureValue(apiSecretKey));
            }

            if (isUseCallbackUrl(key)) {
                params.put("CallbackUrl", getSecureValue(registUrlKey));
            } else {
                params.put("RedirectUrl", getSecureValue(registUrlKey));
            }

            // Only wxSession, wxTimeline and weChat get BypassApproval; wxFav does not, even
            // though it also takes an AppId.
            if (isWxKey(key)) {
                params.put("BypassApproval", "false");
            }
            params.put("Enable", "true");
            params.put("ShareByAppClient", "true");
            // wxSession and weChat both register under Wechat.NAME. When both have an apiKey, the
            // one visited last in the HashMap's iteration order decides the stored values.
            ShareSDK.setPlatformDevInfo(platformMap.get(key), params);
        }
    }

    /**
     * Shares straight to the platform named by target, without showing the panel. initShare still
     * runs, so MobSDK is initialised and dev info is registered for every keyed platform, but the
     * panel it returns is never shown.
     */
    public void jsmethod_shareTo(final UZModuleContext uzContext){
        OnekeyShare oks = initShare(uzContext);
        if (oks == null) {
            return;
        }
        // optString yields an empty string when target is missing. That is not a key, so the call
        // ends with code 0.
        String target = uzContext.optString("target");
        if (!platformMap.containsKey(target)) {
            callback(uzContext, false, SHARE_FAILED);
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!uzContext.isNull("title") && !TextUtils.isEmpty(uzContext.optString("title"))) {
            sp.setTitle(uzContext.optString("title"));
        }
        if (!uzContext.isNull("titleUrl") && !TextUtils.isEmpty(uzContext.optString("titleUrl"))) {
            sp.setTitleUrl(uzContext.optString("titleUrl"));
        }
        if (!uzContext.isNull("text") && !TextUtils.isEmpty(uzContext.optString("text"))) {
            // Each later step overwrites the share type: text sets SHARE_TEXT, a non-empty image
            // array sets SHARE_IMAGE, and a url sets SHARE_WEBPAGE. For example, text, one image
            // and a url together end as SHARE_WEBPAGE with all three fields set.
            sp.setShareType(Platform.SHARE_TEXT);
            sp.setText(uzContext.optString("text"));
        }

        // The paths are resolved the same way as in jsmethod_share, and again only the first entry
        // is used. SHARE_IMAGE is set only when the array has at least one entry.
        JSONArray imagePaths = uzContext.optJSONArray("imgPaths");
        if (!uzContext.isNull("imgPaths") && imagePaths != null) {
            int length = imagePaths.length();
            String[] images = new String[length];
            for (int i = 0; i < imagePaths.length(); i++) {
                String imagePath = imagePaths.optString(i);

                if (imagePath.startsWith("http")) { // http://xxx
                    images[i] = imagePath;
                } else { // widget://xxx or /xxx
                    File file = new File(imagePath);
                    if (file.exists()) { // /mnt/sdcard/xxx/xx.png
                        images[i] = imagePath;
                    } else { // widget://xxx.png
                        images[i] = makeRealPath(imagePath);
                    }
                }
            }

            if (length > 0) { // single image
                sp.setShareType(Platform.SHARE_IMAGE);
                if (images[0].startsWith("http")) {
                    sp.setImageUrl(images[0]);
                } else {
                    sp.setImagePath(images[0]);
                }
            }
        }
        if (!uzContext.isNull("url") && !TextUtils.isEmpty(uzContext.optString("url"))) {
            sp.setUrl(uzContext.optString("url"));
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }

        // The caller's key is translated to the ShareSDK name here. For example, target
        // "wxTimeline" picks WechatMoments.NAME.
        Platform plat = ShareSDK.getPlatform(platformMap.get(target));
        plat.SSOSetting(false);
        //移除保存的Token
        plat.removeAccount(true);
        // Uses the same result codes as jsmethod_share (success, 0 on error, 1 on cancel), with
        // each outcome also logged.
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback(uzContext, false, SHARE_FAILED);
                Log.i("lyh", "onError callback " + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                Log.i("lyh", "callback onComplete");
                callback(uzContext, true);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("lyh", "callback cancle");
                callback(uzContext, false, USER_CANCLE);

            }
        });
        //分享
        plat.share(sp);
    }

    public void jsmethod_test(final UZModuleContext uzContext) {
        MobSDK.init(context(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("AppId", "YOUR_FACEBOOK_APP_ID");
        params.put("ConsumerKey", "YOUR_FACEBOOK_APP_ID");
        params.put("AppSecret", "YOUR_FACEBOOK_APP_SECRET");
        params.put("ConsumerSecret", "YOUR_FACEBOOK_APP_SECRET");
        params.put("RedirectUrl", "https://www.baidu.com/");
        params.put("BypassApproval", "false");
        params.put("Enable", "true");
        params.put("ShareByAppClient", "true");
        ShareSDK.setPlatformDevInfo(Facebook.NAME, params);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(MouleUtil.saveBitmap(UZUtility.getLocalImage(makeRealPath("widget://image/beshare.jpg"))));

        JSONArray imagePaths = uzContext.optJSONArray("imgPaths");
        if (!uzContext.isNull("imgPaths") && imagePaths != null) {
            int length = imagePaths.length();
            String[] images = new String[length];
            for (int i = 0; i < imagePaths.length(); i++) {
                String imagePath = imagePaths.optString(i);

                if (imagePath.startsWith("http")) { // http://xxx
                    images[i] = imagePath;
                } else { // widget://xxx or /xxx
                    File file = new File(imagePath);
                    if (file.exists()) { // /mnt/sdcard/xxx/xx.png
                        images[i] = imagePath;
                    } else { // widget://xxx.png
                        images[i] = makeRealPath(imagePath);
                    }
                }
            }

            if (length > 0) { // single image
                sp.setShareType(Platform.SHARE_IMAGE);
                if (images[0].startsWith("http")) {
                    sp.setImageUrl(images[0]);
                } else {
                    sp.setImagePath(images[0]);
                }
            }
        }
        if (!uzContext.isNull("url") && !TextUtils.isEmpty(uzContext.optString("url"))) {
            sp.setUrl(uzContext.optString("url"));
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }

        // Facebook is used whatever the caller passes. The listener reports the same result codes
        // as jsmethod_shareTo.
        Platform plat = ShareSDK.getPlatform(Facebook.NAME);
        plat.SSOSetting(false);
        //移除保存的Token
        plat.removeAccount(true);
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback(uzContext, false, SHARE_FAILED);
                Log.i("lyh", "onError callback " + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                Log.i("lyh", "callback onComplete");
                callback(uzContext, true);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback(uzContext, false, USER_CANCLE);

            }
        });
        //分享
        plat.share(sp);


    }

    /**
     * Logs the user in on the platform given by name and returns their profile. It repeats
     * initShare's feature-key check, but registers dev info only for this one platform. The field
     * names follow the same rules as config, except that BypassApproval is never set. The apiKey
     * is not checked here, so an empty secure value is registered as it is.
     */
    public void jsmethod_login(final UZModuleContext uzContext){
        String appKey = this.getFeatureValue("mobSharePlus", "android_api_key");
        String appSecret = this.getFeatureValue("mobSharePlus", "android_api_secret");
        if (TextUtils.isEmpty(appKey)|| TextUtils.isEmpty(appSecret)) {
            callback(uzContext, false);
            return;
        }
        MobSDK.init(context(), appKey, appSecret);

        String platformName = uzContext.optString("name");
        if (!platformMap.containsKey(platformName)) {
            // Platform.ACTION_USER_INFOR is sent as the error code, so an unknown name looks like
            // a failed user-info action. The message names the key, for example "unknown platform
            // foo".
            authFailedCallback(uzContext, Platform.ACTION_USER_INFOR, "unknown platform " + platformName);
            return;
        }
        String apiKeyKey = "mobSharePlus_" + platformName + "_apiKey";
        String apiSecretKey = "mobSharePlus_" + platformName + "_apiSecret";
        String registUrlKey ="mobSharePlus_" + platformName + "_registUrl";
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (isUseConsumerKey(platformName)) {
            params.put("ConsumerKey", getSecureValue(apiKeyKey));
        } else if (isUseAppId(platformName)) {
            params.put("AppId", getSecureValue(apiKeyKey));
        } else {
            params.put("AppKey", getSecureValue(apiKeyKey));
        }

        if (isUseConsumerSecret(platformName)) {
            params.put("ConsumerSecret", getSecureValue(apiSecretKey));
        } else {
            params.put("AppSecret", getSecureValue(apiSecretKey));
        }

        if (isUseCallbackUrl(platformName)) {
            params.put("CallbackUrl", getSecureValue(registUrlKey));
        } else {
            params.put("RedirectUrl", getSecureValue(registUrlKey));
        }
        params.put("Enable", "true");
        params.put("ShareByAppClient", "true");
        ShareSDK.setPlatformDevInfo(platformMap.get(platformName), params);

        // auth receives the ShareSDK name, not the caller's key.
        auth(uzContext,platformMap.get(platformName));
    }

    /**
     * Requests the current user's info through showUser(null), on a listener that replaces any
     * earlier one on the same Platform. On completion, it reads the token, user id, name and icon
     * from the platform's stored account rather than from the map handed to onComplete.
     */
    public void auth(final UZModuleContext uzContext, String platformName){

        final Platform plat = ShareSDK.getPlatform(platformName);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                authFailedCallback(uzContext,i,throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                platform.getDb().exportData();
                String token = plat.getDb().getToken();
                String userId = plat.getDb().getUserId();
                String name = plat.getDb().getUserName();
                String head = plat.getDb().getUserIcon();
                // The values are passed in the order uid, icon, nickname, token, which matches
                // authSuccessCallback's parameters.
                authSuccessCallback(uzContext, userId,head,name,token);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // On cancel, the code is the action integer that ShareSDK passed in, not
                // USER_CANCLE. Only the message marks it as a cancel.
                authFailedCallback(uzContext,i,"user canceled");
            }
        });
        plat.showUser(null);
    }

    /**
     * Replies with {status:true, uid, icon, nickname, token}. success() sits inside the try, so a
     * JSONException there leaves the caller with no reply.
     */
    public void authSuccessCallback(UZModuleContext uzContext,String uid, String icon, String nickname, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", true);
            json.put("uid", uid);
            json.put("icon", icon);
            json.put("nickname", nickname);
            json.put("token", token);
            uzContext.success(json,false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {status:false} as the result and {code, msg} as the error. error() runs after the try,
     * so a reply is sent even if building the JSON fails. With org.json, putting a null message
     * removes the key, so a throwable without a message yields an error that has only a code.
     */
    public void authFailedCallback(UZModuleContext uzContext, int code, String desc) {

        JSONObject json = new JSONObject();
        JSONObject errJson = new JSONObject();
        try {
            json.put("status", false);
            errJson.put("code", code);
            errJson.put("msg", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        uzContext.error(json, errJson, false);
    }

    /**
     * Always replies through error(), whatever ret is, with {status:ret} and {code:errCode}. Every
     * call in this class passes false.
     */
    public void callback(UZModuleContext uzContext,boolean ret,int errCode){
        JSONObject result = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            result.put("status",ret);
            err.put("code",errCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        uzContext.error(result,err,false);
    }

    /**
     * Replies through success() with only {status:ret}. initShare and jsmethod_login use it with
     * false when the feature key or secret is missing, so a caller must check status and not just
     * the success path.
     */
    public void callback(UZModuleContext uzContext,boolean ret){
        JSONObject result = new JSONObject();
        try {
            result.put("status",ret);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        uzContext.success(result,false);
    }

    /**
     * Matches caller keys such as "qZone", not ShareSDK names, and builds a fresh list on each
     * call. A key outside the list falls back to AppKey in config and jsmethod_login.
     */
    public boolean isUseAppId( String platformName){
        ArrayList<String> supportAppIdList = new ArrayList<String>();
        supportAppIdList.add("qZone");
        supportAppIdList.add("wxTimeline");
        supportAppIdList.add("wxSession");
        supportAppIdList.add("wxFav");
        supportAppIdList.add("qq");
        supportAppIdList.add("weChat");
        supportAppIdList.add("renRen");
        supportAppIdList.add("alipay");
        supportAppIdList.add("dingTalk");
        if (supportAppIdList.contains(platformName)) {
            return true;
        }
        return false;
    }
    /**
     * True only for the facebook and twitter keys. Its check comes before isUseAppId, so
     * ConsumerKey takes precedence.
     */
    public boolean isUseConsumerKey( String platformName){
        ArrayList<String> supportConsumerKeyList = new ArrayList<String>();
        supportConsumerKeyList.add("facebook");
        supportConsumerKeyList.add("twitter");
        if (supportConsumerKeyList.contains(platformName)) {
            return true;
        }
        return false;
    }

    public void isUseAppkey( String platformName){
    }
    /**
     * Covers the same two keys as isUseConsumerKey, so facebook and twitter get ConsumerKey and
     * ConsumerSecret as a pair. Every other key gets AppSecret.
     */
    public boolean isUseConsumerSecret( String platformName){
        ArrayList<String> supportConsumerSecretList = new ArrayList<String>();
        supportConsumerSecretList.add("facebook");
        supportConsumerSecretList.add("twitter");
        if (supportConsumerSecretList.contains(platformName)) {
            return true;
        }
        return false;
    }
    /**
     * Only twitter registers its URL as CallbackUrl. Every other key passes the same secure value
     * as RedirectUrl, even when it is empty.
     */
    public boolean isUseCallbackUrl( String platformName){
        ArrayList<String> supportCallbackUrlList = new ArrayList<String>();
        supportCallbackUrlList.add("twitter");
        if (supportCallbackUrlList.contains(platformName)) {
            return true;
        }
        return false;
    }

    /**
     * Lists the WeChat keys that get BypassApproval set to "false" in config. wxFav is left out,
     * and jsmethod_login never consults this method.
     */
    public boolean isWxKey( String platformName){
        ArrayList<String> supportWxKeyList = new ArrayList<String>();
        supportWxKeyList.add("wxSession");
        supportWxKeyList.add("wxTimeline");
        supportWxKeyList.add("weChat");

        if (supportWxKeyList.contains(platformName)) {
            return true;
        }
        return false;
    }

    private static ArrayList<String> supportMultiImagePlatformList = new ArrayList<String>();

    static {
        supportMultiImagePlatformList.add(TencentWeibo.NAME);
        supportMultiImagePlatformList.add(Twitter.NAME);
    }

}
