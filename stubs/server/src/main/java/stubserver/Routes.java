/*
 * Answers the app's API calls from in-memory data: table maps each path to a Handler, and the
 * constructor fills it through account, content, community, orders and payments. Handlers read
 * fields through Request.get, which gives an empty string for a missing or null key and trims
 * primitive values, and they check them with need, which throws Fail with the message; only payOwn
 * catches Fail itself, turning it into a FAIL reply with a status field. Users, verification
 * codes, orders, posts, favourites, passengers and coupons all live in the shared Store and are
 * changed in place. An order carries a kind and a state: experience orders hold the state as a
 * number and train orders as a string, and isUnpaid reads each kind its own way.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the app's server: the API routes, one handler per path after
 * "interface/meibang/". Each handler reads the JSON body and answers a JSON object shaped as the
 * app's response bean for that path. "{base}" in a reply stands for the server's own URL.
 */
class Routes {

    static final int PAGE_SIZE = 10;

    /** Collection type, seed list, id field and page name of the six favourite kinds. */
    static final String[][] KINDS = {
            {"0", "experiences", "experienceId", "experience"},
            {"1", "sales", "aircraftSalesId", "sales"},
            {"2", "leases", "aircraftLeaseId", "lease"},
            {"3", "trains", "trainId", "train"},
            {"4", "news", "newsId", "news"},
            {"5", "activities", "activityId", "activity"}};

    /** A request: its JSON body (or multipart fields) and the contents of its uploaded files. */
    static class Request {
        final JsonObject body;
        final List<byte[]> files;

        Request(JsonObject body, List<byte[]> files) {
            this.body = body;
            this.files = files;
        }

        String get(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int pageNo() {
            try {
                return Math.max(0, Integer.parseInt(get("pageNo")));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** Ends a handler with a failure reply carrying the message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    interface Handler {
        JsonObject handle(Request r);
    }

    private final Store store;
    private final Random random = new Random();
    final Map<String, Handler> table = new HashMap<>();

    Routes(Store store) {
        this.store = store;
        account();
        content();
        community();
        orders();
        payments();
    }

    // ---------------------------------------------------------------- replies and helpers

    static JsonObject ok(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "SUCCESS");
        o.addProperty("message", "操作成功");
        return with(o, keysAndValues);
    }

    static JsonObject with(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "FAIL");
        o.addProperty("message", message);
        return o;
    }

    static JsonArray page(List<JsonObject> all, Request r) {
        JsonArray a = new JsonArray();
        for (int i = r.pageNo() * PAGE_SIZE; i < all.size() && i < (r.pageNo() + 1) * PAGE_SIZE; i++) {
            a.add(all.get(i));
        }
        return a;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static String field(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail("金额有误");
        }
    }

    static void need(boolean condition, String message) {
        if (!condition) {
            throw new Fail(message);
        }
    }

    Store.User user(Request r) {
        Store.User u = store.users.get(r.get("userId").isEmpty() ? r.get("userid") : r.get("userId"));
        need(u != null, "请先登录");
        return u;
    }

    Store.User optionalUser(Request r) {
        return store.users.get(r.get("userId"));
    }

    void checkCode(String phone, String code) {
        need(!code.isEmpty() && code.equals(store.codes.get(phone)), "验证码错误");
        store.codes.remove(phone);
    }

    JsonObject userJson(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("type", u.type);
        o.addProperty("phone", u.phone);
        o.addProperty("userName", u.realName);
        o.addProperty("nickName", u.nickName);
        o.addProperty("icon", u.icon);
        o.addProperty("balance", u.balance.toPlainString());
        o.addProperty("auditState", u.idNumber.isEmpty() ? "0" : "1");
        o.addProperty("payPasswordState", u.payPassword.isEmpty() ? "0" : "1");
        return o;
    }

    JsonObject loginReply(Store.User u) {
        JsonArray a = new JsonArray();
        a.add(userJson(u));
        return ok("data", a);
    }

    String[] kind(String type) {
        for (String[] k : KINDS) {
            if (k[0].equals(type)) {
                return k;
            }
        }
        throw new Fail("收藏类型有误");
    }

    Set<String> collected(Store.User u) {
        return store.collections.computeIfAbsent(u.userId, k -> new LinkedHashSet<>());
    }

    /** A seed item of a favourite kind as the lists show it: with url, collection state and count. */
    JsonObject item(String type, JsonObject src, Store.User u) {
        String[] k = kind(type);
        JsonObject o = src.deepCopy();
        String id = field(o, k[2]);
        String key = type + ":" + id;
        o.addProperty("url", "{base}f/meibang/page/" + k[3] + "?id=" + id);
        o.addProperty("collectionState", u != null && collected(u).contains(key) ? "1" : "0");
        int count = o.has("collectNum") ? o.get("collectNum").getAsInt() : 0;
        for (Set<String> s : store.collections.values()) {
            count += s.contains(key) ? 1 : 0;
        }
        o.addProperty("collectNum", String.valueOf(count));
        if (type.equals("0")) {
            o.add("route", o.get("price"));
        }
        return o;
    }

    List<JsonObject> items(String type, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(store.seedList(kind(type)[1]))) {
            l.add(item(type, o, u));
        }
        return l;
    }

    /** A detail reply: the item's fields next to result, as the detail beans have them. */
    JsonObject detail(String type, String id, Request r) {
        String[] k = kind(type);
        JsonObject src = store.seedItem(k[1], k[2], id);
        need(src != null, "信息不存在");
        JsonObject o = item(type, src, optionalUser(r));
        o.addProperty("result", "SUCCESS");
        o.addProperty("message", "操作成功");
        return o;
    }

    JsonObject newOrder(String kind, String userId, Request r) {
        JsonObject o = r.body.deepCopy();
        o.addProperty("orderId", store.newId());
        o.addProperty("kind", kind);
        o.addProperty("userId", userId);
        o.addProperty("state", "1");
        o.addProperty("createTime", Store.now());
        o.addProperty("createDate", System.currentTimeMillis());
        store.orders.add(o);
        return o;
    }

    /** A request form for a service: stored as an order of its kind, answered with its id. */
    Handler form(String kind, String... required) {
        return r -> {
            for (String field : required) {
                need(!r.get(field).isEmpty(), "请填写完整信息");
            }
            return ok("orderId", newOrder(kind, r.get("userId"), r).get("orderId").getAsString());
        };
    }

    /** Adds points for a daily task the first time it is done on a day; true when added. */
    boolean task(Store.User u, String done, int type) {
        if (done.equals(Store.today())) {
            return false;
        }
        u.integral += 1;
        store.detail(u, type, BigDecimal.ZERO, 1);
        return true;
    }

    // ---------------------------------------------------------------- account

    private void account() {
        table.put("jUser/getReCode", r -> {
            String phone = r.get("loginAccount");
            need(phone.matches("1\\d{10}"), "请输入正确的手机号");
            return sendCode(phone);
        });
        table.put("jUser/getFpCode", r -> {
            String phone = r.get("loginAccount");
            need(store.user(phone) != null, "该手机号未注册");
            return sendCode(phone);
        });
        table.put("jUser/registered", r -> {
            String phone = r.get("loginAccount");
            need(store.user(phone) == null, "该手机号已注册");
            need(r.get("loginPassword").length() >= 6, "密码至少6位");
            need(r.get("loginPassword").equals(r.get("loginPasswordRe")), "两次密码不一致");
            checkCode(phone, r.get("code"));
            Store.User u = newUser(phone);
            u.password = r.get("loginPassword");
            return loginReply(u);
        });
        table.put("jUser/loginUser", r -> {
            Store.User u = store.user(r.get("loginAccount"));
            need(u != null && !u.password.isEmpty() && u.password.equals(r.get("loginPassword")), "账号或密码错误");
            return loginReply(u);
        });
        table.put("jUser/thirdLogin", r -> {
            for (Store.User u : store.users.values()) {
                if (!u.openId.isEmpty() && u.openId.equals(r.get("openId"))) {
                    return loginReply(u);
                }
            }
            return fail("该账号未绑定手机号");
        });
        table.put("jUser/bindingOpenId", r -> {
            String phone = r.get("loginAccount");
            need(!r.get("openId").isEmpty() && !r.get("openId").equals("0"), "授权信息有误");
            checkCode(phone, r.get("code"));
            Store.User u = store.user(phone);
            if (u == null) {
                u = newUser(phone);
            }
            u.openId = r.get("openId");
            return loginReply(u);
        });
        table.put("jUser/verifyLoginAccount", r -> {
            Store.User u = store.user(r.get("loginAccount"));
            need(u != null && u.password.equals(r.get("loginPassword")), "账号或密码错误");
            checkCode(u.phone, r.get("code"));
            return ok();
        });
        table.put("jUser/changeLoginAccount", r -> {
            Store.User u = store.user(r.get("oldLoginAccount"));
            need(u != null, "原手机号有误");
            String phone = r.get("loginAccount");
            need(store.user(phone) == null, "该手机号已注册");
            checkCode(phone, r.get("code"));
            u.phone = phone;
            return ok();
        });
        table.put("jUser/fogetUserPwd", r -> {
            Store.User u = store.user(r.get("loginAccount"));
            need(u != null, "该手机号未注册");
            need(r.get("loginPassword").length() >= 6, "密码至少6位");
            need(r.get("loginPassword").equals(r.get("loginPasswordRe")), "两次密码不一致");
            checkCode(u.phone, r.get("code"));
            u.password = r.get("loginPassword");
            return ok();
        });
        table.put("jUser/fogetPayPwd", r -> {
            Store.User u = store.user(r.get("loginAccount"));
            need(u != null, "该手机号未注册");
            need(r.get("payPassword").matches("\\d{6}"), "支付密码为6位数字");
            need(r.get("payPassword").equals(r.get("payPasswordRe")), "两次密码不一致");
            checkCode(u.phone, r.get("code"));
            u.payPassword = r.get("payPassword");
            return ok();
        });
        table.put("jUser/getIcon", r -> {
            Store.User u = user(r);
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(r.get("icon"));
            } catch (IllegalArgumentException e) {
                throw new Fail("图片有误");
            }
            need(data.length > 0, "图片有误");
            u.icon = upload("avatar" + u.userId, data);
            return ok("icon", u.icon);
        });
        table.put("jUser/getNickname", r -> {
            Store.User u = user(r);
            need(!r.get("nickname").isEmpty(), "请输入昵称");
            u.nickName = r.get("nickname");
            return ok();
        });
        table.put("jUser/apiStore", r -> {
            Store.User u = user(r);
            need(!r.get("name").isEmpty(), "请输入真实姓名");
            need(r.get("idNumber").matches("\\d{17}[\\dXx]"), "身份证号码有误");
            u.realName = r.get("name");
            u.idNumber = r.get("idNumber").toUpperCase();
            return wallet(u);
        });
        table.put("jUser/getIntegralById", r -> wallet(user(r)));
        table.put("jUser/getIntegralDetail", r -> {
            Store.User u = user(r);
            JsonObject o = ok();
            o.add("balanceDetail", page(mine(store.balanceDetails, u), r));
            o.add("integralDetail", page(mine(store.integralDetails, u), r));
            return o;
        });
        table.put("jUser/signIn", r -> {
            Store.User u = user(r);
            need(task(u, u.signDay, 2), "今天已签到");
            u.signDay = Store.today();
            return ok();
        });
        table.put("jUser/userTask", r -> {
            Store.User u = user(r);
            JsonObject o = new JsonObject();
            o.addProperty("signIn", u.signDay.equals(Store.today()) ? "1" : "0");
            o.addProperty("show", u.showDay.equals(Store.today()) ? "1" : "0");
            o.addProperty("showCommit", u.commitDay.equals(Store.today()) ? "1" : "0");
            o.addProperty("share", "0");
            return o;
        });
        table.put("jUser/feedback", r -> {
            user(r);
            need(!r.get("content").isEmpty(), "请输入反馈内容");
            store.feedback.add(r.body.deepCopy());
            return ok();
        });
        table.put("jUser/applyInvoice", r -> {
            user(r);
            need(!r.get("invoice").isEmpty() && !r.get("contact").isEmpty() && !r.get("contactNum").isEmpty(), "请填写完整信息");
            money(r.get("amount"));
            JsonObject o = r.body.deepCopy();
            o.addProperty("createTime", Store.now());
            store.invoices.add(o);
            return ok();
        });
        table.put("jUser/aboutUs", r -> ok("data", store.seed.get("aboutUs")));
        table.put("jUser/customerService", r -> {
            if (!r.get("content").isEmpty()) {
                user(r);
                store.questions.add(r.body.deepCopy());
            }
            return ok("data", store.seed.get("customerService"));
        });
        table.put("jUser/cooperation", r -> ok("data", store.seed.get("cooperation")));
        table.put("jUser/getAppInfo", r -> {
            JsonObject o = store.seed.getAsJsonObject("app").deepCopy();
            int current;
            try {
                current = Integer.parseInt(r.get("curVerNo"));
            } catch (NumberFormatException e) {
                current = Integer.MAX_VALUE;
            }
            o.addProperty("status", current >= o.get("curVerNo").getAsInt() ? "1" : "0");
            o.addProperty("result", "SUCCESS");
            o.addProperty("message", "操作成功");
            return o;
        });
        table.put("popularizeInterface/popularize", r -> {
            Store.User u = user(r);
            return ok("data", with(new JsonObject(), "invitationCode", u.phone, "url", "{base}f/meibang/mbfxExplanation/coupon"));
        });
    }

    JsonObject sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.codes.put(phone, code);
        // A real server sends this code to the phone by SMS; here it is only printed to the
        // console, so a tester reads it there and passes it as code to registered, bindingOpenId
        // and the other routes that call checkCode.
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return ok();
    }

    Store.User newUser(String phone) {
        Store.User u = new Store.User();
        u.userId = store.newId();
        u.phone = phone;
        u.nickName = "飞友" + phone.substring(phone.length() - 4);
        u.icon = "{base}img/avatar.png";
        store.users.put(u.userId, u);
        return u;
    }

    String upload(String prefix, byte[] data) {
        String name = prefix + "-" + store.newId() + (data.length > 3 && data[1] == 'P' ? ".png" : ".jpg");
        store.uploads.put(name, data);
        return "{base}upload/" + name;
    }

    JsonObject wallet(Store.User u) {
        return ok("balance", u.balance.toPlainString(), "integral", u.integral, "cumBalance", u.cumBalance.toPlainString());
    }

    List<JsonObject> mine(List<JsonObject> all, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) {
            if (field(o, "userId").equals(u.userId)) {
                l.add(o);
            }
        }
        return l;
    }

    // ---------------------------------------------------------------- content

    private void content() {
        table.put("getHome", r -> {
            Store.User u = optionalUser(r);
            JsonObject o = ok();
            o.addProperty("signState", u != null && u.signDay.equals(Store.today()) ? "1" : "0");
            o.addProperty("messageState", u == null ? "0" : String.valueOf(store.seedList("messages").size()));
            o.add("explanation", store.seed.get("explanation"));
            o.add("activity", page(items("5", u), r));
            o.add("experience", array(items("0", u)));
            o.add("train", array(items("3", u)));
            return o;
        });
        table.put("jUser/bannerlist", r -> {
            JsonObject o = ok();
            o.add("data", ofType(store.seedList("banners"), r.get("type")));
            o.add("adColumn", ofType(store.seedList("adColumn"), r.get("type")));
            return o;
        });
        table.put("getCity", r -> ok("data", store.seed.get("cities")));
        table.put("getBrand", r -> ok("data", store.seed.get("brands")));
        table.put("getOrigin", r -> ok("data", store.seed.get("origins")));
        table.put("getExplanation", r -> {
            JsonObject o = ok();
            o.add("message", store.seed.get("explanation"));
            return o;
        });
        table.put("jUser/getNewsByType", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : items("4", optionalUser(r))) {
                if (r.get("newsType").isEmpty() || field(o, "type").equals(r.get("newsType"))) {
                    l.add(o);
                }
            }
            return ok("data", page(l, r));
        });
        table.put("getSysMessage", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : list(store.seedList("messages"))) {
                JsonObject m = o.deepCopy();
                m.addProperty("url", "{base}f/meibang/page/message?id=" + field(o, "messageId"));
                l.add(m);
            }
            return ok("data", page(l, r));
        });
        table.put("flightQA", r -> ok("data", page(list(store.seedList("qa")), r)));
        table.put("getService", r -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject o : items("1", optionalUser(r))) {
                if (field(o, "hotFlag").equals("1")) {
                    hot.add(o);
                }
            }
            JsonObject o = ok();
            o.add("hotSales", page(hot, r));
            o.add("businessList", page(list(store.seedList("businessList")), r));
            o.add("train", page(items("3", optionalUser(r)), r));
            return o;
        });
        table.put("getFlightExperience", r -> {
            List<JsonObject> l = new ArrayList<>();
            String city = r.get("city");
            for (JsonObject o : items("0", optionalUser(r))) {
                if ((city.isEmpty() || city.equals("全国") || field(o, "city").equals(city))
                        && field(o, "title").contains(r.get("title"))) {
                    l.add(o);
                }
            }
            return ok("data", page(l, r));
        });
        table.put("getFlightExperienceDetail", r -> detail("0", r.get("experienceId"), r));
        table.put("getAircraftSales", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : items("1", optionalUser(r))) {
                if ((!r.get("hotFlag").equals("1") || field(o, "hotFlag").equals("1"))
                        && (r.get("brand").isEmpty() || field(o, "brand").equals(r.get("brand")))
                        && (r.get("origin").isEmpty() || field(o, "origin").equals(r.get("origin")))) {
                    l.add(o);
                }
            }
            String sort = r.get("sort");
            if (!sort.isEmpty() && !sort.equals("0")) {
                String field = sort.equals("1") || sort.equals("2") ? "price" : "salesVolume";
                Comparator<JsonObject> c = Comparator.comparing(o -> new BigDecimal(field(o, field)));
                l.sort(sort.equals("1") || sort.equals("3") ? c.reversed() : c);
            }
            return ok("data", page(l, r));
        });
        table.put("getAircraftSalesDetail", r -> detail("1", r.get("aircraftSalesId"), r));
        table.put("getAircraftLease", r -> modelList("2", r));
        table.put("getAircraftLeaseDetail", r -> detail("2", r.get("aircraftLeaseId"), r));
        table.put("getTrain", r -> {
            JsonObject o = modelList("3", r);
            o.addProperty("trainProcessUrl", "{base}f/meibang/page/trainProcess");
            return o;
        });
        table.put("getTrainDetail", r -> {
            JsonObject o = detail("3", r.get("trainId"), r);
            o.addProperty("trainProcess", "{base}f/meibang/page/trainProcess");
            return o;
        });
        table.put("getActivity", r -> ok("data", page(items("5", optionalUser(r)), r)));
        table.put("getActivityDetail", r -> detail("5", r.get("activityId"), r));
        table.put("serviceStation", r -> ok("data", page("serviceStation")));
        table.put("hostedIndex", r -> ok("data", page("hosting")));
        table.put("repair", r -> ok("data", page("repair")));
        table.put("business", r -> ok("data", page("business")));
        table.put("repairPerson", r -> ok("data", with(new JsonObject(), "person", store.seed.getAsJsonObject("repair").get("person"))));
        table.put("getTalent", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : store.talents) {
                if (r.get("type").isEmpty() || field(o, "type").equals(r.get("type"))) {
                    l.add(o);
                }
            }
            return ok("data", page(l, r));
        });
        table.put("addTalent", r -> {
            need(!r.get("title").isEmpty() && !r.get("contact").isEmpty() && !r.get("contactNum").isEmpty(), "请填写完整信息");
            JsonObject o = r.body.deepCopy();
            o.addProperty("talentId", store.newId());
            o.addProperty("remarks", r.get("company"));
            store.talents.add(0, o);
            return ok();
        });
        table.put("popularizeInterface/getCouponList", r -> {
            Store.User u = optionalUser(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(store.seedList("coupons"))) {
                if (field(c, "endTime").compareTo(Store.today()) >= 0 && (u == null || userCoupon(u, field(c, "couponId")) == null)) {
                    l.add(c);
                }
            }
            return ok("data", array(l));
        });
    }

    JsonArray ofType(JsonArray all, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list(all)) {
            if (field(o, "type").equals(type)) {
                a.add(o);
            }
        }
        return a;
    }

    /** Lease and training lists: filtered by the chosen model (or brand), with the model list. */
    JsonObject modelList(String type, Request r) {
        List<JsonObject> l = new ArrayList<>();
        Set<String> models = new LinkedHashSet<>();
        models.add("全部");
        String model = r.get("model");
        for (JsonObject o : items(type, optionalUser(r))) {
            models.add(field(o, "model"));
            if (model.isEmpty() || model.equals(field(o, "model")) || model.equals(field(o, "brand"))) {
                l.add(o);
            }
        }
        JsonArray m = new JsonArray();
        models.forEach(m::add);
        return ok("data", page(l, r), "modelList", m);
    }

    /** The hosting, service station, repair and business pages, with their page URL. */
    JsonObject page(String name) {
        JsonObject o = store.seed.getAsJsonObject(name).deepCopy();
        o.addProperty("url", "{base}f/meibang/page/" + name);
        return o;
    }

    // ---------------------------------------------------------------- community and favourites

    private void community() {
        table.put("getCommunity", r -> {
            Store.User u = optionalUser(r);
            JsonObject o = ok();
            JsonArray shows = new JsonArray();
            for (JsonObject p : newest(store.posts, null)) {
                if (shows.size() < 3) {
                    JsonObject s = post(p, u);
                    s.add("image", s.get("images"));
                    shows.add(s);
                }
            }
            o.add("show", shows);
            for (int type = 1; type <= 3; type++) {
                JsonArray news = new JsonArray();
                for (JsonObject n : items("4", u)) {
                    if (field(n, "type").equals(String.valueOf(type)) && news.size() < 3) {
                        news.add(n);
                    }
                }
                o.add("news" + type, news);
            }
            return o;
        });
        table.put("showAllList", r -> {
            Store.User u = optionalUser(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : newest(store.posts, r.get("type").equals("1") ? user(r).userId : null)) {
                l.add(post(p, u));
            }
            return ok("data", page(l, r));
        });
        table.put("releaseShowWithImages", r -> {
            JsonArray images = new JsonArray();
            for (byte[] file : r.files) {
                images.add(upload("show", file));
            }
            return ok("integralState", publish(r, images));
        });
        table.put("showZan", r -> {
            Store.User u = user(r);
            JsonArray zans = findPost(r.get("showId")).getAsJsonArray("zans");
            JsonPrimitive me = new JsonPrimitive(u.userId);
            if (zans.contains(me)) {
                zans.remove(me);
                return ok("integralState", "1");
            }
            zans.add(me);
            return ok("integralState", commitTask(u));
        });
        table.put("releaseShowComment", r -> {
            Store.User u = user(r);
            need(!r.get("content").isEmpty(), "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("cid", store.newId());
            c.addProperty("cuserId", u.userId);
            c.addProperty("cuserName", r.get("userName").isEmpty() ? u.nickName : r.get("userName"));
            c.addProperty("ccontent", r.get("content"));
            findPost(r.get("showId")).getAsJsonArray("comment").add(c);
            return ok("integralState", commitTask(u));
        });
        table.put("delShow", r -> {
            Store.User u = user(r);
            JsonObject p = findPost(r.get("showId"));
            need(field(p, "userId").equals(u.userId), "只能删除自己发布的内容");
            store.posts.remove(p);
            return ok();
        });
        table.put("delShowComment", r -> {
            Store.User u = user(r);
            for (JsonObject p : store.posts) {
                for (JsonElement e : p.getAsJsonArray("comment")) {
                    JsonObject c = e.getAsJsonObject();
                    if (field(c, "cid").equals(r.get("showId"))) {
                        need(field(c, "cuserId").equals(u.userId) || field(p, "userId").equals(u.userId), "只能删除自己的评论");
                        p.getAsJsonArray("comment").remove(e);
                        return ok();
                    }
                }
            }
            return fail("评论不存在");
        });
        table.put("jUser/collect", r -> {
            Store.User u = user(r);
            String[] k = kind(r.get("type"));
            need(store.seedItem(k[1], k[2], r.get("collectionId")) != null, "信息不存在");
            need(collected(u).add(k[0] + ":" + r.get("collectionId")), "已收藏");
            return ok();
        });
        table.put("jUser/delCollection", r -> {
            Store.User u = user(r);
            need(collected(u).remove(kind(r.get("type"))[0] + ":" + r.get("collectionId")), "未收藏");
            return ok();
        });
        table.put("jUser/getCollection", r -> {
            Store.User u = user(r);
            String[] k = kind(r.get("type"));
            List<JsonObject> l = new ArrayList<>();
            for (String key : collected(u)) {
                JsonObject src = key.startsWith(k[0] + ":") ? store.seedItem(k[1], k[2], key.substring(2)) : null;
                if (src != null) {
                    l.add(0, item(k[0], src, u));
                }
            }
            return ok("data", page(l, r));
        });
    }

    List<JsonObject> newest(List<JsonObject> all, String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) {
            if (userId == null || field(o, "userId").equals(userId)) {
                l.add(0, o);
            }
        }
        return l;
    }

    JsonObject findPost(String showId) {
        for (JsonObject p : store.posts) {
            if (field(p, "showId").equals(showId)) {
                return p;
            }
        }
        throw new Fail("内容不存在");
    }

    /** A post as the circle lists show it: like count, liker names and the viewer's like state. */
    JsonObject post(JsonObject p, Store.User viewer) {
        JsonObject o = p.deepCopy();
        JsonArray zans = o.getAsJsonArray("zans");
        StringBuilder names = new StringBuilder();
        for (JsonElement id : zans) {
            Store.User liker = store.users.get(id.getAsString());
            names.append(names.length() > 0 ? "," : "").append(liker == null ? "飞友" : liker.nickName);
        }
        o.remove("zans");
        o.addProperty("zanNum", String.valueOf(zans.size()));
        o.addProperty("zanPerson", names.toString());
        o.addProperty("zanState", viewer != null && zans.contains(new JsonPrimitive(viewer.userId)) ? "1" : "0");
        return o;
    }

    String publish(Request r, JsonArray images) {
        Store.User u = user(r);
        need(!r.get("content").isEmpty() || images.size() > 0, "请输入内容");
        JsonObject p = new JsonObject();
        p.addProperty("showId", store.newId());
        p.addProperty("userId", u.userId);
        p.addProperty("userName", r.get("userName").isEmpty() ? u.nickName : r.get("userName"));
        p.addProperty("userIcon", u.icon);
        p.addProperty("content", r.get("content"));
        p.addProperty("createTime", Store.now());
        p.add("images", images);
        p.add("zans", new JsonArray());
        p.add("comment", new JsonArray());
        store.posts.add(p);
        boolean added = task(u, u.showDay, 3);
        u.showDay = Store.today();
        return added ? "0" : "1";
    }

    String commitTask(Store.User u) {
        boolean added = task(u, u.commitDay, 4);
        u.commitDay = Store.today();
        return added ? "0" : "1";
    }

    // ---------------------------------------------------------------- orders, passengers, coupons

    private void orders() {
        table.put("addPassenger", r -> {
            Store.User u = user(r);
            JsonObject p = new JsonObject();
            p.addProperty("passengerId", store.newId());
            p.addProperty("userId", u.userId);
            passenger(p, r);
            store.passengers.add(p);
            return ok();
        });
        table.put("editPassenger", r -> {
            passenger(findPassenger(r.get("passengerId")), r);
            return ok();
        });
        table.put("delPassenger", r -> {
            store.passengers.remove(findPassenger(r.get("passengerId")));
            return ok();
        });
        table.put("getPassenger", r -> ok("data", array(mine(store.passengers, user(r)))));
        table.put("flightExperienceReserve", r -> {
            Store.User u = user(r);
            JsonObject e = store.seedItem("experiences", "experienceId", r.get("eId"));
            need(e != null, "体验项目不存在");
            need(!r.get("appointment").isEmpty(), "请选择出行日期");
            List<String> names = new ArrayList<>();
            for (String id : r.get("pIds").split(",")) {
                JsonObject p = findPassenger(id.trim());
                need(field(p, "userId").equals(u.userId), "乘客信息有误");
                names.add(field(p, "name"));
            }
            String type = r.get("packageType").isEmpty() ? "1" : r.get("packageType");
            BigDecimal amount;
            if (type.equals("1") || type.equals("9")) {
                String price = type.equals("1") ? field(e, "price") : field(e, "teamPrice");
                amount = money(price).multiply(new BigDecimal(names.size()));
            } else {
                JsonObject packages = e.getAsJsonObject("packagePrice");
                need(packages.has("packagePrice" + type), "套餐有误");
                amount = money(field(packages, "packagePrice" + type));
            }
            JsonObject coupon = null;
            if (!r.get("couponUserId").isEmpty() && !r.get("couponUserId").equals("0")) {
                coupon = findUserCoupon(u, r.get("couponUserId"));
                need(couponStatus(coupon).equals("0"), "优惠券不可用");
                need(amount.compareTo(money(field(coupon, "fillMoney"))) > 0, "订单金额不满足优惠券使用条件");
                amount = amount.subtract(money(field(coupon, "money"))).max(BigDecimal.ZERO);
            }
            JsonObject o = newOrder("experience", u.userId, r);
            o.addProperty("state", 1);
            o.addProperty("title", field(e, "title"));
            o.addProperty("appointment", (r.get("appointment") + " " + r.get("appointment2")).trim());
            o.addProperty("passenger", String.join(" ", names));
            o.addProperty("tickets", String.valueOf(names.size()));
            o.addProperty("amount", amount.toPlainString());
            if (coupon != null) {
                coupon.addProperty("status", "1");
            }
            return ok("orderId", field(o, "orderId"), "amount", amount.toPlainString());
        });
        table.put("jUser/getOrderByUserId", r -> ok("data", page(experienceOrders(r), r)));
        table.put("jUser/getOrderDetail", r -> {
            JsonObject o = findOrder(r.get("orderId"), "experience").deepCopy();
            JsonArray people = new JsonArray();
            for (String id : field(o, "pIds").split(",")) {
                for (JsonObject p : store.passengers) {
                    if (field(p, "passengerId").equals(id.trim())) {
                        people.add(p);
                    }
                }
            }
            o.add("passenger", people);
            JsonArray a = new JsonArray();
            a.add(o);
            return ok("data", a);
        });
        table.put("jUser/cancelOrder", r -> {
            JsonObject o = findOrder(r.get("orderId"), "experience");
            need(o.get("state").getAsInt() <= 1, "订单不可取消");
            o.addProperty("state", 3);
            for (JsonObject c : store.userCoupons) {
                if (field(c, "couponUserId").equals(field(o, "couponUserId"))) {
                    c.addProperty("status", "0");
                }
            }
            return ok();
        });
        table.put("flightExperiencesRefunds", r -> {
            Store.User u = user(r);
            JsonObject o = findOrder(r.get("orderId"), "experience");
            need(field(o, "userId").equals(u.userId) && o.get("state").getAsInt() == 2, "订单不可退款");
            o.addProperty("state", 3);
            BigDecimal paid = money(field(o, "paidBalance"));
            u.balance = u.balance.add(paid);
            u.integral += o.get("paidPoints").getAsInt();
            store.detail(u, 10, paid, 0);
            return ok();
        });
        table.put("flightExperienceChangeDate", r -> {
            JsonObject o = findOrder(r.get("orderId"), "experience");
            need(o.get("state").getAsInt() == 2, "订单不可改期");
            need(!r.get("appointment").isEmpty(), "请选择出行日期");
            o.addProperty("appointment", (r.get("appointment") + " " + r.get("appointment2")).trim());
            o.addProperty("appointment2", r.get("appointment2"));
            return ok();
        });
        table.put("confirmQrCode", r -> {
            JsonObject o = findOrder(r.get("orderId"), "experience");
            need(o.get("state").getAsInt() == 2, "订单不可核销");
            o.addProperty("state", 4);
            return ok();
        });
        table.put("appraise", r -> {
            Store.User u = user(r);
            JsonObject o = findOrder(r.get("orderId"), "experience");
            need(field(o, "userId").equals(u.userId) && o.get("state").getAsInt() == 4, "订单不可评价");
            need(!r.get("appraiseContent").isEmpty(), "请输入评价内容");
            o.addProperty("state", 5);
            o.addProperty("appraiseLevel", r.get("appraiseLevel"));
            o.addProperty("appraiseContent", r.get("appraiseContent"));
            o.addProperty("appraiseDate", Store.now());
            return ok();
        });
        table.put("getAppraise", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newest(store.orders, null)) {
                boolean match = r.get("orderId").isEmpty() ? field(o, "eId").equals(r.get("eId")) : field(o, "orderId").equals(r.get("orderId"));
                if (match && o.has("appraiseContent")) {
                    JsonObject e = store.seedItem("experiences", "experienceId", field(o, "eId"));
                    Store.User u = store.users.get(field(o, "userId"));
                    JsonObject a = item("0", e, null);
                    l.add(with(new JsonObject(), "userName", u.nickName, "userIcon", u.icon, "appraiseContent", field(o, "appraiseContent"),
                            "appraiseDate", field(o, "appraiseDate"), "appraiseLevel", field(o, "appraiseLevel"),
                            "eTitle", field(e, "title"), "eRemarks", field(e, "remarks"), "eIcon", field(e, "icon"), "url", field(a, "url")));
                }
            }
            need(!l.isEmpty(), "暂无评价");
            return ok("data", page(l, r));
        });
        table.put("trainOrder", r -> {
            Store.User u = user(r);
            JsonObject t = store.seedItem("trains", "trainId", r.get("trainId"));
            need(t != null, "培训项目不存在");
            need(!r.get("contact").isEmpty() && !r.get("contactNumber").isEmpty(), "请填写完整信息");
            JsonObject o = newOrder("train", u.userId, r);
            o.addProperty("amount", field(t, "amount"));
            o.addProperty("title", field(t, "title"));
            o.addProperty("orderCode", "");
            return ok("orderId", field(o, "orderId"));
        });
        table.put("integralPayAction/getTrainOrder", r -> {
            Store.User u = user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newest(store.orders, u.userId)) {
                if (field(o, "kind").equals("train") && (r.get("state").equals("0") || r.get("state").isEmpty() || field(o, "state").equals(r.get("state")))) {
                    l.add(o);
                }
            }
            return ok("data", page(l, r));
        });
        table.put("integralPayAction/getTrainOrderDetail", r -> ok("data", findOrder(r.get("orderId"), "train")));
        table.put("integralPayAction/cancelTrainOrder", r -> {
            JsonObject o = findOrder(r.get("orderId"), "train");
            need(field(o, "state").equals("1"), "订单不可取消");
            o.addProperty("state", "3");
            return ok();
        });
        table.put("aircraftLeaseOrder", r -> {
            need(store.seedItem("leases", "aircraftLeaseId", r.get("leaseId")) != null, "租赁信息不存在");
            return form("lease", "contact", "contactNumber").handle(r);
        });
        table.put("aircraftSalesOrder", form("sales", "contactNumber"));
        table.put("newActivityOrder", form("activity", "activityId"));
        table.put("serviceStationOrder", form("serviceStation", "startLocation", "endLocation", "contact", "contactNumber"));
        table.put("hostedOrder", form("hosted", "model", "contact", "contactNumber"));
        table.put("repairOrder", form("repair", "model", "contact", "contactNumber"));
        table.put("businessOrder", form("business", "contact", "contactNumber"));
        table.put("talentOrder", r -> {
            need(store.talents.stream().anyMatch(t -> field(t, "talentId").equals(r.get("talentId"))), "职位不存在");
            return form("talent", "contact", "contactNum").handle(r);
        });
        table.put("jUser/getUserCoupon", r -> {
            Store.User u = user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine(store.userCoupons, u)) {
                if (couponStatus(c).equals(r.get("status").isEmpty() ? "0" : r.get("status"))) {
                    l.add(c);
                }
            }
            return ok("data", array(l));
        });
        table.put("popularizeInterface/receiveCoupons", r -> {
            Store.User u = user(r);
            JsonElement ids = r.body.get("couponIds");
            need(ids != null && ids.isJsonArray(), "请选择优惠券");
            for (JsonElement id : ids.getAsJsonArray()) {
                receive(u, id.getAsString());
            }
            return ok();
        });
    }

    void passenger(JsonObject p, Request r) {
        need(!r.get("name").isEmpty(), "请输入姓名");
        need(!r.get("cardNumber").isEmpty(), "请输入证件号码");
        p.addProperty("name", r.get("name"));
        p.addProperty("cardType", r.get("cardType").isEmpty() ? "0" : r.get("cardType"));
        p.addProperty("cardNum", r.get("cardNumber"));
        p.addProperty("personType", r.get("personType"));
        p.addProperty("personWeight", r.get("personWeight"));
        p.addProperty("phone", r.get("phone"));
    }

    JsonObject findPassenger(String id) {
        for (JsonObject p : store.passengers) {
            if (field(p, "passengerId").equals(id)) {
                return p;
            }
        }
        throw new Fail("乘客不存在");
    }

    JsonObject findOrder(String orderId, String kind) {
        JsonObject o = store.order(orderId);
        need(o != null && field(o, "kind").equals(kind), "订单不存在");
        return o;
    }

    /** The user's experience orders for a tab: 0 all, 1 unpaid, 2 paid, 4 done. */
    List<JsonObject> experienceOrders(Request r) {
        Store.User u = user(r);
        String tab = r.get("state").isEmpty() ? "0" : r.get("state");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : newest(store.orders, u.userId)) {
            if (!field(o, "kind").equals("experience")) {
                continue;
            }
            int state = o.get("state").getAsInt();
            boolean match = tab.equals("0") || (tab.equals("1") && state <= 1)
                    || (tab.equals("2") && state == 2) || (tab.equals("4") && state >= 4);
            if (match) {
                l.add(o);
            }
        }
        return l;
    }

    JsonObject userCoupon(Store.User u, String couponId) {
        for (JsonObject c : mine(store.userCoupons, u)) {
            if (field(c, "couponId").equals(couponId)) {
                return c;
            }
        }
        return null;
    }

    JsonObject findUserCoupon(Store.User u, String couponUserId) {
        for (JsonObject c : mine(store.userCoupons, u)) {
            if (field(c, "couponUserId").equals(couponUserId)) {
                return c;
            }
        }
        throw new Fail("优惠券不存在");
    }

    /** "0" unused, "1" used, "2" expired. */
    static String couponStatus(JsonObject c) {
        return field(c, "status").equals("0") && field(c, "endTime").compareTo(Store.today()) < 0 ? "2" : field(c, "status");
    }

    void receive(Store.User u, String couponId) {
        JsonObject c = store.seedItem("coupons", "couponId", couponId);
        need(c != null, "优惠券不存在");
        need(userCoupon(u, couponId) == null, "已领取过该优惠券");
        JsonObject mine = c.deepCopy();
        mine.addProperty("couponUserId", store.newId());
        mine.addProperty("userId", u.userId);
        mine.addProperty("status", "0");
        store.userCoupons.add(mine);
    }

    // ---------------------------------------------------------------- payments

    private void payments() {
        table.put("integralPayAction/verifyPayPassword", r -> {
            checkPayPassword(user(r), r.get("payPassword"));
            return ok();
        });
        table.put("integralPayAction/payForExperience", r -> payOwn(r, "experience"));
        table.put("integralPayAction/payForTrain", r -> payOwn(r, "train"));
        table.put("payAction/alipay", r -> alipay(unpaid(r).get("amount").getAsString(), r.get("orderId")));
        table.put("payAction/wxPay", r -> weixin(unpaid(r)));
        table.put("payAction/unionPay", r -> union(unpaid(r)));
        table.put("recharge/alipay", r -> {
            JsonObject o = recharge(r, money(r.get("total_amount")));
            return alipay(field(o, "amount"), field(o, "orderId"));
        });
        table.put("recharge/wxRecharge", r -> weixin(recharge(r, fen(r.get("total")))));
        table.put("recharge/unionPay", r -> union(recharge(r, fen(r.get("total")))));
    }

    void checkPayPassword(Store.User u, String password) {
        need(!u.payPassword.isEmpty(), "请先设置支付密码");
        need(u.payPassword.equals(password), "支付密码错误");
    }

    /** Balance and points payment: points first (10 points a yuan), the rest from the balance. */
    JsonObject payOwn(Request r, String kind) {
        JsonObject reply;
        try {
            Store.User u = user(r);
            JsonObject o = findOrder(r.get("orderId"), kind);
            need(field(o, "userId").equals(u.userId) && isUnpaid(o), "订单不可支付");
            if (!r.get("payType").equals("1")) {
                checkPayPassword(u, r.get("payPassword"));
            }
            BigDecimal amount = money(field(o, "amount"));
            BigDecimal byPoints = new BigDecimal(u.integral / 10).min(amount.setScale(0, RoundingMode.DOWN));
            BigDecimal rest = amount.subtract(byPoints);
            if (u.balance.compareTo(rest) < 0) {
                reply = fail("余额不足");
                reply.addProperty("status", "2");
                return reply;
            }
            int points = byPoints.intValue() * 10;
            u.balance = u.balance.subtract(rest);
            u.integral -= points;
            store.detail(u, 9, rest, points);
            o.addProperty("paidBalance", rest.toPlainString());
            o.addProperty("paidPoints", points);
            if (kind.equals("train")) {
                o.addProperty("state", "2");
                o.addProperty("orderCode", "PX" + field(o, "orderId") + System.currentTimeMillis() % 100000);
            } else {
                o.addProperty("state", 2);
                u.integral += 10;
                store.detail(u, 1, BigDecimal.ZERO, 10);
            }
            reply = ok();
        } catch (Fail f) {
            reply = fail(f.getMessage());
        }
        reply.addProperty("status", reply.get("result").getAsString().equals("SUCCESS") ? "0" : "1");
        return reply;
    }

    static boolean isUnpaid(JsonObject o) {
        return field(o, "kind").equals("train") ? field(o, "state").equals("1") : o.get("state").getAsInt() <= 1;
    }

    JsonObject unpaid(Request r) {
        JsonObject o = store.order(r.get("orderId"));
        need(o != null && isUnpaid(o), "订单不可支付");
        return o;
    }

    JsonObject recharge(Request r, BigDecimal amount) {
        Store.User u = user(r);
        need(amount.signum() > 0, "请输入充值金额");
        JsonObject o = newOrder("recharge", u.userId, r);
        o.addProperty("amount", amount.toPlainString());
        return o;
    }

    static BigDecimal fen(String total) {
        return money(total).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    /** The Alipay order string the app hands to the Alipay SDK; it is signed with a digest here. */
    static JsonObject alipay(String amount, String orderId) {
        // Alipay order strings normally carry the merchant's registered app_id; here app_id is a
        // fixed string that belongs to no Alipay app.
        String content = "app_id=stub-alipay-app&biz_content={\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + amount
                + "\",\"subject\":\"order " + orderId + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
        JsonObject o = new JsonObject();
        o.addProperty("result_code", 0);
        // Alipay signs its order strings with RSA2 using the merchant's private key; this sign is
        // only the Base64 form of a SHA-256 digest of the content, so it matches the sign_type
        // field in name only.
        o.addProperty("orderStr", content + "&sign=" + Base64.getEncoder().encodeToString(digest("SHA-256", content)));
        return o;
    }

    JsonObject weixin(JsonObject order) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", "stub-weixin-app");
        p.put("partnerid", "stub-mch");
        // WeChat Pay issues prepayid from its unified order API; here the id is built locally from
        // the current milliseconds and the order id, so it is not one WeChat issued, and appid and
        // partnerid are fixed strings.
        p.put("prepayid", "wx" + System.currentTimeMillis() + field(order, "orderId"));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Long.toHexString(random.nextLong()));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder s = new StringBuilder();
        p.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
        StringBuilder sign = new StringBuilder();
        // The sign follows WeChat Pay's MD5 scheme: keys in sorted order, which the TreeMap gives,
        // joined as k=v&, then key= and the API key, hashed and written as upper-case hex. The key
        // here is the fixed string "stub" rather than a merchant key.
        for (byte b : digest("MD5", s.append("key=stub").toString())) {
            sign.append(String.format("%02X", b));
        }
        JsonObject o = new JsonObject();
        o.addProperty("result_code", "0");
        p.forEach(o::addProperty);
        o.remove("package");
        o.addProperty("sign", sign.toString());
        return o;
    }

    static JsonObject union(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", "0");
        // UnionPay issues the tn from its own backend; here it is the current milliseconds
        // followed by the order id's last eight digits, zero-padded, so orderId 42 ends in
        // 00000042.
        o.addProperty("tn", String.format("%d%08d", System.currentTimeMillis(), Long.parseLong(field(order, "orderId")) % 100000000));
        return o;
    }

    static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
