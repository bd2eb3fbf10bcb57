package com.dorrobex.shareSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareSdkModuleTest {
    private static final String IMAGE = new File("widget/image/beshare.jpg").getAbsolutePath();

    /**
     * Makes a fresh Activity and web view each time; the widget folder passed in decides which
     * config.xml and res/key.xml the module reads.
     */
    private static ShareSdkModule module(File widget) {
        return new ShareSdkModule(new UZWebView(Robolectric.setupActivity(Activity.class), widget.getAbsolutePath()));
    }

    /**
     * Args may use the lenient form org.json accepts, with unquoted keys and single quotes. The
     * context is returned so the test can read ret and err once the call, or a later panel click,
     * has answered.
     */
    private static UZModuleContext call(ShareSdkModule module, String method, String args) throws Exception {
        UZModuleContext uzContext = new UZModuleContext(new JSONObject(args));
        ShareSdkModule.class.getMethod("jsmethod_" + method, UZModuleContext.class).invoke(module, uzContext);
        return uzContext;
    }

    /** What the stand-in logged as sent to the platform last. */
    private static String sent(String platform) {
        // Keeps the last matching message, or null if that platform was never sent anything. A
        // message looks like "QQ <- {text=Hello, shareType=4, ...}" (a HashMap's toString), so the
        // callers check parts such as "text=Hello" with contains.
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareSDK")) {
            last = item.msg.startsWith(platform + " <- ") ? item.msg : last;
        }
        return last;
    }

    /**
     * Looked up again on every use, so it always refers to the panel opened by the latest share
     * call.
     */
    private static ShadowAlertDialog panel() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void shareOffersKeyedPlatformsLessHiddenAndSendsContentToThePick() throws Exception {
        UZModuleContext uzContext = call(module(new File("widget")), "share",
                "{title:'Hi', text:'Hello', url:'https://example.org', imgPaths:['widget://image/beshare.jpg']}");
        // Compared as a set, because getPlatformList walks a HashMap and the panel order is not
        // fixed.
        Set<CharSequence> offered = new HashSet<CharSequence>(Arrays.asList(panel().getItems()));
        // cmcc is keyed in the widget but stays hidden through SharContent.hideShar; Wechat is keyed
        // as weChat alone and stays offered though its other key, wxSession, is not.
        assertEquals(new HashSet<String>(Arrays.asList("QQ", "SinaWeibo", "WechatMoments", "Wechat", "Twitter", "Facebook")), offered);
        // indexOf finds the label, so the click lands on QQ whatever order the panel shows.
        panel().clickOnItem(Arrays.asList(panel().getItems()).indexOf(QQ.NAME));

        assertTrue(uzContext.ret.getBoolean("status"));
        for (String part : new String[] {"title=Hi", "text=Hello", "url=https://example.org", "imagePath=" + IMAGE}) {
            assertTrue(sent(QQ.NAME), sent(QQ.NAME).contains(part));
        }
    }

    @Test
    public void sharePanelReportsFailureAndCancel() throws Exception {
        ShareSdkModule module = module(new File("widget"));
        UZModuleContext failed = call(module, "share", "{}");
        panel().clickOnItem(Arrays.asList(panel().getItems()).indexOf(QQ.NAME));
        assertEquals(0, failed.err.getInt("code"));

        UZModuleContext cancelled = call(module, "share", "{text:'Hello'}");
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Runs the main looper so the dialog's cancel message is handled, and onCancel fires,
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.ret.getBoolean("status"));
        assertEquals(1, cancelled.err.getInt("code"));
    }

    /**
     * shareTo opens no panel, and the lowercase target 'qq' is looked for under QQ.NAME. With an
     * image URL plus url, the send is expected as SHARE_WEBPAGE with imageUrl; with only an
     * existing local path, as SHARE_IMAGE with imagePath.
     */
    @Test
    public void shareToSendsTheLastMatchingTypeAndResolvesImagePaths() throws Exception {
        ShareSdkModule module = module(new File("widget"));
        call(module, "shareTo", "{target:'qq', text:'Hello', imgPaths:['https://example.org/a.png'], url:'https://example.org'}");
        assertTrue(sent(QQ.NAME).contains("shareType=" + Platform.SHARE_WEBPAGE));
        assertTrue(sent(QQ.NAME).contains("imageUrl=https://example.org/a.png"));

        UZModuleContext uzContext = call(module, "shareTo", "{target:'qq', text:'Hello', imgPaths:['" + IMAGE + "']}");
        assertTrue(uzContext.ret.getBoolean("status"));
        assertTrue(sent(QQ.NAME).contains("shareType=" + Platform.SHARE_IMAGE));
        assertTrue(sent(QQ.NAME).contains("imagePath=" + IMAGE));
    }

    /**
     * douBan has no dev info in the widget, so Platform.share reports "no dev info" through
     * onError; status false and code 0 are expected.
     */
    @Test
    public void shareToAnUnkeyedTargetFails() throws Exception {
        UZModuleContext uzContext = call(module(new File("widget")), "shareTo", "{target:'douBan', text:'Hello'}");
        assertFalse(uzContext.ret.getBoolean("status"));
        assertEquals(0, uzContext.err.getInt("code"));
    }

    @Test
    public void loginGivesTheSignedInAccount() throws Exception {
        ShareSDK.getPlatform(QQ.NAME).getDb().importData(
                "{userID:'10001', nickname:'Ann', icon:'https://example.org/ann.png', token:'t0k'}");
        JSONObject ret = call(module(new File("widget")), "login", "{name:'qq'}").ret;
        assertEquals("{\"status\":true,\"uid\":\"10001\",\"icon\":\"https:\\/\\/example.org\\/ann.png\","
                + "\"nickname\":\"Ann\",\"token\":\"t0k\"}", ret.toString());
    }

    /**
     * Douban has no dev info, so showUser errors with ACTION_USER_INFOR (8). The test expects that
     * action as code and the Throwable's message as msg.
     */
    @Test
    public void loginFailureReachesTheCaller() throws Exception {
        UZModuleContext uzContext = call(module(new File("widget")), "login", "{name:'douBan'}");
        assertFalse(uzContext.ret.getBoolean("status"));
        assertEquals(Platform.ACTION_USER_INFOR, uzContext.err.getInt("code"));
        assertEquals("Douban: no dev info", uzContext.err.getString("msg"));
    }

    /**
     * The logged Facebook imagePath is expected to lie under the external storage root.
     */
    @Test
    public void testSharesTheSavedImageToFacebook() throws Exception {
        UZModuleContext uzContext = call(module(new File("widget")), "test", "{}");
        assertTrue(uzContext.ret.getBoolean("status"));
        assertTrue(sent(Facebook.NAME).contains("imagePath=" + Environment.getExternalStorageDirectory().getAbsolutePath()));
    }

    /**
     * config is expected to register dev info under the parameter names each platform takes.
     * Facebook gets ConsumerKey and ConsumerSecret, Twitter CallbackUrl, QQ AppId, and Weibo
     * AppKey and RedirectUrl. BypassApproval is expected only where it is set: as the string
     * "false" for WechatMoments, and absent for QQ.
     */
    @Test
    public void configNamesParametersPerPlatform() {
        module(new File("widget")).config(new OnekeyShare());
        HashMap<String, Object> facebook = ShareSDK.getDevInfo(Facebook.NAME);
        assertEquals("example-fb-id", facebook.get("ConsumerKey"));
        assertEquals("example-fb-secret", facebook.get("ConsumerSecret"));
        assertEquals("https://example.org/twitter", ShareSDK.getDevInfo(Twitter.NAME).get("CallbackUrl"));
        HashMap<String, Object> qq = ShareSDK.getDevInfo(QQ.NAME);
        assertEquals("example-qq-appid", qq.get("AppId"));
        assertFalse(qq.containsKey("BypassApproval"));
        HashMap<String, Object> weibo = ShareSDK.getDevInfo(SinaWeibo.NAME);
        assertEquals("example-weibo-key", weibo.get("AppKey"));
        assertEquals("https://example.org/weibo", weibo.get("RedirectUrl"));
        assertEquals("false", ShareSDK.getDevInfo(WechatMoments.NAME).get("BypassApproval"));
    }

    /**
     * With an empty android_api_key in the mobSharePlus feature, share and login are both expected
     * to answer {"status":false} through success. err stays null and no panel is ever shown.
     */
    @Test
    public void emptyMobKeyAnswersStatusFalseOnTheSuccessChannel() throws Exception {
        // A temp folder holding only config.xml, so res/key.xml is absent and getSecureValue gives
        // null.
        File widget = Files.createTempDirectory("widget").toFile();
        Files.write(new File(widget, "config.xml").toPath(), ("<widget><feature name='mobSharePlus'>"
                + "<param name='android_api_key' value=''/><param name='android_api_secret' value='s'/>"
                + "</feature></widget>").getBytes());
        for (String method : new String[] {"share", "login"}) {
            UZModuleContext uzContext = call(module(widget), method, "{name:'qq'}");
            assertEquals("{\"status\":false}", uzContext.ret.toString());
            assertNull(uzContext.err);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
