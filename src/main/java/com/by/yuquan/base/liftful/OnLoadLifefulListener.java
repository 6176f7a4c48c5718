package com.by.yuquan.base.liftful;

/**
 * Hands an answer on to the wrapped listener only while its screen is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Lifeful lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T t) {
        if (lifeful.isAlive()) listener.success(t);
    }

    @Override
    public void fail(T t) {
        if (lifeful.isAlive()) listener.fail(t);
    }
}
