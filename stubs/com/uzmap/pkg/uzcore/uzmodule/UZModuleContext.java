// Stand-in for the APICloud engine's UZModuleContext: the JS call's arguments, and the ret and
// err that success or error hand back, kept for the caller that waits on them.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONArray;
import org.json.JSONObject;

public class UZModuleContext {
    private final JSONObject args;
    public JSONObject ret;
    public JSONObject err;

    public UZModuleContext(JSONObject args) {
        this.args = args;
    }

    public boolean isNull(String name) {
        return args.isNull(name);
    }

    public String optString(String name) {
        return args.optString(name);
    }

    public JSONArray optJSONArray(String name) {
        return args.optJSONArray(name);
    }

    /**
     * delete is ignored here; in APICloud it decides whether the JS callback is released after
     * this answer.
     */
    public void success(JSONObject ret, boolean delete) {
        this.ret = ret;
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        this.ret = ret;
        this.err = err;
    }
}
