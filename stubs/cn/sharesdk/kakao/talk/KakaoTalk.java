// Stand-in for ShareSDK's KakaoTalk platform class: only its name.
package cn.sharesdk.kakao.talk;

public class KakaoTalk {
    public static final String NAME = "KakaoTalk";
}
