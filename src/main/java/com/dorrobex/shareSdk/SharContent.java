/*
 * One static array, shared by every caller, that names the platforms the share panel must leave
 * out.
 */
package com.dorrobex.shareSdk;

import cn.sharesdk.accountkit.Accountkit;
import cn.sharesdk.cmcc.Cmcc;
import cn.sharesdk.telecom.Telecom;

public class SharContent {

    /**
     * ShareSDK platform names always hidden from the share panel: the platformMap entries that
     * only sign in and cannot take a share.
     */
    public static String[] hideShar = {Cmcc.NAME, Telecom.NAME, Accountkit.NAME};
}
