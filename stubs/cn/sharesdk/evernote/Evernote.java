// Stand-in for ShareSDK's Evernote platform class: only its name.
package cn.sharesdk.evernote;

public class Evernote {
    public static final String NAME = "Evernote";
}
