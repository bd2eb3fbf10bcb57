// Stand-in for ShareSDK's Accountkit platform class: only its name.
package cn.sharesdk.accountkit;

public class Accountkit {
    public static final String NAME = "Accountkit";
}
