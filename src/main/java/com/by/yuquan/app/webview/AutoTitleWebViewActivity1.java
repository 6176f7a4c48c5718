package com.by.yuquan.app.webview;

/** The web page under the name the shop pages use. */
public class AutoTitleWebViewActivity1 extends AutoWebViewActivity1 {
}
