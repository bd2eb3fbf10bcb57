// Stand-in for ShareSDK's Cmcc platform class: only its name.
package cn.sharesdk.cmcc;

public class Cmcc {
    public static final String NAME = "Cmcc";
}
