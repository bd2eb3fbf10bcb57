// Stand-in for the APICloud engine's UZWebView: the page's Context and its widget folder.
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZWebView {
    private final Context context;
    private final String widgetPath;

    public UZWebView(Context context, String widgetPath) {
        this.context = context;
        this.widgetPath = widgetPath;
    }

    public Context getContext() {
        return context;
    }

    public String getWidgetPath() {
        return widgetPath;
    }
}
