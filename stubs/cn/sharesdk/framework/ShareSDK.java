// Stand-in for ShareSDK: keeps each platform's dev info and one Platform per name; no server is reached.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, HashMap<String, Object>> devInfos = new HashMap<String, HashMap<String, Object>>();
    private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

    public static void setPlatformDevInfo(String name, HashMap<String, Object> params) {
        devInfos.put(name, params);
    }

    public static HashMap<String, Object> getDevInfo(String name) {
        return devInfos.get(name);
    }

    public static Platform getPlatform(String name) {
        if (name == null) {
            return null;
        }
        if (!platforms.containsKey(name)) {
            platforms.put(name, new Platform(name));
        }
        return platforms.get(name);
    }

    /** The platforms that have dev info. */
    public static Platform[] getPlatformList() {
        ArrayList<Platform> list = new ArrayList<Platform>();
        for (String name : devInfos.keySet()) {
            list.add(getPlatform(name));
        }
        return list.toArray(new Platform[0]);
    }
}
