package com.by.yuquan.base.liftful;

/**
 * Receives the answer of a server call: success with the whole answer, fail with a map holding msg.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
