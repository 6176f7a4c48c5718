/*
 * StubServer: a small stand-in for the app's backend server. The real backend is
 * not part of this project, so this class answers the app's API contract from a
 * JSON data file that is loaded once into memory (updates change the memory only,
 * the file is never written).
 *
 * Run by hand:
 *   javac -cp gson-2.11.0.jar -d /tmp/stubcls stubs/server/stub/StubServer.java
 *   java -cp /tmp/stubcls:gson-2.11.0.jar stub.StubServer 18080 stubs/server/data.json
 * or through Maven (stubs/server is a test source root):
 *   mvn exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.StubServer -Dexec.args=18080
 * From a test: StubServer s = StubServer.start(0, "stubs/server/data.json"); ... s.stop();
 *
 * It listens on 127.0.0.1 only. Every answer is {"code":200,"msg":"...","data":...};
 * refusals are {"code":400,"msg":"..."} and unknown paths {"code":404,...}, all with HTTP 200.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[][] PLATFORMS = {{"tb", "1"}, {"jd", "2"}, {"pdd", "3"}};

    /** A refusal of a call: answered as {"code":400,"msg":message}. */
    static class Refusal extends RuntimeException {
        Refusal(String message) { super(message); }
    }

    private final HttpServer http;
    private final JsonObject data;

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args[0]);
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        StubServer server = start(port, dataFile);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Loads the data file and starts listening on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port, String dataFile) {
        try (Reader reader = Files.newBufferedReader(Path.of(dataFile), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live in-memory data (changed by the update calls). */
    public JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/img/")) {
            sendImage(exchange);
            return;
        }
        String json;
        try {
            Map<String, String> params = params(exchange);
            synchronized (this) {
                json = GSON.toJson(route(exchange.getRequestURI().getPath(), params));
            }
        } catch (Refusal e) {
            json = GSON.toJson(answer(400, e.getMessage(), null));
        } catch (RuntimeException e) {
            json = GSON.toJson(answer(500, "服务器内部错误", null));
        }
        // image paths of the data are served by this server itself; "//img/" ones stay scheme-relative
        byte[] body = json.replace("\"/img/", "\"http://127.0.0.1:" + port() + "/img/")
                .replace("\"//img/", "\"//127.0.0.1:" + port() + "/img/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small solid picture, its colour taken from the path, for every image of the data. */
    private static void sendImage(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(exchange.getRequestURI().getPath().hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** Params of the query string and the form-encoded body (the body wins). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (!keyValue[0].isEmpty()) {
                into.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", StandardCharsets.UTF_8));
            }
        }
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return answer(200, msg, data);
    }

    private JsonObject route(String path, Map<String, String> p) {
        return switch (path) {
            case "/api/user/info" -> ok("获取成功", user().deepCopy());
            case "/api/user/change" -> ok("修改成功", changeUser(p));
            case "/api/user/service" -> ok("获取成功", data.get("service"));
            case "/api/agreement" -> ok("获取成功", agreement(p));
            case "/api/app/version" -> ok("获取成功", data.get("version"));
            case "/api/user/profit" -> ok("获取成功", profit());
            case "/api/withdraw/info" -> ok("获取成功", withdrawInfo(p));
            case "/api/withdraw" -> ok("提现申请成功", withdraw(p));
            case "/api/withdraw/list" -> ok("获取成功", page(data.getAsJsonArray("withdrawals").asList(), p));
            case "/api/fanyong/list" -> ok("获取成功", page(data.getAsJsonArray("fanyong").asList(), p));
            case "/api/order/menu" -> ok("获取成功", orderMenu());
            case "/api/order/list" -> ok("获取成功", orderList(p));
            case "/api/goods/share" -> ok("获取成功", goods(p.get("id")).deepCopy());
            case "/api/goods/autosend" -> ok("已加入自动发单", autosend(p));
            default -> answer(404, "接口不存在", null);
        };
    }

    private JsonObject user() {
        return data.getAsJsonObject("user");
    }

    private JsonObject changeUser(Map<String, String> p) {
        for (String field : new String[] {"nickname", "avatar", "realname", "mobile", "alipay", "wx_number"}) {
            String value = p.get(field);
            if (value != null && !value.trim().isEmpty()) {
                user().addProperty(field, value.trim());
            }
        }
        return user().deepCopy();
    }

    private JsonObject agreement(Map<String, String> p) {
        JsonObject agreements = data.getAsJsonObject("agreements");
        String type = p.getOrDefault("type", "");
        if (!agreements.has(type)) {
            throw new Refusal("协议类型错误");
        }
        return agreements.getAsJsonObject(type);
    }

    private String alipayAccount() {
        return text(user(), "alipay");
    }

    private String wxAccount() {
        return "已绑定".equals(text(user(), "wx_bind")) ? text(user(), "wx_number") : "";
    }

    private JsonObject profit() {
        LocalDate today = LocalDate.now();
        String todayText = today.toString();
        String yesterday = today.minusDays(1).toString();
        String thisMonth = YearMonth.from(today).toString();
        String lastMonth = YearMonth.from(today).minusMonths(1).toString();

        JsonObject profit = new JsonObject();
        profit.addProperty("credit3", text(user(), "balance"));
        profit.addProperty("sum_price", money(sum(o -> settled(o))));
        profit.addProperty("withdraw", money(total(rows("withdrawals"), "money",
                o -> !"points".equals(text(o, "kind")) && !"已驳回".equals(text(o, "state")))));
        profit.addProperty("unliquidated", money(sum(o -> "0".equals(text(o, "status")))));

        JsonObject platforms = new JsonObject();
        for (String[] platform : PLATFORMS) {
            String type = platform[1];
            Predicate<JsonObject> ofType = o -> type.equals(text(o, "order_type"));
            Predicate<JsonObject> settled = ofType.and(StubServer::settled);
            Predicate<JsonObject> paid = ofType.and(o -> settled(o) || "0".equals(text(o, "status")));

            profit.addProperty(platform[0] + "_sum_price", money(sum(settled)));
            JsonObject stats = new JsonObject();
            stats.addProperty("last_month_Settlement", money(sum(settled.and(dated(lastMonth)))));
            stats.addProperty("thismonth_settlement", money(sum(settled.and(dated(thisMonth)))));
            stats.addProperty("last_month_payment", money(sum(paid.and(dated(lastMonth)))));
            stats.addProperty("today_payment", money(sum(paid.and(dated(todayText)))));
            stats.addProperty("yesterday_payment", money(sum(paid.and(dated(yesterday)))));
            stats.addProperty("today_payment_share", String.valueOf(count(paid.and(dated(todayText)))));
            stats.addProperty("yesterday_share", String.valueOf(count(paid.and(dated(yesterday)))));
            platforms.add(platform[0], stats);
        }
        profit.add("platforms", platforms);
        return profit;
    }

    private static boolean settled(JsonObject order) {
        return "1".equals(text(order, "status"));
    }

    private static Predicate<JsonObject> dated(String timePrefix) {
        return o -> text(o, "time").startsWith(timePrefix);
    }

    /** The commission of the orders that pass the filter. */
    private BigDecimal sum(Predicate<JsonObject> filter) {
        return total(rows("orders"), "commission", filter);
    }

    private static BigDecimal total(List<JsonObject> rows, String field, Predicate<JsonObject> filter) {
        return rows.stream().filter(filter).map(o -> new BigDecimal(text(o, field))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private long count(Predicate<JsonObject> filter) {
        return rows("orders").stream().filter(filter).count();
    }

    private JsonObject withdrawInfo(Map<String, String> p) {
        JsonObject info;
        if (isPoints(p)) {
            info = data.getAsJsonObject("points").deepCopy();
        } else {
            info = new JsonObject();
            info.addProperty("ketixian", text(user(), "balance"));
            info.addProperty("guize", text(data, "withdraw_rules"));
        }
        info.addProperty("alipay", alipayAccount());
        info.addProperty("wx", wxAccount());
        info.addProperty("name", text(user(), "realname"));
        return info;
    }

    private JsonObject withdraw(Map<String, String> p) {
        boolean points = isPoints(p);
        String type = p.getOrDefault("type", "");
        if (!"alipay".equals(type) && !"wx".equals(type)) {
            throw new Refusal("请选择提现方式");
        }
        String account = "alipay".equals(type) ? alipayAccount() : wxAccount();
        if (account.isEmpty()) {
            throw new Refusal("alipay".equals(type) ? "请先绑定支付宝" : "请先绑定微信");
        }

        String moneyText = p.getOrDefault("money", "").trim();
        if (moneyText.isEmpty()) {
            throw new Refusal("请输入提现金额");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(moneyText);
        } catch (NumberFormatException e) {
            throw new Refusal("提现金额格式不正确");
        }
        if (amount.signum() <= 0) {
            throw new Refusal("提现金额必须大于0");
        }
        if (amount.stripTrailingZeros().scale() > 2) {
            throw new Refusal("提现金额最多保留两位小数");
        }
        JsonObject holder = points ? data.getAsJsonObject("points") : user();
        String key = points ? "ketixian" : "balance";
        BigDecimal available = new BigDecimal(text(holder, key));
        if (amount.compareTo(available) > 0) {
            throw new Refusal(points ? "可提现积分不足" : "可提现余额不足");
        }

        String left = money(available.subtract(amount));
        holder.addProperty(key, left);
        JsonObject record = new JsonObject();
        record.addProperty("kind", points ? "points" : "money");
        record.addProperty("money", money(amount));
        record.addProperty("account", account);
        record.addProperty("time", LocalDateTime.now().format(TIME));
        record.addProperty("state", "审核中");
        data.getAsJsonArray("withdrawals").asList().add(0, record);

        JsonObject result = new JsonObject();
        result.addProperty("balance", left);
        return result;
    }

    private static boolean isPoints(Map<String, String> p) {
        return switch (p.getOrDefault("kind", "")) {
            case "", "money" -> false;
            case "points" -> true;
            default -> throw new Refusal("提现类型错误");
        };
    }

    /** The objects of a list in the data ("orders", "withdrawals", ...). */
    private List<JsonObject> rows(String list) {
        return data.getAsJsonArray(list).asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    private JsonObject orderMenu() {
        JsonObject menu = new JsonObject();
        menu.add("menu", data.get("order_menu"));
        menu.add("types", data.get("order_types"));
        return menu;
    }

    private JsonArray orderList(Map<String, String> p) {
        String owner = p.getOrDefault("owner", "").isEmpty() ? "1" : p.get("owner");
        if (!"1".equals(owner) && !"2".equals(owner)) {
            throw new Refusal("订单归属参数错误");
        }
        String status = p.getOrDefault("status", "all");
        String type = p.getOrDefault("order_type", "");
        String time = p.getOrDefault("time", "");

        List<JsonObject> found = rows("orders").stream()
                .filter(o -> owner.equals(text(o, "owner")))
                .filter(o -> status.isEmpty() || "all".equals(status) || status.equals(text(o, "status")))
                .filter(o -> type.isEmpty() || "0".equals(type) || type.equals(text(o, "order_type")))
                .filter(o -> text(o, "time").startsWith(time))
                .sorted(Comparator.comparing((JsonObject o) -> text(o, "time")).reversed())
                .map(this::orderRow)
                .toList();
        return page(found, p);
    }

    private JsonObject orderRow(JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[] {"id", "title", "image", "price", "commission", "status"}) {
            row.add(field, order.get(field));
        }
        row.addProperty("status_name", statusName(text(order, "status")));
        row.add("order_type", order.get("order_type"));
        row.addProperty("platform", platformName(text(order, "order_type")));
        row.add("time", order.get("time"));
        return row;
    }

    private static String statusName(String status) {
        return switch (status) {
            case "1" -> "已结算";
            case "0" -> "已付款";
            case "2" -> "已失效";
            default -> "";
        };
    }

    private String platformName(String orderType) {
        return rows("order_types").stream().filter(t -> orderType.equals(text(t, "id")))
                .map(t -> text(t, "name")).findFirst().orElse("");
    }

    private JsonObject goods(String id) {
        return rows("goods").stream().filter(g -> text(g, "id").equals(id))
                .findFirst().orElseThrow(() -> new Refusal("商品不存在"));
    }

    private JsonObject autosend(Map<String, String> p) {
        JsonObject goods = goods(p.get("id"));
        String mode = p.getOrDefault("mode", "");
        if (!"1".equals(mode) && !"2".equals(mode) && !"3".equals(mode)) {
            throw new Refusal("发单方式错误");
        }
        JsonObject entry = new JsonObject();
        entry.add("id", goods.get("id"));
        entry.addProperty("mode", Integer.parseInt(mode));
        entry.addProperty("time", LocalDateTime.now().format(TIME));
        List<JsonElement> queue = data.getAsJsonArray("autosend").asList();
        queue.add("2".equals(mode) ? 0 : queue.size(), entry);

        JsonObject result = new JsonObject();
        result.addProperty("queue", queue.size());
        return result;
    }

    /** Rows of the page asked for ("page", from 1, 10 a page); past the end an empty array. */
    private static JsonArray page(List<? extends JsonElement> rows, Map<String, String> p) {
        String pageText = p.getOrDefault("page", "").trim();
        int page;
        try {
            page = pageText.isEmpty() ? 1 : Integer.parseInt(pageText);
        } catch (NumberFormatException e) {
            throw new Refusal("页码格式不正确");
        }
        if (page < 1) {
            throw new Refusal("页码格式不正确");
        }
        JsonArray result = new JsonArray();
        rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(row -> result.add(row.deepCopy()));
        return result;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String money(BigDecimal amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
