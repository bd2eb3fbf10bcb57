// Stand-in for ShareSDK's Pinterest platform class: only its name.
package cn.sharesdk.pinterest;

public class Pinterest {
    public static final String NAME = "Pinterest";
}
