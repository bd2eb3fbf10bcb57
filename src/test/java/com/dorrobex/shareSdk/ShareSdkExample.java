/*
 * Drives one module method under Robolectric the way the JS side would. It reads the module class
 * from module.json and builds the module over a fake web view pointed at the widget folder. It can
 * sign one platform in first, then calls jsmethod_<name> by reflection with the JSON args. Finally
 * it clicks the chosen item in any share panel that appeared and prints what came back.
 */
package com.dorrobex.shareSdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import cn.sharesdk.framework.ShareSDK;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the APICloud engine's part for one JS call: -Dmethod, -Dargs (JSON), -Dpick (the platform
 * to click in the share panel, or the one -Daccount is signed in to). Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSdkExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // module.json is read from the working directory and must give the module's class name
        // under "class".
        JSONObject module = new JSONObject(new String(Files.readAllBytes(Paths.get("module.json"))));
        UZWebView webView = new UZWebView(Robolectric.setupActivity(Activity.class), new File("widget").getAbsolutePath());
        // The module class must have a public constructor that takes a UZWebView.
        Object instance = Class.forName(module.getString("class")).getConstructor(UZWebView.class).newInstance(webView);
        String pick = System.getProperty("pick");
        if (System.getProperty("account") != null) {
            // Needs -Dpick as well: with no pick, getPlatform(null) returns null and this line
            // throws. The account is JSON with userID, nickname, icon and token.
            ShareSDK.getPlatform(pick).getDb().importData(System.getProperty("account"));
        }
        // With no -Dargs the call gets an empty JSON object.
        UZModuleContext uzContext = new UZModuleContext(new JSONObject(System.getProperty("args", "{}")));
        instance.getClass().getMethod("jsmethod_" + System.getProperty("method"), UZModuleContext.class)
                .invoke(instance, uzContext);
        // Only the most recent dialog is used; a method that opens no panel leaves this null, and
        // nothing is clicked.
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        if (panel != null) {
            CharSequence[] items = shadowOf(panel).getItems();
            System.out.println("panel: " + Arrays.toString(items));
            if (pick != null) {
                // The item is found by its label, so pick must match the platform name as listed,
                // for example QQ.
                shadowOf(panel).clickOnItem(Arrays.asList(items).indexOf(pick));
            }
        }
        // ret and err hold whatever the module last passed to success or error; both stay null if
        // it answered neither.
        System.out.println("ret: " + uzContext.ret + "\nerr: " + uzContext.err);
    }
}
