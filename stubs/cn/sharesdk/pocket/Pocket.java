// Stand-in for ShareSDK's Pocket platform class: only its name.
package cn.sharesdk.pocket;

public class Pocket {
    public static final String NAME = "Pocket";
}
