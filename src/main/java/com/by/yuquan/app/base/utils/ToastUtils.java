package com.by.yuquan.app.base.utils;

/** The app's name for com.by.yuquan.base.ToastUtils. */
public class ToastUtils extends com.by.yuquan.base.ToastUtils {
}
