/* Stand-in for the app's server (yjy.php; not served in any form this project can reach): the
 * handlers of yjy.php?op=NAME, one per op of ApiServiceYjy, answering from the Store. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.arr;
import static stubserver.Store.find;
import static stubserver.Store.n;
import static stubserver.Store.obj;
import static stubserver.Store.s;

/** Op handlers. Every answer is an envelope {code, msg, ...}; code 200 on success. */
final class Ops {
    static final int PAGE = 10;
    private final Store st;

    Ops(Store st) {
        this.st = st;
    }

    /** A business error, reported in the envelope's code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static JsonObject ok(String msg) {
        return obj("code", 200, "msg", msg);
    }

    static JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static String q(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    private static double qd(Map<String, String> p, String k) {
        try {
            return Double.parseDouble(q(p, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Page (1-based, size 10) of a list; past the end it is empty. */
    private static <T> List<T> page(List<T> l, Map<String, String> p) {
        int from = (Math.max(1, Store.toInt(q(p, "page"), 1)) - 1) * PAGE;
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    private static <T> JsonArray map(List<T> l, Function<T, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (T t : l) a.add(f.apply(t));
        return a;
    }

    private Store.User userOpt(Map<String, String> p) {
        String id = st.tokens.get(q(p, "token"));
        return id == null ? null : st.users.get(id);
    }

    private Store.User user(Map<String, String> p) {
        Store.User u = userOpt(p);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private JsonObject doctor(Map<String, String> p) {
        JsonObject d = st.doctor(q(p, "docid"));
        if (d == null) throw new Fail(404, "医生不存在");
        return d;
    }

    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Answers one op; the caller holds no lock, this takes the store's. */
    JsonObject handle(String op, Map<String, String> p) {
        synchronized (st) {
            try {
                return run(op, p);
            } catch (Fail f) {
                return fail(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return fail(500, "服务器错误：" + e);
            }
        }
    }

    private JsonObject run(String op, Map<String, String> p) {
        Store.User u = userOpt(p);
        JsonObject r = ok("success");
        switch (op) {
            // ---- account ----
            case "getcode": {
                String m = Store.dec(q(p, "mobile"));
                if (m == null || !(m = m.trim()).matches("\\d{11}")) throw new Fail(400, "手机号格式错误");
                if (!Store.md5(m + "SMS_SALT_PLACEHOLDER" + q(p, "ts")).equalsIgnoreCase(q(p, "extra")))
                    throw new Fail(400, "签名校验失败");
                long[] c = st.codes.get(m);
                long now = System.currentTimeMillis();
                if (c != null && now - c[1] < 30_000) throw new Fail(409, "验证码发送过于频繁，请稍后再试");
                long code = 100000 + st.rnd.nextInt(900000);
                st.codes.put(m, new long[]{code, now});
                System.out.println("SMS to " + m + ": code " + code);
                return ok("验证码已发送");
            }
            case "login": {
                String m = Store.dec(q(p, "mobile"));
                if (m == null || !(m = m.trim()).matches("\\d{11}")) throw new Fail(400, "手机号格式错误");
                long[] c = st.codes.get(m);
                String code = q(p, "code");
                boolean sent = c != null && System.currentTimeMillis() - c[1] < 300_000 && code.equals("" + c[0]);
                if (!sent) throw new Fail(400, "验证码错误");
                if (sent) st.codes.remove(m);
                Store.User nu = null;
                for (Store.User x : st.users.values()) if (x.mobile.equals(m)) nu = x;
                if (nu == null) {
                    nu = new Store.User();
                    nu.id = "" + st.nextUser++;
                    nu.mobile = m;
                    st.users.put(nu.id, nu);
                }
                byte[] b = new byte[16];
                st.rnd.nextBytes(b);
                StringBuilder t = new StringBuilder();
                for (byte x : b) t.append(String.format("%02x", x));
                st.tokens.put(t.toString(), nu.id);
                r = ok("登录成功");
                r.addProperty("result", 1);
                r.add("obj", obj("token", t.toString(), "id", nu.id, "mobile", m));
                return r;
            }
            case "my": {
                u = user(p);
                r.addProperty("patientsCount", "" + mine(st.patients, u).size());
                r.addProperty("askCount", "" + mine(st.orders, u).size());
                r.addProperty("docFavCount", "" + u.docs.size());
                return r;
            }
            case "clear": {
                u = user(p);
                st.patients.removeAll(mine(st.patients, u));
                st.orders.removeAll(mine(st.orders, u));
                for (String id : u.news) bump(find(st.news, "id", id), -1);
                for (String id : u.videos) bump(find(st.videos, "vod_id", id), -1);
                String uid = u.id;
                st.tokens.values().removeIf(uid::equals);
                st.users.remove(uid);
                st.codes.remove(u.mobile);
                return ok("注销成功");
            }
            case "feedback": {
                if (q(p, "content").isEmpty()) throw new Fail(400, "请输入反馈内容");
                st.feedback.add(obj("content", q(p, "content"), "mobile", q(p, "mobile"), "userid", q(p, "userid"),
                        "image", q(p, "image"), "tag", q(p, "tag"), "time", "" + st.nowSec()));
                System.out.println("feedback #" + st.feedback.size() + " from " + q(p, "mobile") + ": " + q(p, "content"));
                r = ok("提交成功，感谢您的反馈");
                r.addProperty("result", 1);
                return r;
            }
            case "patient":
                return patient(user(p), p);

            // ---- departments, doctors, schedules ----
            case "index": {
                r.addProperty("listtype", "doctor");
                r.add("oss", obj("accesskeyid", "stub-access-key-id", "accesskeysecret", "stub-access-key-secret",
                        "endpoint", Store.B, "bucketname", "yjy-case", "bucketname_feedback", "yjy-feedback"));
                JsonArray dep = new JsonArray();
                for (JsonObject d : st.depts) dep.add(obj("catid", s(d, "catid"), "name", s(d, "name"), "icon", s(d, "icon")));
                r.add("department", dep);
                final Store.User fu = u;
                r.add("news", map(st.news.subList(0, 5), a -> st.newsItem(a, fu)));
                r.add("video", map(st.videos, v -> st.videoItem(v, fu)));
                return r;
            }
            case "departments":
                r.addProperty("result", "1");
                r.add("obj", arr(st.groups));
                return r;
            case "getcat":
                r.add("data", map(st.depts, d -> obj("catid", s(d, "catid"), "catname", s(d, "name"))));
                return r;
            case "doctorlist": {
                List<JsonObject> l = doctorsIn(catname(p));
                String ob = q(p, "orderby");
                Comparator<JsonObject> c = ob.equals("yibao") ? Comparator.comparing(d -> -n(st.hospital(s(d, "_hid")), "yibao"))
                        : ob.equals("title") ? Comparator.comparing(d -> -Store.TITLES.indexOf(s(d, "title")))
                        : ob.equals("praise") ? Comparator.comparing(d -> -n(d, "ysattitude")) : null;
                if (c != null) l.sort(c);
                r.add("hospital", new JsonArray());
                r.add("data", map(page(l, p), st::docItem));
                return r;
            }
            case "docshow": {
                JsonObject d = doctor(p);
                JsonObject h = st.hospital(s(d, "_hid")), it = st.docItem(d);
                JsonObject data = obj("hospitalid", n(h, "hospitalid"), "hospital_address", s(h, "address"),
                        "yyaddress", s(h, "address"), "ysattitude", "" + n(d, "ysattitude"), "yspraise", n(d, "ysattitude") + "%",
                        "ysintroduction", "个人简介：" + s(d, "_intro"), "ysintroductionone", s(d, "_intro"),
                        "isfav", u != null && u.docs.contains(s(d, "userid")) ? 1 : 0, "appshow", 7, "doctime", Store.DAYS,
                        "selectnum", 1, "follow", 0, "net_cost", s(d, "video_cost"));
                for (String k : new String[]{"yibao", "hospital", "hospital_name", "levelName", "gl_hospital", "style",
                        "num", "videoreg", "netreg", "cost", "cost2", "video_cost", "username", "userid", "photo",
                        "catname", "catid", "title", "ysclinicaltitles", "ysadept", "doctag", "avatar"})
                    data.add(k, it.get(k));
                // A doctor without an introduction has none in the answer.
                if (s(d, "_intro").isEmpty()) data.remove("ysintroduction");
                r.add("data", data);
                List<JsonObject> same = doctorsIn(s(d, "catname"));
                same.remove(d);
                r.add("data3", map(same, st::docItem));
                return r;
            }
            case "getdoctimexx": {
                JsonObject d = doctor(p);
                JsonArray a = new JsonArray();
                for (int i = 1; i <= Store.DAYS; i++) {
                    LocalDate day = st.today().plusDays(i);
                    a.add(obj("dateline", day.toString(), "date", day.format(DateTimeFormatter.ofPattern("MM-dd")),
                            "week", Store.week(day), "am", Store.slotText(st.remaining(d, day, "上午")),
                            "pm", Store.slotText(st.remaining(d, day, "下午"))));
                }
                r.add("data", a);
                return r;
            }
            case "getdoctimex":
            case "getdoctimex_video": {
                JsonObject d = doctor(p);
                List<String> l = new ArrayList<>();
                if (op.equals("getdoctimex") || n(d, "videoreg") == 1)
                    for (int i = 1; i <= Store.DAYS; i++)
                        for (String ap : new String[]{"上午", "下午"})
                            if (st.remaining(d, st.today().plusDays(i), ap) > 0) l.add(st.today().plusDays(i) + " " + ap);
                r.add("data", arr(l));
                return r;
            }
            case "doceval": {
                String docid = doctor(p).get("userid").getAsString();
                List<JsonObject> l = new ArrayList<>();
                Map<String, Integer> tags = new LinkedHashMap<>();
                for (JsonObject e : st.reviews)
                    if (s(e, "_docid").equals(docid)) {
                        l.add(e);
                        for (int i = 0; i < e.getAsJsonArray("tags").size(); i++)
                            tags.merge(e.getAsJsonArray("tags").get(i).getAsString(), 1, Integer::sum);
                    }
                if (q(p, "type").equals("1")) l.sort(Comparator.comparing(e -> -Long.parseLong(s(e, "answerdate"))));
                r.addProperty("num", "" + l.size());
                JsonArray ta = new JsonArray();
                tags.forEach((k, v) -> ta.add(obj("tag", k, "num", "" + v)));
                r.add("tags", ta);
                r.add("data", map(page(l, p), e -> {
                    JsonObject o = e.deepCopy();
                    o.addProperty("star", "" + Math.round(e.get("_star").getAsDouble() / 2));
                    return o;
                }));
                return r;
            }
            case "collect": {
                u = user(p);
                if (q(p, "action").equals("list")) {
                    List<JsonObject> l = new ArrayList<>();
                    for (String id : u.docs) l.add(0, st.doctor(id));
                    r.add("hospital", new JsonArray());
                    r.add("data", map(page(l, p), st::docItem));
                    return r;
                }
                String id = s(doctor(p), "userid");
                if (q(p, "action").equals("delete")) {
                    u.docs.remove(id);
                    return ok("已取消关注");
                }
                if (!q(p, "action").equals("add")) throw new Fail(400, "未知操作");
                u.docs.add(id);
                return ok("关注成功");
            }

            // ---- booking and orders ----
            case "createorder":
                return createOrder(user(p), p);
            case "myorder": {
                u = user(p);
                String type = q(p, "type");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : mine(st.orders, u)) {
                    boolean past = date(s(o, "duty_date")).isBefore(st.today()), cancelled = s(o, "order_status").equals("2");
                    if (type.equals("1") ? !cancelled && !past : type.equals("2") ? !cancelled && past
                            : !type.equals("3") || cancelled) l.add(0, o);
                }
                r.add("data", arr(page(l, p)));
                return r;
            }
            case "cancelorder": {
                if (q(p, "action").equals("reason")) {
                    r.add("data", arr(st.cancelReasons));
                    return r;
                }
                JsonObject o = order(user(p), p);
                if (!s(o, "order_status").equals("1") || date(s(o, "duty_date")).isBefore(st.today()))
                    throw new Fail(409, "该预约不能取消");
                o.addProperty("order_status", "2");
                o.addProperty("cancel_reason", q(p, "reason"));
                o.addProperty("updated_at", now());
                return ok("取消成功");
            }
            case "evaluate": {
                if (!q(p, "action").equals("evaluate")) {
                    r.add("data", arr(st.commentTags));
                    return r;
                }
                JsonObject o = order(user(p), p);
                if (s(o, "order_status").equals("2") || !date(s(o, "duty_date")).isBefore(st.today())
                        || !s(o, "commented").equals("0")) throw new Fail(409, "该预约暂不能评价");
                if (q(p, "content").isEmpty()) throw new Fail(400, "请输入评价内容");
                double star = qd(p, "star");
                if (star < 0 || star > 10) throw new Fail(400, "评分无效");
                List<String> tags = new ArrayList<>();
                for (String t : q(p, "tag").split("\\|")) if (!t.trim().isEmpty()) tags.add(t.trim());
                st.reviews.add(obj("_docid", s(o, "docid"), "_star", star, "nickname", user(p).mobile,
                        "content", q(p, "content"), "answerdate", "" + st.nowSec(), "yyusername", s(o, "doctor_title"),
                        "reply", "", "tags", arr(tags)));
                o.addProperty("commented", "1");
                return ok("评价成功");
            }

            // ---- hospitals ----
            case "hospitallist": {
                String cat = catname(p);
                double lat = qd(p, "lat"), lng = qd(p, "lng");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject h : st.hospitals) if (cat.isEmpty() || st.hospitalDepts(h).contains(cat)) l.add(h);
                String ob = q(p, "orderby");
                if (ob.equals("yibao")) l.sort(Comparator.comparing(h -> -n(h, "yibao")));
                if (ob.equals("level")) l.sort(Comparator.comparing(h -> -Store.LEVELS.indexOf(s(h, "levelName"))));
                if (ob.equals("distance")) l.sort(Comparator.comparing(h -> Store.distance(h, lat, lng)));
                r.add("data", map(page(l, p), h -> st.hospitalItem(h, lat, lng, cat)));
                return r;
            }
            case "hospitalshow": {
                JsonObject h = st.hospital(q(p, "hospitalid"));
                if (h == null) throw new Fail(404, "医院不存在");
                JsonArray cat = new JsonArray();
                cat.add(obj("catid", "", "catname", "全部"));
                for (String name : st.hospitalDepts(h)) cat.add(obj("catid", s(st.dept(name), "catid"), "catname", name));
                r.add("cat", cat);
                r.add("hospital", obj("userid", s(h, "hospitalid"), "yyname", s(h, "hospitalname"),
                        "yyaddress", s(h, "address"), "intro", s(h, "intro"), "yyprofile", s(h, "intro"),
                        "gl", s(h, "_also").isEmpty() ? "0" : "1",
                        "tag", s(h, "tag"), "rank", s(h, "rank"), "levelName", s(h, "levelName"), "yibao", s(h, "yibao"),
                        "avatar", s(h, "avatar"), "img", s(h, "avatar"), "lat", s(h, "lat"), "lng", s(h, "lng")));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject d : doctorsIn(catname(p))) if (s(d, "_hid").equals(s(h, "hospitalid"))) l.add(d);
                r.add("data", map(page(l, p), st::docItem));
                List<JsonObject> also = new ArrayList<>();
                for (JsonObject d : doctorsIn(catname(p)))
                    if (java.util.Arrays.asList(s(h, "_also").split(",")).contains(s(d, "userid"))) also.add(d);
                r.add("data2", map(page(also, p), st::docItem));
                return r;
            }

            // ---- news ----
            case "news": {
                JsonArray cat = new JsonArray();
                cat.add(obj("catid", "", "catname", "推荐"));
                for (JsonObject c : st.newsCats) cat.add(c.deepCopy());
                r.add("cat", cat);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : st.news) if (q(p, "catid").isEmpty() || s(a, "catid").equals(q(p, "catid"))) l.add(a);
                final Store.User fu = u;
                r.add("data", map(page(l, p), a -> st.newsItem(a, fu)));
                return r;
            }
            case "article_collect": {
                final Store.User fu = user(p);
                if (q(p, "action").equals("list")) {
                    List<JsonObject> l = new ArrayList<>();
                    for (String id : fu.news) l.add(0, find(st.news, "id", id));
                    r.add("data", map(page(l, p), a -> st.newsItem(a, fu)));
                    return r;
                }
                JsonObject a = find(st.news, "id", q(p, "id"));
                if (a == null) throw new Fail(404, "文章不存在");
                return toggle(fu.news, a, q(p, "id"), q(p, "action"));
            }
            case "article_status": {
                u = user(p);
                if (!u.news.contains(q(p, "articleid"))) throw new Fail(404, "未收藏");
                return ok("已收藏");
            }

            // ---- diseases ----
            case "disease":
                r.add("data", map(st.diseaseGroups, g -> {
                    JsonArray l = new JsonArray();
                    for (JsonObject d : st.diseases)
                        if (s(d, "_gid").equals(s(g, "disease_id"))) l.add(obj("id", n(d, "id"), "name", s(d, "name")));
                    return obj("disease_id", n(g, "disease_id"), "disease", s(g, "disease"), "disease_list", l);
                }));
                return r;
            case "diseaseshow": {
                JsonObject d = find(st.diseases, "id", "" + Store.toInt(q(p, "id"), -1));
                if (d == null) throw new Fail(404, "疾病不存在");
                JsonObject dep = st.dept(s(d, "catname"));
                JsonObject o = obj("disease_id", s(d, "id"), "disease_name", s(d, "name"), "alias_name", s(d, "alias_name"),
                        "thumb", "", "dep_id", s(dep, "catid"), "dep_name", s(d, "catname"), "orderby", "0",
                        "dateline", "" + st.nowSec());
                for (String k : new String[]{"summary", "diagnose", "adapt", "attention", "misun"}) o.add(k, d.get(k));
                r.add("disease", o);
                JsonArray l = new JsonArray();
                for (JsonObject x : st.diseases)
                    if (s(x, "_gid").equals(s(d, "_gid"))) l.add(obj("id", s(x, "id"), "name", s(x, "name")));
                r.add("disease_list", l);
                r.addProperty("catname", s(d, "catname"));
                r.add("doctor", map(doctorsIn(s(d, "catname")), st::docItem));
                return r;
            }

            // ---- videos ----
            case "getvideocat": {
                JsonArray a = new JsonArray();
                for (JsonObject d : st.depts)
                    if (find(st.videos, "dep_id", s(d, "catid")) != null)
                        a.add(obj("dep_id", s(d, "catid"), "name", s(d, "name")));
                r.add("data", a);
                return r;
            }
            case "getvideolist": {
                String dep = q(p, "dep_id").isEmpty() ? q(p, "catid") : q(p, "dep_id");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject v : st.videos) if (dep.isEmpty() || s(v, "dep_id").equals(dep)) l.add(v);
                final Store.User fu = u;
                r.add("data", map(page(l, p), v -> st.videoItem(v, fu)));
                return r;
            }
            case "getvideoshow": {
                JsonObject v = find(st.videos, "vod_id", "" + Store.toInt(q(p, "vod_id"), -1));
                if (v == null) throw new Fail(404, "视频不存在");
                v.addProperty("views", n(v, "views") + 1);
                JsonObject d = st.doctor(s(v, "_docid")), o = st.videoItem(v, u);
                String url = Store.B + "/static/video/" + s(v, "vod_id") + ".mp4";
                o.addProperty("playURL", url);
                o.addProperty("PlayURL", url);
                o.addProperty("city_name", s(v, "city_name"));
                o.addProperty("department_name", d == null ? "" : s(d, "catname"));
                o.add("doctorInfo", obj("doc_id", s(d, "userid"), "doc_name", s(d, "username"), "title", s(d, "title"),
                        "doctor_thumb", s(d, "avatar")));
                r.add("data", o);
                return r;
            }
            case "video_collect": {
                final Store.User fu = user(p);
                if (q(p, "action").equals("list")) {
                    List<JsonObject> l = new ArrayList<>();
                    for (String id : fu.videos) l.add(0, find(st.videos, "vod_id", id));
                    r.add("data", map(page(l, p), v -> st.videoItem(v, fu)));
                    return r;
                }
                String id = "" + Store.toInt(q(p, "vod_id"), -1);
                JsonObject v = find(st.videos, "vod_id", id);
                if (v == null) throw new Fail(404, "视频不存在");
                return toggle(fu.videos, v, id, q(p, "action"));
            }
            case "getvideodoc": {
                List<JsonObject> l = doctorsIn(catname(p));
                l.sort(Comparator.comparing(d -> -n(d, "videoreg")));
                r.addProperty("page", Math.max(1, Store.toInt(q(p, "page"), 1)));
                r.addProperty("numpage", (l.size() + PAGE - 1) / PAGE);
                r.add("data", new JsonArray());
                r.add("doctor", map(page(l, p), st::docItem));
                return r;
            }

            // ---- search ----
            case "search_tip":
                r.add("key", arr(st.tips));
                return r;
            case "search": {
                String k = q(p, "searchkey"), type = q(p, "type");
                double lat = qd(p, "lat"), lng = qd(p, "lng");
                List<JsonObject> ds = new ArrayList<>(), hs = new ArrayList<>();
                if (!type.equals("hospital"))
                    for (JsonObject d : st.doctors)
                        if ((s(d, "username") + "|" + s(d, "catname") + "|" + s(d, "_adept") + "|"
                                + s(st.hospital(s(d, "_hid")), "hospitalname")).contains(k)) ds.add(d);
                if (!type.equals("doctor"))
                    for (JsonObject h : st.hospitals)
                        if ((s(h, "hospitalname") + "|" + s(h, "address") + "|" + st.hospitalDepts(h)).contains(k)) hs.add(h);
                r.addProperty("result", 1);
                r.add("doctor", map(page(ds, p), st::docItem));
                r.add("hospital", map(page(hs, p), h -> st.hospitalItem(h, lat, lng, "")));
                return r;
            }

            // ---- not called by the app: shifts the server's clock so bookings can become past ----
            case "dev_time":
                st.dayOffset = Store.toInt(q(p, "days"), 0);
                return ok("today is " + st.today());
            default:
                throw new Fail(404, "unknown op " + op);
        }
    }

    private JsonObject patient(Store.User u, Map<String, String> p) {
        String action = q(p, "action");
        JsonObject r = ok("success");
        if (action.isEmpty() || action.equals("list")) {
            r.add("data", arr(page(mine(st.patients, u), p)));
            return r;
        }
        JsonObject pt = null;
        if (!action.equals("add")) {
            pt = find(mine(st.patients, u), "id", "" + Store.toInt(q(p, "patient_id"), -1));
            if (pt == null) throw new Fail(404, "就诊人不存在");
        }
        if (action.equals("delete")) {
            st.patients.remove(pt);
            r.addProperty("msg", "删除成功");
        } else if (action.equals("add") || action.equals("edit")) {
            String name = q(p, "patient_name"), mobile = Store.dec(q(p, "patient_mobile_no")), idNo = Store.dec(q(p, "patient_id_no"));
            int type = Store.toInt(q(p, "patient_type"), -1);
            if (name.isEmpty()) throw new Fail(400, "请输入就诊人姓名");
            if (mobile == null || !mobile.trim().matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
            if (idNo == null || idNo.trim().isEmpty()) throw new Fail(400, "请输入证件号码");
            if (type < 0 || type > 3) throw new Fail(400, "请选择证件类型");
            idNo = idNo.trim().toUpperCase();
            for (JsonObject x : mine(st.patients, u))
                if (x != pt && s(x, "_idno").equals(idNo)) throw new Fail(409, "该就诊人已存在");
            int gender = 1;
            if (type == 0 && idNo.length() >= 17 && Character.isDigit(idNo.charAt(16)))
                gender = (idNo.charAt(16) - '0') % 2 == 1 ? 1 : 2;
            if (pt == null) {
                pt = obj("id", st.nextPatient++, "_uid", u.id);
                st.patients.add(pt);
            }
            pt.addProperty("patient_name", name);
            pt.addProperty("patient_gender", gender);
            pt.addProperty("patient_id_no", Store.enc(idNo));
            pt.addProperty("patient_mobile_no", Store.enc(mobile.trim()));
            pt.addProperty("patient_type", type);
            pt.addProperty("_idno", idNo);
            r.addProperty("msg", action.equals("add") ? "添加成功" : "修改成功");
        } else {
            throw new Fail(400, "未知操作");
        }
        r.add("data", new JsonArray());
        return r;
    }

    private JsonObject createOrder(Store.User u, Map<String, String> p) {
        JsonObject d = doctor(p), h = st.hospital(s(d, "_hid"));
        LocalDate day = date(q(p, "duty_date"));
        String ampm = q(p, "ampm"), name = q(p, "patient_name");
        String idNo = Store.dec(q(p, "patient_id_no")), mobile = Store.dec(q(p, "patient_mobile_no"));
        if (day == null || !(ampm.equals("上午") || ampm.equals("下午"))) throw new Fail(400, "就诊时间不能为空");
        if (name.isEmpty() || idNo == null || idNo.trim().isEmpty() || mobile == null) throw new Fail(400, "就诊人不能为空");
        if (q(p, "disease").length() > 200) throw new Fail(400, "病情描述不能超过200字");
        boolean video = q(p, "videoreg").equals("1");
        if (video && n(d, "videoreg") != 1) throw new Fail(409, "该医生暂不支持视频问诊");
        int rem = st.remaining(d, day, ampm);
        if (rem < 0) throw new Fail(409, "该时段无号");
        if (rem == 0) throw new Fail(409, "该时段已约满");
        idNo = idNo.trim().toUpperCase();
        for (JsonObject o : mine(st.orders, u))
            if (s(o, "_idno").equals(idNo) && s(o, "docid").equals(s(d, "userid")) && s(o, "duty_date").equals(day.toString())
                    && s(o, "ampm").equals(ampm) && s(o, "order_status").equals("1")) throw new Fail(409, "您已预约该时段");
        String cost = q(p, "cost");
        try {
            Double.parseDouble(cost);
        } catch (RuntimeException e) {
            cost = s(d, video ? "video_cost" : "cost");
        }
        List<String> cases = new ArrayList<>();
        for (String c : q(p, "case").split(",")) if (!c.trim().isEmpty()) cases.add(c.trim());
        int id = st.nextOrder++;
        st.orders.add(obj("id", "" + id, "order_id", id, "_uid", u.id, "_idno", idNo, "docid", s(d, "userid"),
                "doctor_title", s(d, "username"), "title", s(d, "title"), "avatar", s(d, "avatar"),
                "department_name", s(d, "catname"), "department_id", Store.toInt(s(st.dept(s(d, "catname")), "catid"), 0),
                "hospital_id", n(h, "hospitalid"), "hospital_name", s(h, "hospitalname"), "hospital_address", s(h, "address"),
                "hospitalTel", s(h, "tel"), "fee", cost.isEmpty() ? "" : "¥" + cost, "cost", cost,
                "duty_date", day.toString(), "week", Store.week(day), "ampm", ampm, "time", day + " " + ampm,
                "videoreg", video ? 1 : 0, "netreg", video ? 1 : 0, "order_status", "1", "commented", "0",
                "patient_name", name, "patient_id_no", Store.enc(idNo), "patient_mobile_no", Store.enc(mobile.trim()),
                "patient_type", Store.toInt(q(p, "patient_type"), 0), "disease", q(p, "disease"), "cases", arr(cases),
                "appendcase", new JsonArray(), "created_at", now(), "updated_at", now()));
        d.addProperty("num", n(d, "num") + 1);
        return ok("预约成功");
    }

    private JsonObject order(Store.User u, Map<String, String> p) {
        JsonObject o = find(mine(st.orders, u), "id", q(p, "orderid"));
        if (o == null) throw new Fail(404, "预约不存在");
        return o;
    }

    /** Adds (action "add") or removes ("delete") a favourite; favnum follows only real changes. */
    private static JsonObject toggle(java.util.Set<String> favs, JsonObject item, String id, String action) {
        if (action.equals("add")) {
            if (favs.add(id)) bump(item, 1);
            return ok("收藏成功");
        }
        if (action.equals("delete")) {
            if (favs.remove(id)) bump(item, -1);
            return ok("已取消收藏");
        }
        throw new Fail(400, "未知操作");
    }

    private static void bump(JsonObject item, int by) {
        if (item != null) item.addProperty("favnum", Math.max(0, n(item, "favnum") + by));
    }

    /** The records of a user (patients or orders), oldest first. */
    private static List<JsonObject> mine(List<JsonObject> l, Store.User u) {
        List<JsonObject> m = new ArrayList<>();
        for (JsonObject o : l) if (s(o, "_uid").equals(u.id)) m.add(o);
        return m;
    }

    /** Doctors of a department by name ("" = all), in seed order. */
    private List<JsonObject> doctorsIn(String catname) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : st.doctors) if (catname.isEmpty() || s(d, "catname").equals(catname)) l.add(d);
        return l;
    }

    /** Department name from catname, else from catid, else "". */
    private String catname(Map<String, String> p) {
        if (!q(p, "catname").isEmpty() && !q(p, "catname").equals("全部")) return q(p, "catname");
        return s(find(st.depts, "catid", q(p, "catid")), "name");
    }

    private String now() {
        return LocalDateTime.now().plusDays(st.dayOffset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
