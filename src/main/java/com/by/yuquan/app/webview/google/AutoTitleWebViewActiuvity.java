package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

/** The web page under the name the review list uses. */
public class AutoTitleWebViewActiuvity extends AutoWebViewActivity1 {
}
