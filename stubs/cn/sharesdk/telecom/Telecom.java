// Stand-in for ShareSDK's Telecom platform class: only its name.
package cn.sharesdk.telecom;

public class Telecom {
    public static final String NAME = "Telecom";
}
