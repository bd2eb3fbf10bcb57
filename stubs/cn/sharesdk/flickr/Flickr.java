// Stand-in for ShareSDK's Flickr platform class: only its name.
package cn.sharesdk.flickr;

public class Flickr {
    public static final String NAME = "Flickr";
}
