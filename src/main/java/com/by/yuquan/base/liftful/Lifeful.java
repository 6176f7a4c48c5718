package com.by.yuquan.base.liftful;

/**
 * A screen that can tell whether it is still shown, so late answers can be dropped.
 */
public interface Lifeful {
    boolean isAlive();
}
