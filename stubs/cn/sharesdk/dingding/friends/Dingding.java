// Stand-in for ShareSDK's Dingding platform class: only its name.
package cn.sharesdk.dingding.friends;

public class Dingding {
    public static final String NAME = "Dingding";
}
