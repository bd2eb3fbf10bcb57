// Stand-in for ShareSDK's Tumblr platform class: only its name.
package cn.sharesdk.tumblr;

public class Tumblr {
    public static final String NAME = "Tumblr";
}
