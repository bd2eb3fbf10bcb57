// Stand-in for ShareSDK's YouDao platform class: only its name.
package cn.sharesdk.youdao;

public class YouDao {
    public static final String NAME = "YouDao";
}
