/* Stand-in for the app's server (yjy.php; not served in any form this project can reach): its
 * in-memory state and seed data. Records are Gson JsonObjects; keys starting with "_" are internal
 * and never sent, and strings starting with "{base}" get the request's base URL when sent. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** State of the stand-in server. Callers hold the monitor of the Store while they use it. */
final class Store {
    static final String B = "{base}";
    /** Days ahead (1..DAYS) that have schedules. */
    static final int DAYS = 14;
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final List<String> TITLES = Arrays.asList("住院医师", "主治医师", "副主任医师", "主任医师");
    static final List<String> LEVELS = Arrays.asList("一级", "二级乙等", "二级甲等", "三级乙等", "三级甲等");

    final List<JsonObject> groups = new ArrayList<>(), depts = new ArrayList<>(), hospitals = new ArrayList<>(),
            doctors = new ArrayList<>(), newsCats = new ArrayList<>(), news = new ArrayList<>(),
            videos = new ArrayList<>(), diseaseGroups = new ArrayList<>(), diseases = new ArrayList<>(),
            reviews = new ArrayList<>(), patients = new ArrayList<>(), orders = new ArrayList<>(),
            feedback = new ArrayList<>();
    final List<String> tips = Arrays.asList("高血压", "张明华", "骨科", "儿科", "东华医院", "眼科", "胃炎");
    final List<String> cancelReasons = Arrays.asList("行程有变", "挂错科室", "病情好转", "重复预约", "其他原因");
    final List<String> commentTags = Arrays.asList("医术精湛", "态度和蔼", "耐心细致", "解答详细", "等候时间短", "环境整洁");

    /** A user made by the SMS login, with favourites in the order they were added. */
    static final class User {
        String id, mobile;
        final LinkedHashSet<String> docs = new LinkedHashSet<>(), news = new LinkedHashSet<>(), videos = new LinkedHashSet<>();
    }

    final Map<String, User> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();      // token -> user id
    final Map<String, long[]> codes = new HashMap<>();       // mobile -> {code, issued millis}
    final Map<String, byte[]> blobs = new HashMap<>();       // uploaded objects by path "/bucket/key"
    final Map<String, String> blobTypes = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    int nextUser = 1001, nextPatient = 1, nextOrder = 1;
    /** Shift of the server's clock in days (op dev_time), to let bookings become past. */
    long dayOffset;

    Store() {
        seed();
    }

    // ---- small helpers -------------------------------------------------------------------

    /** Builds an object from key/value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v == null ? "" : v.toString());
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        return toInt(s(o, k), 0);
    }

    static int toInt(String v, int def) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static JsonObject find(List<JsonObject> l, String key, String val) {
        for (JsonObject o : l) if (s(o, key).equals(val)) return o;
        return null;
    }

    static String md5(String s) {
        return md5Bytes(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Bytes(byte[] data) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's phone/ID encoding: b64(b[0] + b) with b = b64(x). */
    static String enc(String x) {
        String b = Base64.getEncoder().encodeToString(x.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString((b.charAt(0) + b).getBytes(StandardCharsets.UTF_8));
    }

    /** Inverse of enc, or null if v is not in that form. */
    static String dec(String v) {
        try {
            String inner = new String(Base64.getDecoder().decode(v.trim().replace(' ', '+')), StandardCharsets.UTF_8);
            return new String(Base64.getDecoder().decode(inner.substring(1)), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    LocalDate today() {
        return LocalDate.now().plusDays(dayOffset);
    }

    long nowSec() {
        return Instant.now().getEpochSecond() + dayOffset * 86400;
    }

    static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    // ---- lookups and views -----------------------------------------------------------------

    JsonObject dept(String name) {
        return find(depts, "name", name);
    }

    JsonObject hospital(String id) {
        return find(hospitals, "hospitalid", id);
    }

    JsonObject doctor(String id) {
        return find(doctors, "userid", id);
    }

    /** Department names of a hospital. */
    List<String> hospitalDepts(JsonObject h) {
        List<String> l = new ArrayList<>();
        for (String id : s(h, "_depts").split(",")) l.add(s(find(depts, "catid", id), "name"));
        return l;
    }

    /** Doctor item D (also fits HD, the search and "more doctors" doctor classes). */
    JsonObject docItem(JsonObject d) {
        JsonObject h = hospital(s(d, "_hid"));
        String adept = "擅长：" + s(d, "_adept");
        return obj("userid", s(d, "userid"), "yid", s(d, "userid"), "username", s(d, "username"),
                "nickname", s(d, "username"), "title", s(d, "title"), "ysclinicaltitles", s(d, "title"),
                "catname", s(d, "catname"), "catid", s(dept(s(d, "catname")), "catid"),
                "hospital", s(h, "hospitalname"), "hospital_name", s(h, "hospitalname"), "yyname", s(h, "hospitalname"),
                "hospitalid", s(h, "hospitalid"), "levelName", s(h, "levelName"), "gl_hospital", "",
                "style", n(d, "style"), "yibao", s(h, "yibao"), "ysattitude", n(d, "ysattitude"),
                "praise", n(d, "ysattitude"), "num", n(d, "num"), "adept", adept, "ysadept", adept,
                "years", n(d, "years"), "avatar", s(d, "avatar"), "photo", s(d, "avatar"), "doctag", s(d, "doctag"),
                "videoreg", n(d, "videoreg"), "netreg", n(d, "videoreg"), "cost", s(d, "cost"), "cost2", s(d, "cost"),
                "video_cost", s(d, "video_cost"), "star", d.get("star").getAsDouble());
    }

    /** Hospital item HI; lat/lng of the caller (0 = unknown) give the distance. */
    JsonObject hospitalItem(JsonObject h, double lat, double lng, String catname) {
        List<Object> docs = new ArrayList<>();
        for (JsonObject d : doctors)
            if (s(d, "_hid").equals(s(h, "hospitalid")) && (catname.isEmpty() || s(d, "catname").equals(catname))
                    && docs.size() < 3) docs.add(docItem(d));
        double km = distance(h, lat, lng);
        return obj("hospitalid", s(h, "hospitalid"), "hospitalname", s(h, "hospitalname"), "address", s(h, "address"),
                "distance", km < 0 ? "" : String.format(java.util.Locale.US, "%.1f", km), "rank", s(h, "rank"),
                "tag", s(h, "tag"), "hotcatname", s(h, "hotcatname"), "yibao", s(h, "yibao"), "levelName", s(h, "levelName"),
                "avatar", s(h, "avatar"), "gl", "0", "lat", s(h, "lat"), "lng", s(h, "lng"), "intro", s(h, "intro"),
                "num", n(h, "_docs"), "doctor", arr(docs));
    }

    /** Haversine distance in km, or -1 when the caller's position is unknown. */
    static double distance(JsonObject h, double lat, double lng) {
        if (lat == 0 && lng == 0) return -1;
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(Double.parseDouble(s(h, "lat")));
        double dla = la2 - la1, dlo = Math.toRadians(Double.parseDouble(s(h, "lng")) - lng);
        double a = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JsonObject newsItem(JsonObject a, User u) {
        String id = s(a, "id");
        return obj("id", id, "title", s(a, "title"), "description", s(a, "description"), "thumb", s(a, "thumb"),
                "catid", s(a, "catid"), "catname", s(find(newsCats, "catid", s(a, "catid")), "catname"),
                "tag", s(a, "tag"), "views", n(a, "views"), "favnum", n(a, "favnum"),
                "isfav", u != null && u.news.contains(id) ? 1 : 0, "url", B + "/news/" + id + ".html");
    }

    JsonObject videoItem(JsonObject v, User u) {
        String id = s(v, "vod_id");
        return obj("vod_id", n(v, "vod_id"), "title", s(v, "title"), "thumb", s(v, "thumb"),
                "description", s(v, "description"), "views", n(v, "views"), "favnum", n(v, "favnum"),
                "isfav", u != null && u.videos.contains(id) ? 1 : 0, "dep_id", s(v, "dep_id"));
    }

    // ---- schedules -------------------------------------------------------------------------

    /** Places of a doctor's half-day; -1 when he has no clinic then (outside 1..DAYS days ahead too). */
    int capacity(JsonObject d, LocalDate day, String ampm) {
        long ahead = ChronoUnit.DAYS.between(today(), day);
        String key = day.getDayOfWeek().getValue() + ("上午".equals(ampm) ? "a" : "下午".equals(ampm) ? "p" : "?");
        if (ahead < 1 || ahead > DAYS || !Arrays.asList(s(d, "_sched").split(",")).contains(key)) return -1;
        // About one clinic day in ten (by date and doctor) is seeded as fully booked elsewhere.
        return (day.toEpochDay() + n(d, "userid")) % 10 == 0 ? 0 : n(d, "_cap");
    }

    /** Places left, or -1 if there is no clinic at that time. */
    int remaining(JsonObject d, LocalDate day, String ampm) {
        int cap = capacity(d, day, ampm);
        if (cap < 0) return -1;
        int used = 0;
        for (JsonObject o : orders)
            if (s(o, "docid").equals(s(d, "userid")) && s(o, "duty_date").equals(day.toString())
                    && s(o, "ampm").equals(ampm) && s(o, "order_status").equals("1")) used++;
        return Math.max(0, cap - used);
    }

    static String slotText(int rem) {
        return rem < 0 ? "" : rem == 0 ? "约满" : "剩余" + rem;
    }

    // ---- seed ------------------------------------------------------------------------------

    private void seed() {
        String[][] g = {{"内科", "心血管内科", "消化内科", "呼吸内科", "神经内科"}, {"外科", "骨科", "普外科"},
                {"妇儿科", "妇科", "儿科"}, {"五官科", "眼科", "耳鼻喉科"}, {"其他", "皮肤科", "中医科", "口腔科", "肿瘤科"}};
        int id = 1;
        for (int i = 0; i < g.length; i++) {
            JsonArray subs = new JsonArray();
            for (int k = 1; k < g[i].length; k++, id++) {
                depts.add(obj("catid", "" + id, "name", g[i][k], "icon", B + "/static/icon/" + id + ".png"));
                subs.add(obj("standardDepartmentId", id, "standardDepartmentName", g[i][k]));
            }
            groups.add(obj("standardDepartmentGroupId", i + 1, "standardDepartmentGroupName", g[i][0],
                    "standardDepartments", subs));
        }
        // id, name, level, rank, yibao, lat, lng, address, phone, tag, department ids, intro, key departments
        String[][] h = {
                {"1", "北京东华医院", "三级甲等", "全国综合排名第8", "1", "39.9139", "116.4170", "北京市东城区东华街1号",
                        "010-65000001", "综合医院", "1,2,3,4,5,6,7,8,9,10,11,12", "始建于1921年的大型综合医院，学科齐全，以心血管、消化和中医见长。", "心血管内科、消化内科、中医科"},
                {"2", "北京朝阳安康医院", "三级甲等", "全国综合排名第21", "1", "39.9219", "116.4436", "北京市朝阳区安康路18号",
                        "010-65000002", "综合医院", "1,2,3,5,6,7,8,11", "朝阳区区域医疗中心，骨科与儿科为市级重点专科。", "骨科、儿科"},
                {"3", "北京海淀仁心医院", "二级甲等", "", "0", "39.9593", "116.2982", "北京市海淀区中关村南街66号",
                        "010-65000003", "专科医院", "1,4,9,10,12", "以神经内科、眼科和耳鼻喉科为特色的二级医院。", "神经内科、眼科、耳鼻喉科"},
                {"4", "上海浦江医院", "三级乙等", "", "1", "31.2304", "121.4737", "上海市黄浦区江滨路9号",
                        "021-63000004", "综合医院", "1,2,3,5,7,8,9", "黄浦江畔的综合医院，呼吸内科为区级重点专科。", "呼吸内科"}};
        for (String[] r : h)
            hospitals.add(obj("hospitalid", r[0], "hospitalname", r[1], "levelName", r[2], "rank", r[3], "yibao", r[4],
                    "lat", r[5], "lng", r[6], "address", r[7], "tel", r[8], "tag", r[9], "_depts", r[10], "intro", r[11],
                    "hotcatname", r[12], "avatar", B + "/static/hospital/" + r[0] + ".png"));
        // Doctors of other hospitals who also practise here (multi-site, "gl"): 张明华 at 海淀仁心.
        hospital("3").addProperty("_also", "101");
        // id, name, title, department, hospital, style, praise %, bookings, years, cost, video cost (""=no video),
        // star, tag, clinic half-days (weekday + a/p), places per half-day, expertise
        String[][] d = {
                {"101", "张明华", "主任医师", "心血管内科", "1", "1", "98", "356", "28", "100", "80", "4.9", "专家", "1a,3a,5p", "5", "高血压、冠心病、心律失常的诊治"},
                {"102", "李秀英", "副主任医师", "消化内科", "1", "1", "96", "210", "18", "50", "", "4.8", "", "2a,2p,4a", "6", "胃炎、消化性溃疡、肠易激综合征"},
                {"103", "王建国", "主任医师", "骨科", "2", "1", "99", "512", "30", "100", "100", "5.0", "名医", "1p,3p,6a", "4", "关节置换、运动损伤、脊柱疾病"},
                {"104", "刘芳", "主治医师", "儿科", "2", "1", "95", "128", "10", "30", "30", "4.7", "", "1a,2a,3a,4a,5a", "8", "小儿发热、咳嗽、生长发育评估"},
                {"105", "陈静", "副主任医师", "妇科", "1", "3", "97", "240", "16", "50", "", "4.8", "", "2p,4p,6p", "5", "妇科炎症、月经不调、子宫肌瘤"},
                {"106", "杨帆", "主治医师", "眼科", "3", "1", "93", "86", "9", "30", "", "4.6", "", "1a,3a,5a", "6", "近视防控、干眼症、白内障筛查"},
                {"107", "赵磊", "主任医师", "神经内科", "3", "1", "97", "301", "25", "80", "60", "4.9", "专家", "2a,5p", "3", "头痛、眩晕、脑血管病、睡眠障碍"},
                {"108", "孙丽", "住院医师", "皮肤科", "2", "2", "92", "45", "5", "20", "", "4.5", "", "1p,2p,3p,4p", "8", "湿疹、痤疮、荨麻疹"},
                {"109", "周伟", "副主任医师", "呼吸内科", "4", "1", "96", "188", "17", "50", "40", "4.8", "", "1a,4a,6a", "5", "慢性咳嗽、哮喘、慢阻肺"},
                {"110", "吴敏", "主任医师", "耳鼻喉科", "3", "1", "98", "260", "26", "100", "", "4.9", "名医", "3p,5a", "4", "过敏性鼻炎、鼻窦炎、听力下降"},
                {"111", "郑海", "主治医师", "心血管内科", "2", "1", "94", "97", "11", "30", "", "4.6", "", "2a,4p", "6", "高血压、高血脂的规范管理"},
                {"112", "黄晓燕", "副主任医师", "中医科", "1", "1", "97", "150", "20", "60", "50", "4.8", "", "1p,3p,5a,7a", "5", "中医调理、失眠、脾胃病"}};
        for (String[] r : d) {
            doctors.add(obj("userid", r[0], "username", r[1], "title", r[2], "catname", r[3], "_hid", r[4],
                    "style", Integer.parseInt(r[5]), "ysattitude", Integer.parseInt(r[6]), "num", Integer.parseInt(r[7]),
                    "years", Integer.parseInt(r[8]), "cost", r[9], "video_cost", r[10], "videoreg", r[10].isEmpty() ? 0 : 1,
                    "star", Double.parseDouble(r[11]), "doctag", r[12], "_sched", r[13], "_cap", Integer.parseInt(r[14]),
                    "_adept", r[15], "avatar", B + "/static/avatar/" + r[0] + ".png",
                    "_intro", r[1] + "，" + r[2] + "，从事" + r[3] + "临床工作" + r[8] + "年，擅长" + r[15] + "。"));
            JsonObject hos = hospital(r[4]);
            hos.addProperty("_docs", n(hos, "_docs") + 1);
        }
        String[][] nc = {{"1", "健康资讯"}, {"2", "疾病科普"}, {"3", "就医指南"}};
        for (String[] r : nc) newsCats.add(obj("catid", r[0], "catname", r[1]));
        // id, category, title, tag, views, favourites, doctor to link ("" none), description, paragraphs ("|"-separated)
        String[][] nw = {
                {"1", "1", "春季养生：这五个习惯要坚持", "养生", "1523", "36", "112", "规律作息、均衡饮食，让身体平稳度过换季。",
                        "春季气温多变，早晚温差大，应注意增减衣物。|饮食宜清淡，多吃新鲜蔬菜水果，少食辛辣油腻。|坚持适度运动，每周至少150分钟中等强度活动。"},
                {"2", "2", "高血压患者日常要注意什么", "心血管", "2890", "85", "101", "控制盐摄入、按时服药、定期监测血压。",
                        "高血压是最常见的慢性病之一，多数患者早期没有明显症状。|每日食盐摄入不超过5克，戒烟限酒。|遵医嘱规律服药，不可自行停药。"},
                {"3", "3", "第一次网上预约挂号，看这篇就够了", "指南", "4120", "120", "", "从选择科室到按时就诊的完整流程。",
                        "在首页选择科室或搜索医生，进入医生主页查看出诊时间。|选择有号的时段，填写就诊人信息后提交预约。|就诊当天请携带有效证件，提前30分钟到院取号。"},
                {"4", "2", "孩子反复发烧怎么办", "儿科", "1876", "54", "104", "体温超过38.5℃可在医生指导下使用退热药。",
                        "儿童发热多由病毒感染引起，多数可自行好转。|注意补充水分，观察精神状态。|如出现持续高热、抽搐、精神差，应及时就医。"},
                {"5", "1", "久坐族如何保护颈椎", "骨科", "986", "22", "103", "每工作一小时起身活动五分钟。",
                        "长时间低头看手机、电脑，是颈椎病年轻化的主要原因。|调整显示器高度，使视线与屏幕上缘平齐。|做颈部米字操，缓解肌肉紧张。"},
                {"6", "3", "医保报销需要准备哪些材料", "医保", "3302", "97", "", "就医前了解医保政策，减少来回奔波。",
                        "就诊时请出示医保电子凭证或社保卡。|异地就医需提前办理备案。|保存好票据和费用清单，以备报销。"},
                {"7", "2", "过敏性鼻炎的预防与治疗", "五官", "1410", "31", "110", "远离过敏原是预防的关键。",
                        "过敏性鼻炎常表现为鼻痒、喷嚏、流清涕和鼻塞。|花粉季节外出佩戴口罩，回家后清洗鼻腔。|症状明显时可在医生指导下使用鼻喷激素。"},
                {"8", "1", "失眠了？试试这些中医调理方法", "中医", "1702", "40", "112", "调畅情志、规律作息有助于改善睡眠。",
                        "中医认为失眠多与心脾两虚、肝郁化火有关。|睡前可用温水泡脚，按揉神门、三阴交等穴位。|长期失眠应就医，辨证施治。"},
                {"9", "3", "就诊前需要空腹的检查有哪些", "指南", "2015", "48", "", "抽血、腹部B超等检查前请勿进食。",
                        "血糖、血脂、肝功能等抽血检查通常需要空腹8小时以上。|腹部B超检查前应禁食，以免胃肠气体干扰。"},
                {"10", "1", "每天喝多少水才合适", "养生", "1288", "19", "", "成年人每天饮水1500至1700毫升为宜。",
                        "少量多次饮水，不要等口渴了再喝。|运动出汗多时应适当增加饮水量。"},
                {"11", "2", "糖尿病早期有哪些信号", "内分泌", "2650", "66", "", "多饮、多尿、体重下降要警惕。",
                        "糖尿病早期常无明显症状，部分人表现为口渴、尿多。|有家族史的人应定期检测血糖。"},
                {"12", "1", "护眼小知识：20-20-20法则", "眼科", "990", "15", "106", "每用眼20分钟，看20英尺外20秒。",
                        "长时间盯屏幕容易导致眼睛干涩疲劳。|有意识地多眨眼，保持室内湿度。"}};
        for (String[] r : nw)
            news.add(obj("id", r[0], "catid", r[1], "title", r[2], "tag", r[3], "views", Integer.parseInt(r[4]),
                    "favnum", Integer.parseInt(r[5]), "_docid", r[6], "description", r[7], "_body", r[8],
                    "thumb", B + "/static/news/" + r[0] + ".png"));
        // vod_id, doctor ("" none), city, title, views, favourites, description
        String[][] v = {
                {"1", "101", "北京", "心慌胸闷，可能是心脏在报警", "3560", "64", "张明华主任讲解心律失常的常见信号。"},
                {"2", "103", "北京", "膝关节疼痛的自我评估", "2210", "41", "王建国主任教你判断膝关节问题的轻重。"},
                {"3", "104", "北京", "宝宝发烧的正确护理", "4102", "90", "刘芳医生讲解儿童发热的家庭护理。"},
                {"4", "109", "上海", "慢性咳嗽的常见原因", "1320", "18", "周伟医生介绍慢性咳嗽的诊断思路。"},
                {"5", "", "全国", "科学洗手七步法", "5230", "75", "预防感染从正确洗手开始。"}};
        for (String[] r : v) {
            JsonObject doc = doctor(r[1]);
            String dep = doc == null ? "" : s(dept(s(doc, "catname")), "catid");
            videos.add(obj("vod_id", Integer.parseInt(r[0]), "_docid", r[1], "city_name", r[2], "title", r[3],
                    "views", Integer.parseInt(r[4]), "favnum", Integer.parseInt(r[5]), "description", r[6],
                    "dep_id", dep, "thumb", B + "/static/video/" + r[0] + ".png"));
        }
        // group id, group, disease id, name, alias, department, summary, cause, symptoms, treatment, prevention
        String[][] ds = {
                {"1", "心脑血管", "1", "高血压", "原发性高血压", "心血管内科", "以体循环动脉压升高为主要特征的慢性病。", "与遗传、高盐饮食、肥胖、精神紧张等有关。", "可有头晕、头痛、心悸，部分患者无症状。", "生活方式干预加规律服用降压药。", "限盐、控制体重、戒烟限酒、定期测血压。"},
                {"1", "心脑血管", "2", "冠心病", "冠状动脉粥样硬化性心脏病", "心血管内科", "冠状动脉狭窄引起心肌缺血的心脏病。", "动脉粥样硬化是主要原因，危险因素包括高血压、高血脂、吸烟。", "典型表现为活动后胸闷、胸痛。", "药物治疗、介入治疗或搭桥手术。", "控制危险因素，坚持运动，合理膳食。"},
                {"2", "消化系统", "3", "慢性胃炎", "胃炎", "消化内科", "胃黏膜的慢性炎症性病变。", "幽门螺杆菌感染、饮食不规律、药物刺激等。", "上腹不适、饱胀、嗳气、食欲减退。", "根除幽门螺杆菌，抑酸护胃，调整饮食。", "规律饮食，少食辛辣刺激食物。"},
                {"2", "消化系统", "4", "胃食管反流病", "反流性食管炎", "消化内科", "胃内容物反流入食管引起症状或并发症。", "下食管括约肌功能减弱、肥胖、饱餐后平卧。", "烧心、反酸、胸骨后不适。", "抑酸药物治疗，抬高床头。", "少食多餐，餐后不立即平卧。"},
                {"3", "儿童常见病", "5", "小儿发热", "发烧", "儿科", "儿童体温超过正常范围，是常见症状。", "多由病毒或细菌感染引起。", "体温升高，可伴精神差、食欲下降。", "物理降温，必要时使用退热药，治疗病因。", "勤洗手，接种疫苗，避免去人群密集处。"},
                {"3", "儿童常见病", "6", "手足口病", "", "儿科", "由肠道病毒引起的儿童常见传染病。", "肠道病毒感染，经接触和飞沫传播。", "发热，手、足、口腔出现疱疹。", "对症治疗，注意隔离。", "注意手卫生，接种EV71疫苗。"},
                {"4", "五官疾病", "7", "近视", "屈光不正", "眼科", "看远处模糊、看近处清楚的屈光状态。", "遗传、长时间近距离用眼、户外活动少。", "远视力下降，眯眼视物，易视疲劳。", "配戴合适眼镜，必要时屈光手术。", "每天户外活动2小时，控制用眼时间。"},
                {"4", "五官疾病", "8", "过敏性鼻炎", "变应性鼻炎", "耳鼻喉科", "接触过敏原后鼻黏膜的非感染性炎症。", "花粉、尘螨、宠物皮屑等过敏原。", "阵发性喷嚏、清水样涕、鼻痒、鼻塞。", "避免过敏原，药物治疗，免疫治疗。", "减少接触过敏原，保持室内清洁。"}};
        for (String[] r : ds) {
            if (find(diseaseGroups, "disease_id", r[0]) == null)
                diseaseGroups.add(obj("disease_id", r[0], "disease", r[1]));
            diseases.add(obj("id", r[2], "_gid", r[0], "name", r[3], "alias_name", r[4], "catname", r[5],
                    "summary", "<p>" + r[6] + "</p>", "diagnose", "<p>" + r[7] + "</p>", "adapt", "<p>" + r[8] + "</p>",
                    "attention", "<p>" + r[9] + "</p>", "misun", "<p>" + r[10] + "</p>"));
        }
        // doctor, stored star (0-10), reviewer, text, days ago, tags
        String[][] rv = {
                {"101", "10", "13800001111", "张主任非常专业，讲解很清楚。", "20", "医术精湛|解答详细"},
                {"101", "8", "13900002222", "排队时间有点长，但看病很仔细。", "9", "耐心细致"},
                {"103", "10", "13700003333", "术后恢复很好，感谢王主任！", "30", "医术精湛|态度和蔼"},
                {"104", "10", "13600004444", "刘医生对孩子很有耐心。", "5", "耐心细致|态度和蔼"},
                {"104", "6", "13500005555", "挂号容易，就诊顺利。", "2", "等候时间短"},
                {"107", "10", "13300006666", "头痛困扰多年，终于找到原因。", "12", "医术精湛"},
                {"110", "8", "13200007777", "开的药效果不错。", "7", "解答详细"},
                {"112", "10", "13100008888", "调理一个月睡眠明显改善。", "15", "医术精湛|耐心细致"}};
        for (String[] r : rv)
            reviews.add(obj("_docid", r[0], "_star", Double.parseDouble(r[1]), "nickname", r[2], "content", r[3],
                    "answerdate", "" + (nowSec() - Long.parseLong(r[4]) * 86400),
                    "yyusername", s(doctor(r[0]), "username"), "reply", "", "tags", arr(Arrays.asList(r[5].split("\\|")))));
        // 孙丽 has written no introduction, and has two full pages of reviews.
        doctor("108").addProperty("_intro", "");
        for (int i = 1; i <= 2 * Ops.PAGE; i++)
            reviews.add(obj("_docid", "108", "_star", 8.0, "nickname", "137" + (10000000 + i), "content", "第" + i + "次复诊，皮疹好多了。",
                    "answerdate", "" + (nowSec() - i * 86400L), "yyusername", "孙丽", "reply", "", "tags", arr(Arrays.asList("解答详细"))));
    }
}
