package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server: its in-memory store. The seed data (seed.json, loaded at start)
 * holds the content lists; users, codes, orders, posts, favourites, coupons, passengers and the
 * balance and points records are kept here while the server runs. Tests read it through
 * {@link #lastCode}, {@link #user}, {@link #orders} and {@link #invoices}.
 */
public class Store {

    /** One account. Balance and points are changed only by the server's own routes. */
    public static class User {
        public String userId;
        public String phone;
        public String password = "";
        public String payPassword = "";
        public String nickName;
        public String realName = "";
        public String idNumber = "";
        public String icon;
        public String openId = "";
        /** "1" for a customer; staff of another type also check tickets. */
        public String type = "1";
        public BigDecimal balance = new BigDecimal("0.00");
        public BigDecimal cumBalance = new BigDecimal("0.00");
        public int integral;
        String signDay = "";
        String showDay = "";
        String commitDay = "";
    }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Orders of every kind, newest last; each has orderId, kind, userId, state, amount. */
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> passengers = new ArrayList<>();
    final List<JsonObject> userCoupons = new ArrayList<>();
    final List<JsonObject> balanceDetails = new ArrayList<>();
    final List<JsonObject> integralDetails = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> questions = new ArrayList<>();
    final List<JsonObject> invoices = new ArrayList<>();
    final List<JsonObject> talents = new ArrayList<>();
    /** userId to "type:id" keys, in the order collected. */
    final Map<String, Set<String>> collections = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId = 1000;

    Store() {
        Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8);
        seed = JsonParser.parseReader(in).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("shows")) {
            posts.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("talents")) {
            talents.add(e.getAsJsonObject().deepCopy());
        }
    }

    /** The last SMS code issued for the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The account registered with the phone, or null. */
    public synchronized User user(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Copies of the user's orders of every kind, oldest first. */
    public synchronized List<JsonObject> orders(String userId) {
        return copies(orders, userId);
    }

    /** Copies of the feedback the user sent, oldest first. */
    public synchronized List<JsonObject> feedback(String userId) {
        return copies(feedback, userId);
    }

    /** Copies of the questions the user sent to customer service, oldest first. */
    public synchronized List<JsonObject> questions(String userId) {
        return copies(questions, userId);
    }

    /** Copies of the invoice requests of the user, oldest first. */
    public synchronized List<JsonObject> invoices(String userId) {
        return copies(invoices, userId);
    }

    private static List<JsonObject> copies(List<JsonObject> all, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("userId").getAsString().equals(userId)) {
                list.add(o.deepCopy());
            }
        }
        return list;
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject seedItem(String list, String idField, String id) {
        for (JsonElement e : seedList(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(idField).getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject order(String orderId) {
        for (JsonObject o : orders) {
            if (o.get("orderId").getAsString().equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /** Records a change of balance and/or points, as the wallet and points screens list them. */
    void detail(User u, int type, BigDecimal money, int points) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.userId);
        d.addProperty("type", type);
        d.addProperty("balanceDetail", money.setScale(2).toPlainString());
        d.addProperty("integralDetail", String.valueOf(points));
        d.addProperty("createTime", now());
        if (type == 0 || type >= 8) {
            balanceDetails.add(0, d);
        }
        if (points != 0) {
            integralDetails.add(0, d);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
