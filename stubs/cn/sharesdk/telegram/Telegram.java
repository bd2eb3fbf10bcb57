// Stand-in for ShareSDK's Telegram platform class: only its name.
package cn.sharesdk.telegram;

public class Telegram {
    public static final String NAME = "Telegram";
}
