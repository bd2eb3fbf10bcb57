// Stand-in for ShareSDK's Alipay platform class: only its name.
package cn.sharesdk.alipay.friends;

public class Alipay {
    public static final String NAME = "Alipay";
}
