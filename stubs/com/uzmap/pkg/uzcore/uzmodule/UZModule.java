// Stand-in for the APICloud engine's UZModule: the page's Context and the widget's settings,
// read from config.xml (<feature><param>) and res/key.xml (<security><item>).
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Context context() {
        return webView.getContext();
    }

    public String getFeatureValue(String feature, String param) {
        return value(find(find(root("config.xml"), "feature", feature), "param", param));
    }

    public String getSecureValue(String key) {
        return value(find(root("res/key.xml"), "item", key));
    }

    /** widget://a/b.png is the file a/b.png under the widget folder; other paths stay. */
    public String makeRealPath(String path) {
        if (path.startsWith("widget://")) {
            return new File(webView.getWidgetPath(), path.substring("widget://".length())).getAbsolutePath();
        }
        return path;
    }

    private Element root(String file) {
        try {
            File xml = new File(webView.getWidgetPath(), file);
            return xml.exists() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement() : null;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static Element find(Element parent, String tag, String name) {
        NodeList list = parent == null ? null : parent.getElementsByTagName(tag);
        for (int i = 0; list != null && i < list.getLength(); i++) {
            Element element = (Element) list.item(i);
            if (name.equals(element.getAttribute("name"))) {
                return element;
            }
        }
        return null;
    }

    private static String value(Element element) {
        return element == null ? null : element.getAttribute("value");
    }
}
