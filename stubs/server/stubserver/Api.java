// Back-end stand-in: the app's endpoints over in-memory state seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final List<String> FACILITIES = List.of("bus_pass", "subway", "floor_board", "lamplight",
            "resting_area", "venue_sale", "invoice", "park");
    static final Map<String, String> RULES = Map.of("32", "三局两胜", "53", "五局三胜", "74", "七局四胜");

    interface H { Object run(Req r); }

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static class Part {
        final String type, name;
        final byte[] data;
        Part(String type, String name, byte[] data) { this.type = type; this.name = name; this.data = data; }
    }

    static class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        String host, token;
        JsonObject user;

        void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }
        List<String> all(String k) { return params.getOrDefault(k, List.of()); }
        String p(String k) { List<String> l = all(k); return l.isEmpty() ? "" : l.get(0).trim(); }
        int i(String k, int d) {
            try { return Integer.parseInt(p(k)); } catch (NumberFormatException e) { return d; }
        }
        String abs(String path) { return path.isEmpty() || path.startsWith("http") ? path : "http://" + host + "/" + path; }
        JsonObject user() {
            if (user == null) throw new Fail("401", "请先登录");
            return user;
        }
    }

    final JsonObject seed;
    final List<JsonObject> users, news, posts, acts, matches, venues;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    final Map<String, H> routes = new HashMap<>();
    final Random rnd = new Random();
    final int open, close;
    int seq = 1000;

    static Api load() {
        return new Api(GSON.fromJson(new InputStreamReader(Api.class.getResourceAsStream("seed.json"), UTF_8), JsonObject.class));
    }

    Api(JsonObject seed) {
        this.seed = seed;
        users = objs(seed, "users");
        news = objs(seed, "news");
        posts = objs(seed, "posts");
        acts = objs(seed, "activities");
        matches = objs(seed, "matches");
        venues = objs(seed, "venues");
        open = seed.getAsJsonArray("hours").get(0).getAsInt();
        close = seed.getAsJsonArray("hours").get(1).getAsInt();
        LocalDate today = LocalDate.now();
        for (JsonObject u : users) u.addProperty("registered", today.minusDays(u.remove("days").getAsInt()).toString());
        for (JsonObject a : acts) {
            LocalDate d = today.plusDays(a.remove("day").getAsInt());
            String h = a.remove("hour").getAsString();
            put(a, "start_time", d + " " + h, "start_time_short", d.format(DateTimeFormatter.ofPattern("MM-dd")) + " " + h);
            a.add("_in", new JsonArray());
        }
        for (JsonObject m : matches) {
            String d = today.plusDays(m.remove("day").getAsInt()).toString();
            put(m, "match_time_date", d, "match_time", d, "match_time_hour", m.remove("hour").getAsString());
            m.add("_left", new JsonArray());
            m.add("_right", new JsonArray());
        }
        users();
        profile();
        content();
        activities();
        playground();
    }

    synchronized String call(String key, Req r) {
        JsonObject env = new JsonObject();
        try {
            H h = routes.get(key);
            if (h == null) throw new Fail("404", "没有这个接口: " + key);
            r.user = tokens.get(r.token);
            JsonObject data = new JsonObject();
            data.add("val", GSON.toJsonTree(h.run(r)));
            put(env, "code", "200", "msg", "成功");
            env.add("data", data);
        } catch (Fail f) {
            put(env, "code", f.code, "msg", f.getMessage());
        }
        return GSON.toJson(env);
    }

    private void on(String key, H h) { routes.put(key, h); }

    private void users() {
        on("GET /user/get_sms", r -> {
            String t = phone(r.p("telephone"));
            String c = String.format("%06d", rnd.nextInt(1000000));
            codes.put(t, c);
            return c;
        });
        on("POST /user/register", r -> {
            String t = phone(r.p("telephone"));
            need(byTel(t) == null, "该手机号已注册");
            need(!r.p("password").isEmpty(), "请输入密码");
            checkCode(t, r.p("verifyCode"));
            JsonObject u = put(new JsonObject(), "telephone", t, "_password", r.p("password"), "nickName", "",
                    "headerIcon", "img/default_head.png", "registered", LocalDate.now().toString());
            u.addProperty("id", ++seq);
            users.add(u);
            return t;
        });
        on("POST /user/forgetpassword", r -> {
            JsonObject u = byTel(r.p("Telephone"));
            need(u != null, "该手机号未注册");
            need(!r.p("NewPassword").isEmpty(), "请输入新密码");
            checkCode(r.p("Telephone"), r.p("VerifyCode"));
            put(u, "_password", r.p("NewPassword"));
            return null;
        });
        on("POST /User/login", r -> {
            JsonObject u = byTel(r.p("Account"));
            need(u != null && s(u, "_password").equals(r.p("Password")), "账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u);
            JsonObject p = put(new JsonObject(), "registerDays", days(u), "headIcon", s(u, "headerIcon"),
                    "name", s(u, "telephone"), "nickName", s(u, "nickName"));
            p.addProperty("expires", System.currentTimeMillis() / 1000 + 7 * 86400);
            p.addProperty("auths", 0);
            JsonObject v = put(new JsonObject(), "access", token, "type", "Bearer");
            v.add("profile", p);
            return v;
        });
        on("POST /user/signout", r -> {
            r.user();
            tokens.remove(r.token);
            return null;
        });
        on("POST /user/changepassword", r -> {
            JsonObject u = r.user();
            need(s(u, "_password").equals(r.p("OriginalPassword")), "原密码错误");
            need(!r.p("NewPassword").isEmpty(), "请输入新密码");
            need(r.p("NewPassword").equals(r.p("ConfirmPassword")), "两次输入的密码不一致");
            put(u, "_password", r.p("NewPassword"));
            return null;
        });
        on("POST /global/get_users_by_name", r -> {
            String k = r.p("keywords");
            need(!k.isEmpty(), "请输入昵称");
            return outs(filter(users, u -> s(u, "nickName").contains(k)), u -> {
                JsonObject o = put(new JsonObject(), "nick_name", s(u, "nickName"), "header_icon", s(u, "headerIcon"));
                o.addProperty("user_id", id(u));
                return o;
            });
        });
    }

    private void profile() {
        on("POST /profile/get_profile", r -> {
            JsonObject u = r.user();
            return put(new JsonObject(), "nickName", s(u, "nickName"), "telephone", s(u, "telephone"),
                    "headerIcon", s(u, "headerIcon"), "registerDays", days(u));
        });
        on("POST /profile/modify_nickname", r -> {
            need(!r.p("NickName").isEmpty(), "请输入昵称");
            put(r.user(), "nickName", r.p("NickName"));
            return null;
        });
        on("POST /profile/modify_head_icon", r -> {
            need(!r.p("ImageUrl").isEmpty(), "请选择头像");
            put(r.user(), "headerIcon", r.p("ImageUrl"));
            return null;
        });
        on("POST /profile/rebind_telephone", r -> {
            JsonObject u = r.user();
            String t = phone(r.p("Telephone"));
            need(byTel(t) == null, "该手机号已被绑定");
            checkCode(t, r.p("VerifyCode"));
            put(u, "telephone", t);
            return null;
        });
        H upload = r -> {
            r.user();
            Part f = r.files.get("file_data");
            need(f != null, "请选择文件");
            String path = "upload/" + (++seq) + f.name.replaceAll(".*?(\\.\\w+)?$", "$1");
            files.put(path, f);
            return List.of(path);
        };
        on("POST /image/upload", upload);
        on("POST /profile/upload_files", upload);
        on("POST /profile/feedback", r -> {
            JsonObject u = r.user();
            need(!r.p("Content").isEmpty(), "请输入反馈内容");
            JsonObject f = put(new JsonObject(), "content", r.p("Content"),
                    "createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            f.add("images", GSON.toJsonTree(r.all("Images")));
            arr(u, "_feedback").add(f);
            return null;
        });
        on("POST /profile/feedback_list", r -> {
            List<JsonObject> l = objs(r.user(), "_feedback");
            Collections.reverse(l);
            return outs(l, f -> {
                JsonObject o = out(f, r);
                o.add("images", outs(strs(f.getAsJsonArray("images")), i -> put(new JsonObject(), "url", r.abs(i))));
                return o;
            });
        });
        on("GET /profile/about", r -> text("about"));
        on("GET /profile/privacyagreement", r -> text("agreement"));
        on("GET /profile/disclaimer", r -> text("disclaimer"));
    }

    private void content() {
        on("POST /news/hots", r -> outs(top(news, "articleViewCount"), a -> out(a, r)));
        on("POST /news/list", r -> {
            JsonObject v = new JsonObject();
            v.add("banners", outs(objs(seed, "newsBanners"), b -> out(b, r, "url")));
            v.add("news", outs(page(news, r), a -> out(a, r)));
            return v;
        });
        on("POST /news/detail", r -> {
            JsonObject a = get(news, "articleId", r.p("ArticleId"), "文章");
            inc(a, "articleViewCount", 1);
            return out(a, r);
        });
        on("POST /community/list", r -> {
            String t = r.p("CommunityType");
            need(t.isEmpty() || seed.getAsJsonObject("circles").has(t), "没有这个圈子");
            JsonObject v = new JsonObject();
            v.add("banners", outs(strs(seed.getAsJsonArray("communityBanners")), r::abs));
            v.add("communitys", outs(page(filter(posts, p -> t.isEmpty() || s(p, "type").equals(t)), r), p -> post(p, r)));
            return v;
        });
        on("POST /community/detail", r -> {
            JsonObject p = get(posts, "contentId", r.p("CommunityId"), "帖子");
            inc(p, "hitsCount", 1);
            JsonObject o = out(p, r, "headImgUrl");
            o.add("comments", outs(objs(p, "comments"), c -> out(c, r, "headImgUrl")));
            return o;
        });
        on("POST /community/hots", r -> outs(top(posts, "hitsCount"), p -> post(p, r)));
    }

    private void activities() {
        on("POST /activity/page", r -> outs(page(acts, r), a -> act(a, r)));
        on("POST /profile/activity_list", r -> {
            JsonPrimitive me = me(r.user());
            return outs(page(filter(acts, a -> a.getAsJsonArray("_in").contains(me)), r), a -> act(a, r));
        });
        on("POST /activity/detail", r -> act(get(acts, "huodong_id", r.p("ActivityId"), "活动"), r));
        on("POST /activity/enroll", r -> {
            JsonPrimitive me = me(r.user());
            JsonObject a = get(acts, "huodong_id", r.p("ActivityId"), "活动");
            JsonArray in = a.getAsJsonArray("_in");
            if (r.i("Status", 0) == 1) {
                need(in.remove(me), "您未报名该活动");
                inc(a, "count_person", -1);
                return null;
            }
            need(n(a, "is_can_enroll") == 0, "该活动已截止报名");
            need(!in.contains(me), "您已报名该活动");
            in.add(me);
            inc(a, "count_person", 1);
            return null;
        });
        on("POST /clasli/page", r -> outs(page(matches, r), m -> match(m, r)));
        on("POST /clasli/detail", r -> {
            JsonObject m = get(matches, "id", r.p("ClasliBaseId"), "比赛");
            JsonObject d = match(m, r);
            d.addProperty("is_can_enroll", open(m) ? 0 : 1);
            d.addProperty("enroll_status", side(m, r.user) == null ? 0 : 1);
            JsonObject v = new JsonObject();
            v.add("detail", d);
            v.add("battle_list", outs(objs(m, "battle_list"), b -> {
                JsonObject o = out(b, r);
                o.add("left", outs(objs(b, "left"), x -> out(x, r, "left_clasli_img")));
                o.add("right", outs(objs(b, "right"), x -> out(x, r, "right_clasli_img")));
                return o;
            }));
            return v;
        });
        on("POST /clasli/enroll", r -> {
            JsonPrimitive me = me(r.user());
            JsonObject m = get(matches, "id", r.p("ClasliBaseId"), "比赛");
            String side = side(m, r.user);
            need(side == null, "您已报名该比赛");
            need(open(m), "该比赛不可报名");
            side = n(m, "left_person_count") <= n(m, "right_person_count") ? "left" : "right";
            arr(m, "_" + side).add(me);
            inc(m, side + "_person_count", 1);
            return null;
        });
        H publish = r -> {
            JsonObject u = r.user();
            need(!r.p("match_name").isEmpty(), "请输入赛事名称");
            need(r.i("limit", 0) > 0, "人数限制不能为0");
            String img = r.all("imgs").isEmpty() ? "" : r.all("imgs").get(0);
            newMatch(u, r, r.p("match_name"), r.p("ballroom_name"), img, img, r.i("limit", 0));
            return null;
        };
        on("POST /publish/one_vs_one", publish);
        on("POST /publish/team_vs_team", publish);
        on("POST /publish/pk", r -> {
            JsonObject u = r.user();
            JsonObject o = filter(users, x -> id(x) == r.i("opponent_user_id", -1)).stream().findFirst().orElse(null);
            need(o != null, "对手不存在");
            need(o != u, "不能挑战自己");
            need(!r.p("match_address").isEmpty(), "请输入挑战地点");
            JsonObject m = newMatch(u, r, r.p("club_name"), name(o), s(o, "headerIcon"), "img/pk.png", 2);
            put(m, "match_prize", RULES.getOrDefault(r.p("match_rule"), r.p("match_rule")), "competitionprogress", "挑战中",
                    "left_person_count", "1", "right_person_count", "1");
            m.getAsJsonArray("_left").add(me(u));
            m.getAsJsonArray("_right").add(me(o));
            return null;
        });
    }

    private void playground() {
        on("POST /playground/get_7days", r -> {
            List<String> l = new ArrayList<>();
            for (int i = 0; i < 7; i++) l.add(LocalDate.now().plusDays(i).toString());
            return l;
        });
        on("POST /playground/get_times", r -> {
            LocalDate d = day(r.p("Day"));
            LocalDateTime now = LocalDateTime.now();
            int from = d.isAfter(now.toLocalDate()) ? open : d.isEqual(now.toLocalDate()) ? Math.max(open, now.getHour() + 1) : close;
            List<String> l = new ArrayList<>();
            for (int h = from; h < close; h++) l.add(String.format("%02d:00:00", h));
            return l;
        });
        on("POST /playground/get_hours", r -> {
            day(r.p("Day"));
            int h;
            try { h = Integer.parseInt(r.p("Time").split(":")[0]); } catch (NumberFormatException e) { throw new Fail("400", "请选择时间"); }
            List<String> l = new ArrayList<>();
            for (int n = 1; h >= open && h + n <= close; n++) l.add(String.valueOf(n));
            return l;
        });
        on("POST /playground/list", r -> outs(page(venues(r), r), this::row));
        on("POST /playground/find", r -> {
            need(!r.p("DateStart").isEmpty(), "请选择日期");
            need(r.i("Hours", 0) > 0, "请选择时长");
            return outs(page(venues(r), r), this::row);
        });
        on("POST /playground/detail", r -> {
            JsonObject v = get(venues, "businessId", r.p("BusinessId"), "场馆");
            JsonObject o = new JsonObject();
            o.add("data", outs(List.of(v), x -> put(new JsonObject(), "address", s(x, "address"),
                    "latitude", s(x, "latitude"), "longitude", s(x, "longitude"))));
            o.add("detailed", out(v, r));
            return o;
        });
        on("POST /playground/get_playground_byName", r -> {
            String k = r.p("BusinessName");
            if (r.user != null && !k.isEmpty()) {
                arr(r.user, "_keys").remove(new JsonPrimitive(k));
                arr(r.user, "_keys").add(k);
            }
            return outs(page(filter(venues, v -> s(v, "name").contains(k)), r), this::row);
        });
        on("POST /playground/get_history_keys", r -> {
            if (r.user == null) return List.of();
            List<String> l = strs(arr(r.user, "_keys"));
            Collections.reverse(l);
            return page(l, r);
        });
        on("POST /playground/publish", r -> {
            r.user();
            int cat = r.i("ground_type", 0);
            need(!r.p("name").isEmpty(), "请输入场馆名称");
            need(List.of(1, 11, 12, 13).contains(cat), "请选择场馆类型");
            need(!r.p("cituid").isEmpty(), "请选择所在城市");
            JsonObject v = put(new JsonObject(), "businessId", String.valueOf(++seq), "name", r.p("name"),
                    "cityCode", r.p("cituid"), "address", r.p("provincename") + r.p("cituname") + r.p("districtname") + r.p("address"),
                    "latitude", "0", "longitude", "0", "telephone", r.p("phone"));
            v.addProperty("category", cat);
            for (String k : FACILITIES) v.addProperty(k, r.p(k));
            v.add("imgs", GSON.toJsonTree(r.all("imgs")));
            venues.add(0, v);
            return null;
        });
    }

    // ---- shapes ----

    private JsonObject post(JsonObject p, Req r) {
        JsonObject o = out(p, r, "headImgUrl");
        o.remove("comments");
        o.remove("contentTxt");
        return put(o, "channelIconPath", r.abs("img/circle" + s(p, "type") + ".png"),
                "srcName", s(seed.getAsJsonObject("circles"), s(p, "type")));
    }

    private JsonObject act(JsonObject a, Req r) {
        JsonObject o = out(a, r, "avatar");
        o.addProperty("enroll_status", r.user != null && a.getAsJsonArray("_in").contains(me(r.user)) ? 1 : 0);
        return put(o, "status", n(a, "is_can_enroll") == 0 ? "报名中" : "已截止");
    }

    private JsonObject match(JsonObject m, Req r) {
        JsonObject o = out(m, r, "banner_url", "left_img", "right_img");
        o.remove("battle_list");
        return put(o, "people_comparison", (n(m, "left_person_count") + n(m, "right_person_count")) + "/" + n(m, "limit"));
    }

    private JsonObject row(JsonObject v) {
        JsonArray imgs = v.getAsJsonArray("imgs");
        return put(new JsonObject(), "businessId", s(v, "businessId"), "name", s(v, "name"),
                "address", s(v, "address"), "imgUrl", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
    }

    private JsonObject newMatch(JsonObject u, Req r, String title, String right, String rightImg, String banner, int limit) {
        String dt = r.p("match_datetime");
        need(!dt.isEmpty(), "请选择比赛时间");
        String date = dt.split(" ")[0];
        JsonObject m = put(new JsonObject(), "id", String.valueOf(++seq), "title", title, "match_time_date", date,
                "match_time", date, "match_time_hour", dt.substring(date.length()).trim(),
                "match_address", r.p(r.params.containsKey("match_address") ? "match_address" : "ballroom_address"),
                "left_name", name(u), "left_img", s(u, "headerIcon"), "right_name", right, "right_img", rightImg,
                "banner_url", banner, "left_person_count", "0", "right_person_count", "0", "middle_score", "VS",
                "match_prize", "无", "competitionprogress", "报名中", "competition_status", "0");
        m.addProperty("limit", limit);
        for (String k : r.params.keySet()) m.addProperty("_" + k, String.join(",", r.all(k)));
        m.add("battle_list", new JsonArray());
        m.add("_left", new JsonArray());
        m.add("_right", new JsonArray());
        matches.add(0, m);
        return m;
    }

    private JsonObject text(String k) { return put(new JsonObject(), "content", s(seed, k)); }

    private List<JsonObject> venues(Req r) {
        String c = r.p("CityCode");
        int cat = r.i("Category", 0);
        return filter(venues, v -> (c.isEmpty() || s(v, "cityCode").equals(c)) && n(v, "category") == cat);
    }

    private boolean open(JsonObject m) {
        return "0".equals(s(m, "competition_status"))
                && n(m, "left_person_count") + n(m, "right_person_count") < n(m, "limit");
    }

    private static String side(JsonObject m, JsonObject u) {
        if (u == null) return null;
        return m.getAsJsonArray("_left").contains(me(u)) ? "left" : m.getAsJsonArray("_right").contains(me(u)) ? "right" : null;
    }

    // ---- users ----

    private JsonObject byTel(String t) {
        return filter(users, u -> s(u, "telephone").equals(t)).stream().findFirst().orElse(null);
    }

    private void checkCode(String tel, String code) {
        need(!code.isEmpty(), "请输入验证码");
        need(code.equals(codes.get(tel)), "验证码错误");
        codes.remove(tel);
    }

    private static String phone(String t) {
        need(t.matches("1\\d{10}"), "请输入正确的手机号");
        return t;
    }

    private static String days(JsonObject u) {
        return (ChronoUnit.DAYS.between(LocalDate.parse(s(u, "registered")), LocalDate.now()) + 1) + "天";
    }

    private static String name(JsonObject u) { return s(u, "nickName").isEmpty() ? s(u, "telephone") : s(u, "nickName"); }
    private static int id(JsonObject u) { return u.get("id").getAsInt(); }
    private static JsonPrimitive me(JsonObject u) { return new JsonPrimitive(id(u)); }

    // ---- JSON helpers ----

    static void need(boolean ok, String msg) { if (!ok) throw new Fail("400", msg); }

    static LocalDate day(String s) {
        try { return LocalDate.parse(s); } catch (RuntimeException e) { throw new Fail("400", "请选择日期"); }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String k) { return s(o, k).isEmpty() ? 0 : Integer.parseInt(s(o, k)); }
    static void inc(JsonObject o, String k, int d) { o.addProperty(k, String.valueOf(n(o, k) + d)); }

    static JsonObject put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strs(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    static <T> JsonArray outs(List<T> l, Function<T, ?> f) {
        JsonArray a = new JsonArray();
        for (T t : l) a.add(GSON.toJsonTree(f.apply(t)));
        return a;
    }

    /** A copy without the "_" keys, with the given image paths made absolute. */
    static JsonObject out(JsonObject o, Req r, String... abs) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        for (String k : abs) c.addProperty(k, r.abs(s(o, k)));
        return c;
    }

    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> f) {
        return l.stream().filter(f).collect(Collectors.toList());
    }

    static List<JsonObject> top(List<JsonObject> l, String k) {
        return l.stream().sorted(Comparator.comparingInt((JsonObject o) -> -n(o, k))).limit(5).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> l, Req r) {
        int size = Math.max(1, r.i("PageSize", 10)), from = (Math.max(1, r.i("PageNo", 1)) - 1) * size;
        return from >= l.size() ? List.of() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static JsonObject get(List<JsonObject> l, String k, String v, String what) {
        return filter(l, o -> s(o, k).equals(v)).stream().findFirst().orElseThrow(() -> new Fail("400", what + "不存在"));
    }
}
