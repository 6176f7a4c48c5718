/*
 * Holds one shared set of server addresses: a base url and a fixed path per endpoint. Code that
 * changes BASEURL must call setAttributeValue afterwards, as TestSupport does, or the endpoint
 * fields keep the old base. BASE_HTML_URL is not derived from anything and is set on its own.
 */
package com.by.yuquan.base;

/**
 * The server addresses. BASEURL and BASE_HTML_URL are chosen in SettingIpActivity; every endpoint
 * field is computed from BASEURL by setAttributeValue().
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://api-test.example";
    public String BASE_HTML_URL = "http://api-test.example/dist/#";

    public String USER_INFO;
    public String CHANGE_USER_INFO;
    public String SERVICE_QRCODE;
    public String AGREEMENT;
    public String APP_VERSION;
    public String PROFIT;
    public String WITHDRAW_INFO;
    public String WITHDRAW;
    public String WITHDRAW_LIST;
    public String FANYONG_LIST;
    public String ORDER_MENU;
    public String ORDER_LIST;
    public String SHARE_INFO;
    public String AUTO_SEND;

    private Url() {
        setAttributeValue();
    }

    /**
     * Synchronized so that two first calls can't build two instances.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Plain concatenation: a base of "B" makes USER_INFO "B/api/user/info", and a base ending in a
     * slash gives a double slash.
     */
    public void setAttributeValue() {
        USER_INFO = BASEURL + "/api/user/info";
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        SERVICE_QRCODE = BASEURL + "/api/user/service";
        AGREEMENT = BASEURL + "/api/agreement";
        APP_VERSION = BASEURL + "/api/app/version";
        PROFIT = BASEURL + "/api/user/profit";
        WITHDRAW_INFO = BASEURL + "/api/withdraw/info";
        WITHDRAW = BASEURL + "/api/withdraw";
        WITHDRAW_LIST = BASEURL + "/api/withdraw/list";
        FANYONG_LIST = BASEURL + "/api/fanyong/list";
        ORDER_MENU = BASEURL + "/api/order/menu";
        ORDER_LIST = BASEURL + "/api/order/list";
        SHARE_INFO = BASEURL + "/api/goods/share";
        AUTO_SEND = BASEURL + "/api/goods/autosend";
    }
}
