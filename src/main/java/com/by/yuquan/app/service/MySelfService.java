/*
 * Sends the account, order, withdrawal and share requests as form POSTs and turns the JSON answer
 * into plain maps. Each public call builds its form with params, which always adds version, and
 * passes it to post. post runs request on a new thread; request writes the form, reads the body
 * and converts it with toJava. The listener is called on that worker thread, not the main thread,
 * so callers must move back to the UI thread themselves.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server calls of the "my account" and share screens. Each call runs on its own thread and
 * answers there: {"code":200,...} goes to success with the whole answer as a HashMap, anything
 * else, or no answer, to fail with a map that holds msg.
 */
public class MySelfService {
    private static MySelfService instance;

    private MySelfService() {
    }

    /**
     * The context is not used. The first call creates the shared instance and later calls return
     * it; the method is synchronized so two threads cannot both create one.
     */
    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_INFO, params(), listener);
    }

    /** An empty argument leaves that field unchanged. */
    public void changeUserInfo(String nickname, String avatar, String realname, String mobile, String alipay, String wx_number, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().CHANGE_USER_INFO, params("nickname", nickname, "avatar", avatar, "realname", realname,
                "mobile", mobile, "alipay", alipay, "wx_number", wx_number), listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().SERVICE_QRCODE, params(), listener);
    }

    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().AGREEMENT, params("type", type), listener);
    }

    public void getNewVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_VERSION, params(), listener);
    }

    public void getProfit(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PROFIT, params(), listener);
    }

    /** kind is "money" for the balance, "points" for the points. */
    public void getWithdrawInfo(String kind, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW_INFO, params("kind", kind), listener);
    }

    /** type is "alipay" or "wx". */
    public void withdraw(String kind, String money, String type, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW, params("kind", kind, "money", money, "type", type), listener);
    }

    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW_LIST, params("page", String.valueOf(page)), listener);
    }

    public void fanyongList(int page, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().FANYONG_LIST, params("page", String.valueOf(page)), listener);
    }

    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_MENU, params(), listener);
    }

    /** owner 1 own, 2 team; status "all", "1", "0", "2"; order_type 0 for all; time "yyyy-MM-dd" or "". */
    public void getOrderList(int owner, String status, int order_type, String time, int page, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_LIST, params("owner", String.valueOf(owner), "status", status,
                "order_type", String.valueOf(order_type), "time", time, "page", String.valueOf(page)), listener);
    }

    public void getShareInfo(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().SHARE_INFO, params("id", id), listener);
    }

    /** mode 1 queue, 2 jump the queue, 3 Moments. */
    public void autoSend(String id, int mode, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().AUTO_SEND, params("id", id, "mode", String.valueOf(mode)), listener);
    }

    /**
     * Takes alternating keys and values. A null value is sent as an empty string, and a trailing
     * key with no value is dropped. For example params("page", "2") gives page=2 and then version,
     * and the LinkedHashMap keeps that order in the body.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        // Added last, so a caller's own version key is replaced.
        params.put("version", AppUtils.getAppVersion());
        return params;
    }

    private void post(String url, Map<String, String> params, OnLoadListener<HashMap> listener) {
        // Each call gets its own thread, so answers can arrive in a different order from the
        // calls.
        new Thread(() -> {
            HashMap answer;
            try {
                answer = request(url, params);
            } catch (Exception e) {
                HashMap error = new HashMap();
                error.put("msg", "网络连接失败，请稍后重试");
                listener.fail(error);
                return;
            }
            Object code = answer.get("code");
            // Only a numeric code of 200 counts as success. toJava turns 200 into a Long and 200.0
            // into a Double, and both pass; a string "200" goes to fail.
            if (code instanceof Number && ((Number) code).intValue() == 200) {
                listener.success(answer);
            } else {
                // A refusal keeps the server's msg, and one is filled in only when the answer
                // lacks it, so fail handlers can always read msg.
                if (answer.get("msg") == null) answer.put("msg", "请求失败");
                listener.fail(answer);
            }
        }).start();
    }

    private static HashMap request(String url, Map<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Pairs are joined with & and both sides are URL-encoded in UTF-8, e.g.
            // kind=money&money=10.
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading each give up after ten seconds; the exception this raises
            // reaches post's catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // For status 400 and above the body comes from the error stream, so a server error
            // that still returns JSON is parsed and judged by its code like any other answer.
            try (InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            Object answer = toJava(JsonParser.parseString(bytes.toString("UTF-8")));
            // Callers expect a map at the top, so an array or a bare value is rejected here and
            // becomes a network failure in post.
            if (!(answer instanceof HashMap)) throw new IllegalStateException("not a JSON object");
            return (HashMap) answer;
        } finally {
            connection.disconnect();
        }
    }

    /** Objects become HashMap, arrays ArrayList, whole numbers Long, so callers can cast and print them. */
    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), toJava(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) list.add(toJava(e));
            return list;
        }
        // JSON null becomes a Java null, so a map may hold a key whose value is null.
        if (element.isJsonNull()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            double d = primitive.getAsDouble();
            // A number becomes a Long only when it is whole and written without a decimal point:
            // 12 gives Long 12, 12.0 gives Double 12.0, and 3.5 gives Double 3.5.
            return d == Math.rint(d) && !primitive.getAsString().contains(".") ? (Object) primitive.getAsLong() : (Object) d;
        }
        return primitive.getAsString();
    }
}
