// Stand-in for ShareSDK's KaiXin platform class: only its name.
package cn.sharesdk.kaixin;

public class KaiXin {
    public static final String NAME = "KaiXin";
}
