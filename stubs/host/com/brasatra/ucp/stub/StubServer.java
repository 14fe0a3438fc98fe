// Stand-in for the remote services the app calls, which can't be reached here: one small local
// HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 that tests and the start run. Starting it
// sets the RxHttp stand-in's "rxhttp.base" property, so every request of the app comes here.
//   /app/pos              ad positions: none, unless a test sets adConfig
//   /toutiao/index        news, paged from news.json by page (from 0) and page_size
//   /v3/ip                the caller's city, from a small table of address prefixes
//   /simpleWeather/query  per-city weather from weather.json; an unknown city gets an error body
//   /laohuangli/d         the almanac of the given date, computed with cn.6tail:lunar
package com.brasatra.ucp.stub;

import com.brasatra.ucp.ad.AdNewConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {

    /** What /app/pos answers; by default code 0, limit 0 and no position. */
    public static volatile AdNewConfig adConfig = new AdNewConfig();

    /** Address prefix to the city /v3/ip reports, with its province and adcode. */
    private static final String[][] IP_TABLE = {{"127.", "北京市", "北京市", "110000"}};

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/app/pos", ex -> send(ex, new Gson().toJson(adConfig)));
            server.createContext("/toutiao/index", StubServer::news);
            server.createContext("/v3/ip", StubServer::ip);
            server.createContext("/simpleWeather/query", StubServer::weather);
            server.createContext("/laohuangli/d", StubServer::almanac);
            server.start();
        }
        System.setProperty("rxhttp.base", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void news(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        JsonArray all = JsonParser.parseReader(data("news.json")).getAsJsonArray();
        int size = Integer.parseInt(q.get("page_size"));
        int from = Integer.parseInt(q.get("page")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) page.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("data", page);
        send(ex, wrap(result, 0).toString());
    }

    private static void ip(HttpExchange ex) throws IOException {
        String address = ex.getRemoteAddress().getAddress().getHostAddress();
        JsonObject body = new JsonObject();
        body.addProperty("status", "1");
        for (String[] row : IP_TABLE) {
            if (address.startsWith(row[0])) {
                body.addProperty("province", row[1]);
                body.addProperty("city", row[2]);
                body.addProperty("adcode", row[3]);
            }
        }
        send(ex, body.toString());
    }

    private static void weather(HttpExchange ex) throws IOException {
        String city = query(ex).get("city");
        JsonObject cities = JsonParser.parseReader(data("weather.json")).getAsJsonObject();
        JsonObject result = cities.has(city) ? cities.getAsJsonObject(city) : null;
        if (result != null) result.addProperty("city", city);
        send(ex, wrap(result, result == null ? 207301 : 0).toString());
    }

    private static void almanac(HttpExchange ex) throws IOException {
        String[] ymd = query(ex).get("date").split("-");
        Lunar lunar = Solar.fromYmd(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])).getLunar();
        JsonObject result = new JsonObject();
        result.addProperty("yangli", query(ex).get("date"));
        result.addProperty("yinli", lunar.getYearInGanZhi() + "(" + lunar.getYearShengXiao() + ")年"
                + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        result.addProperty("wuxing", lunar.getDayNaYin() + " " + lunar.getZhiXing() + "执位");
        result.addProperty("chongsha", "冲" + lunar.getDayChongDesc() + "煞" + lunar.getDaySha());
        result.addProperty("baiji", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
        result.addProperty("jishen", String.join(" ", lunar.getDayJiShen()));
        result.addProperty("yi", String.join(" ", lunar.getDayYi()));
        result.addProperty("xiongshen", String.join(" ", lunar.getDayXiongSha()));
        result.addProperty("ji", String.join(" ", lunar.getDayJi()));
        send(ex, wrap(result, 0).toString());
    }

    private static JsonObject wrap(JsonObject result, int errorCode) {
        JsonObject body = new JsonObject();
        body.addProperty("reason", errorCode == 0 ? "success" : "not found");
        body.add("result", result);
        body.addProperty("error_code", errorCode);
        return body;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static InputStreamReader data(String name) {
        return new InputStreamReader(StubServer.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
