/*
 * Stand-in for the Doktor Sitesi app's backend API (a local test/dev server, not the real backend).
 * This file: the in-memory data (loaded from seed.json) and the rules: paging, expert filters and
 * distance search, keyword search, sign-in sessions, SMS codes, registration, follows, comments,
 * questions and appointment booking. Every request-facing method is synchronized.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.Json.Params;
import stubserver.Json.Reply;
import stubserver.Model.Appointment;
import stubserver.Model.Article;
import stubserver.Model.Branch;
import stubserver.Model.City;
import stubserver.Model.Comment;
import stubserver.Model.Expert;
import stubserver.Model.Follow;
import stubserver.Model.QThread;
import stubserver.Model.Question;
import stubserver.Model.Relevance;
import stubserver.Model.Seed;
import stubserver.Model.Session;
import stubserver.Model.Title;
import stubserver.Model.User;
import stubserver.Model.Video;
import stubserver.Model.Workplace;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

import static stubserver.Json.obj;

final class Store {
    static final Locale TR = Locale.forLanguageTag("tr-TR");
    static final String PERM_QUESTIONS = "\u0130S_SORU_CEVAPLAMA"; // starts with U+0130 (İ)
    static final String PERM_APPOINTMENTS = "\u0130S_RANDEVU";
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SLOT_DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s.]{2,}$");
    private static final String BAD_LOGIN = "E-posta adresi veya şifre hatalı.";

    String version;
    final Map<Integer, Branch> branches = new LinkedHashMap<>();
    final List<Integer> popularBranches;
    final Map<Integer, City> cities = new LinkedHashMap<>();
    final Map<Integer, Title> titles = new HashMap<>();
    final Map<Integer, Relevance> relevances = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Expert> experts = new LinkedHashMap<>();
    final List<Article> articles;
    final List<Video> videos;
    final List<QThread> threads;
    final List<Comment> comments;
    final List<Follow> follows;
    final List<Appointment> appointments;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final Shapes view = new Shapes(this);
    private int nextId = 1000;
    private String baseUrl = "http://127.0.0.1:8080";

    static Store load(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new Store(Json.GSON.fromJson(r, Seed.class));
        }
    }

    Store(Seed seed) {
        version = seed.version;
        seed.branches.forEach(b -> branches.put(b.id, b));
        seed.cities.forEach(c -> cities.put(c.id, c));
        seed.titles.forEach(t -> titles.put(t.id, t));
        seed.relevances.forEach(r -> relevances.put(r.id, r));
        seed.users.forEach(u -> users.put(u.id, u));
        seed.experts.forEach(e -> experts.put(e.id, e));
        popularBranches = seed.popularBranches;
        articles = seed.articles;
        videos = seed.videos;
        threads = seed.threads;
        comments = seed.comments;
        follows = seed.follows;
        appointments = seed.appointments;

        for (Expert e : experts.values()) {
            e.ratingSum = e.rating * e.ratingCount;
        }
        articles.forEach(a -> a.date = ago(a.daysAgo, a.id));
        for (Comment c : comments) {
            c.date = ago(c.daysAgo, c.id);
        }
        for (Follow f : follows) {
            f.date = ago(f.daysAgo, f.user + f.expert);
        }
        for (QThread t : threads) {
            t.date = ago(t.daysAgo, t.id);
        }
        for (Appointment a : appointments) {
            Workplace w = workplace(experts.get(a.expert), a.work);
            a.date = openDays(w, 60).get(a.workday - 1).atTime(LocalTime.parse(a.hour));
        }
    }

    // ---------------------------------------------------------------- helpers

    synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    synchronized void setVersion(String v) {
        version = v;
    }

    /** Absolute picture URL on this server, or null. */
    String img(String name) {
        return name == null || name.isEmpty() ? null : baseUrl + "/img/" + name + ".png";
    }

    String url(String path) {
        return baseUrl + path;
    }

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    /** A past moment n days ago at a day time derived from salt (never in the future). */
    private static LocalDateTime ago(int days, int salt) {
        LocalDateTime t = now().minusDays(days).with(LocalTime.of(9 + Math.abs(salt) % 9, Math.abs(salt * 7) % 60));
        return min(t, now());
    }

    private static LocalDateTime min(LocalDateTime a, LocalDateTime b) {
        return a.isBefore(b) ? a : b;
    }

    private int newId() {
        return nextId++;
    }

    private User userOf(Params p) {
        Session s = sessions.get(p.text("token"));
        return s == null ? null : users.get(s.user);
    }

    private User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email != null && u.email.equalsIgnoreCase(email.trim()))
                .findFirst().orElse(null);
    }

    private User userByFacebook(String fid) {
        return fid.isEmpty() ? null
                : users.values().stream().filter(u -> fid.equals(u.facebookid)).findFirst().orElse(null);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(TR);
    }

    /** ASCII slug of a Turkish text: "Göz Hastalıkları" -> "goz-hastaliklari". */
    static String slug(String s) {
        String t = lower(s).replace('ç', 'c').replace('ğ', 'g').replace('ı', 'i').replace('ö', 'o')
                .replace('ş', 's').replace('ü', 'u').replace('â', 'a').replace('î', 'i').replace('û', 'u');
        return t.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** offset/limit page of a list; limit <= 0 means "the rest". */
    static <T> List<T> page(List<T> all, Params p) {
        int from = Math.min(Math.max(0, p.integer("offset")), all.size());
        int limit = p.integer("limit");
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return all.subList(from, to);
    }

    /** {"count": total, key: [page]} */
    static <T> JsonObject listReply(String key, List<T> all, Params p, Function<T, JsonElement> shape) {
        return obj("count", all.size(), key, page(all, p).stream().map(shape).toList());
    }

    static Workplace workplace(Expert e, int workId) {
        return e == null ? null : e.workplaces.stream().filter(w -> w.id == workId).findFirst().orElse(null);
    }

    double star(Expert e) {
        return e.ratingCount == 0 ? 0 : Math.round(e.ratingSum / e.ratingCount * 10) / 10.0;
    }

    boolean acceptsQuestions(Expert e) {
        return e.permissions.contains(PERM_QUESTIONS) && !"0".equals(e.soruCevaplama);
    }

    boolean bookable(Expert e, Workplace w) {
        return e.premium > 0 && e.permissions.contains(PERM_APPOINTMENTS) && w.appointmentForm != 0;
    }

    /** 1 when every question of the thread has an answer, else 2 (waiting). */
    static int status(QThread t) {
        return t.questions.stream().allMatch(q -> q.answer != null) ? 1 : 2;
    }

    /** Newest first; equal times by id, newest id first. */
    static final Comparator<QThread> NEWEST_THREAD =
            Comparator.comparing((QThread t) -> t.date).thenComparingInt(t -> t.id).reversed();

    /** The expert's public answers: threads with at least one answer. */
    List<QThread> answeredThreadsOf(Expert e) {
        return threads.stream().filter(t -> t.expert == e.id && t.questions.stream().anyMatch(q -> q.answer != null))
                .sorted(NEWEST_THREAD).toList();
    }

    int answerCount(Expert e) {
        return (int) threads.stream().filter(t -> t.expert == e.id)
                .flatMap(t -> t.questions.stream()).filter(q -> q.answer != null).count();
    }

    List<Follow> followsOf(Expert e) {
        return follows.stream().filter(f -> f.expert == e.id)
                .sorted(Comparator.comparing((Follow f) -> f.date).thenComparingInt(f -> f.user).reversed()).toList();
    }

    List<Article> articlesOf(Expert e) {
        return articles.stream().filter(a -> a.expert == e.id)
                .sorted(Comparator.comparing((Article a) -> a.date).thenComparingInt(a -> a.id).reversed()).toList();
    }

    List<Video> videosOf(Expert e) {
        return videos.stream().filter(v -> v.expert == e.id).sorted(Comparator.comparingInt(v -> v.daysAgo)).toList();
    }

    /** Question topics an expert answers: those of the expert's main branch. */
    List<Relevance> relevancesOf(Expert e) {
        return relevances.values().stream().filter(r -> r.branch == e.branch).toList();
    }

    /** The next `days` calendar days after today on which the workplace takes appointments. */
    static List<LocalDate> openDays(Workplace w, int days) {
        List<LocalDate> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 1; i <= days; i++) {
            LocalDate d = today.plusDays(i);
            if (w.days.contains(d.getDayOfWeek().getValue())) {
                out.add(d);
            }
        }
        return out;
    }

    private boolean taken(Workplace w, LocalDateTime at) {
        return appointments.stream().anyMatch(a -> a.work == w.id && a.date.equals(at));
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance from a point to the nearest workplace with coordinates; MAX_VALUE when none. */
    static double distanceKm(Expert e, double lat, double lon) {
        return e.workplaces.stream().filter(w -> w.lat != 0 || w.lon != 0)
                .mapToDouble(w -> haversineKm(lat, lon, w.lat, w.lon)).min().orElse(Double.MAX_VALUE);
    }

    // ---------------------------------------------------------------- account

    synchronized Reply version() {
        return Reply.ok(new JsonPrimitive(version));
    }

    private Reply signedIn(User u, Params p) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        sessions.put(token, new Session(u.id, p.str("devicename"), p.str("devicetoken")));
        return Reply.ok(obj("success", true, "error", null, "token", token, "result", view.signinUser(u)));
    }

    synchronized Reply signin(Params p) {
        User u = userByEmail(p.text("useremail"));
        if (u == null || u.password == null || !u.password.equals(p.str("userpassword"))) {
            return Reply.ok(obj("success", false, "error", BAD_LOGIN));
        }
        return signedIn(u, p);
    }

    synchronized Reply facebookSignin(Params p) {
        User u = userByFacebook(p.text("facebookid"));
        if (u == null) {
            return Reply.ok(obj("success", false, "error", "Bu Facebook hesabına bağlı bir üyelik bulunamadı."));
        }
        return signedIn(u, p);
    }

    synchronized Reply emailCheck(Params p) {
        User u = userByEmail(p.text("useremail"));
        return u == null ? Reply.notFound("Bu e-posta adresiyle kayıtlı kullanıcı yok.")
                : Reply.ok(obj("success", true, "id", u.id));
    }

    synchronized Reply facebookLink(int userId, Params p) {
        User u = users.get(userId);
        String fid = p.text("facebookid");
        User other = userByFacebook(fid);
        String error = u == null ? "Kullanıcı bulunamadı."
                : fid.isEmpty() ? "Facebook kimliği eksik."
                : other != null && other != u ? "Bu Facebook hesabı başka bir üyeliğe bağlı." : null;
        if (error != null) {
            return Reply.ok(obj("success", false, "error", error));
        }
        u.facebookid = fid;
        return signedIn(u, p);
    }

    synchronized Reply register(Params p) {
        List<String> errors = new ArrayList<>(), mail = new ArrayList<>(), name = new ArrayList<>(),
                surname = new ArrayList<>();
        String email = p.text("useremail");
        if (email.isEmpty()) {
            mail.add("E-posta adresi boş bırakılamaz.");
        } else if (!EMAIL.matcher(email).matches()) {
            mail.add("Geçerli bir e-posta adresi giriniz.");
        } else if (userByEmail(email) != null) {
            mail.add("Bu e-posta adresi zaten kullanılıyor.");
        }
        if (p.text("username").isEmpty()) {
            name.add("Ad alanı boş bırakılamaz.");
        }
        if (p.text("usersurname").isEmpty()) {
            surname.add("Soyad alanı boş bırakılamaz.");
        }
        if (p.text("userpassword").isEmpty()) {
            errors.add("Şifre boş bırakılamaz.");
        }
        int group = p.integer("usergroup");
        if (group != 1 && group != 11) {
            errors.add("Geçersiz üyelik tipi.");
        }
        String phone = digits(p.str("usermobilephone"));
        if (!phone.isEmpty() && !verifiedPhones.contains(phone)) {
            errors.add("Telefon doğrulanmadı.");
        }
        String fid = p.text("facebookid");
        if (userByFacebook(fid) != null) {
            errors.add("Bu Facebook hesabı zaten kayıtlı.");
        }
        if (!errors.isEmpty() || !mail.isEmpty() || !name.isEmpty() || !surname.isEmpty()) {
            JsonObject children = obj("useremail", obj("errors", mail), "username", obj("errors", name),
                    "usersurname", obj("errors", surname));
            return Reply.ok(obj("success", false, "validation_err", obj("errors", errors, "children", children)));
        }
        User u = new User();
        u.id = newId();
        u.email = email;
        u.password = p.str("userpassword");
        u.name = p.text("username");
        u.surname = p.text("usersurname");
        u.facebookid = fid.isEmpty() ? null : fid;
        u.nickname = slug(u.name + " " + u.surname);
        u.picture = "avatar";
        users.put(u.id, u);
        System.out.println("[stubserver] registered user " + u.id + " " + email + " (usergroup " + group + ")");
        return Reply.ok(obj("success", true));
    }

    synchronized Reply sendVerifySms(Params p) {
        String phone = digits(p.str("phone"));
        if (phone.length() < 10 || phone.length() > 15) {
            return Reply.ok(obj("success", false, "message", "Geçersiz telefon numarası."));
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        // The code goes only to standard output, where tests can read it or fetch it through
        // lastSmsCode; no text message leaves this server, though the reply tells the app that one
        // was sent to the phone.
        System.out.println("[SMS to +" + phone + "] Drsitesi: Doktor Sitesi doğrulama kodunuz : " + code);
        return Reply.ok(obj("success", true, "message", "Doğrulama kodu telefonunuza gönderildi."));
    }

    synchronized Reply verifySms(Params p) {
        String phone = digits(p.str("phone"));
        String code = p.text("code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return Reply.ok(obj("success", false, "message", "Doğrulama kodu hatalı."));
        }
        smsCodes.remove(phone);
        verifiedPhones.add(phone);
        return Reply.ok(obj("success", true, "message", "Telefon numaranız doğrulandı."));
    }

    /** The pending SMS code of a phone (tests), e.g. "+905441234567". */
    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(digits(phone));
    }

    synchronized Reply sendPassword(Params p) {
        String email = p.text("useremail");
        User u = email.isEmpty() ? null : userByEmail(email);
        if (u == null) {
            String why = email.isEmpty() ? "E-posta adresi boş bırakılamaz."
                    : "Bu e-posta adresiyle kayıtlı bir kullanıcı bulunamadı.";
            return Reply.ok(obj("success", false, "message", "Şifre gönderilemedi.",
                    "validation_err", obj("errors", List.of(why))));
        }
        // Only a log line is printed here: no mail is sent and no reset link or token is made, so
        // the user's password stays as it was, although the reply says a link was mailed.
        System.out.println("[MAIL to " + u.email + "] Doktor Sitesi şifre yenileme bağlantınız");
        return Reply.ok(obj("success", true, "message", "Şifre yenileme bağlantısı e-posta adresinize gönderildi."));
    }

    /** Logout: the session (and its device token) is dropped. */
    synchronized Reply unregisterDevice(Params p) {
        sessions.remove(p.text("token"));
        return Reply.ok(obj());
    }

    // ---------------------------------------------------------------- lists and search

    private boolean branchMatches(Expert e, int bransId, int subId) {
        if (bransId <= 0 && subId <= 0) {
            return true;
        }
        if (bransId <= 0) {  // a tapped main-branch item: branchanaid 0, id = the branch
            Branch b = branches.get(subId);
            return b != null && b.parent > 0 ? e.sub == subId : e.branch == subId;
        }
        return subId > 0 ? e.sub == subId : e.branch == bransId;
    }

    synchronized Reply experts(Params p) {
        int bransId = p.integer("brans_id"), subId = p.integer("brans_sub_id"), cityId = p.integer("city_id");
        double lat = p.dbl("lat"), lon = p.dbl("lon");
        boolean nearby = p.has("distance") || lat != 0 || lon != 0;
        String km = p.text("distance").replaceAll("[^0-9.]", "");   // "10km" -> 10
        double radius = km.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(km) : 10;
        Map<Expert, Double> dist = new HashMap<>();
        List<Expert> hits = new ArrayList<>();
        for (Expert e : experts.values()) {
            boolean cityOk = cityId <= 0 || e.city == cityId || e.workplaces.stream().anyMatch(w -> w.city == cityId);
            if (!cityOk || !branchMatches(e, bransId, subId)) {
                continue;
            }
            if (nearby) {
                double d = distanceKm(e, lat, lon);
                if (d > radius) {
                    continue;
                }
                dist.put(e, d);
            }
            hits.add(e);
        }
        hits.sort(nearby ? Comparator.comparing(dist::get) : popularity());
        if (nearby && hits.isEmpty()) {
            return Reply.ok(obj("count", 0, "results", null));
        }
        return Reply.ok(listReply("results", hits, p, view::expertRow));
    }

    private Comparator<Expert> popularity() {
        return Comparator.comparingDouble((Expert e) -> -star(e)).thenComparingInt(e -> -e.ratingCount)
                .thenComparingInt(e -> e.id);
    }

    synchronized Reply searchExpert(Params p) {
        String[] words = lower(p.text("keyword")).split("\\s+");
        List<Expert> hits = new ArrayList<>();
        if (!p.text("keyword").isEmpty()) {
            for (Expert e : experts.values()) {
                User u = users.get(e.id);
                String hay = lower(u.name + " " + u.surname + " " + branches.get(e.branch).name + " "
                        + (e.sub > 0 ? branches.get(e.sub).name : ""));
                boolean all = true;
                for (String w : words) {
                    all &= hay.contains(w);
                }
                if (all) {
                    hits.add(e);
                }
            }
        }
        hits.sort(popularity());
        return Reply.ok(listReply("result", hits, p, view::expertRow));
    }

    synchronized Reply cities(Params p) {
        int country = p.integer("citycountryid");
        return Reply.ok(obj("result", cities.values().stream().filter(c -> country <= 0 || c.country == country)
                .map(c -> obj("id", c.id, "cityname", c.name)).toList()));
    }

    /** Main branches in Turkish alphabetical order, each followed by its sub-branches. */
    synchronized Reply branchesAndSubs() {
        Collator tr = Collator.getInstance(TR);
        Comparator<Branch> byName = (a, b) -> tr.compare(a.name, b.name);
        JsonArray out = new JsonArray();
        branches.values().stream().filter(b -> b.parent == 0).sorted(byName).forEach(main -> {
            out.add(view.branchItem(main));
            branches.values().stream().filter(s -> s.parent == main.id).sorted(byName)
                    .forEach(s -> out.add(view.branchItem(s)));
        });
        return Reply.ok(obj("results", out));
    }

    synchronized Reply popularBranches() {
        return Reply.ok(obj("results", popularBranches.stream().map(id -> view.branchItem(branches.get(id))).toList()));
    }

    synchronized Reply subBranches(int branchId) {
        return Reply.ok(Json.arr(branches.values().stream().filter(b -> b.parent == branchId && branchId > 0)
                .map(view::subBranch).toList()));
    }

    // ---------------------------------------------------------------- the signed-in user's lists

    synchronized Reply myAppointments(Params p) {
        User u = userOf(p);
        LocalDate from = day(p.text("datestart")), to = day(p.text("dateend"));
        List<Appointment> list = u == null ? List.of() : appointments.stream()
                .filter(a -> a.user == u.id)
                .filter(a -> from == null || !a.date.toLocalDate().isBefore(from))
                .filter(a -> to == null || !a.date.toLocalDate().isAfter(to))
                .sorted(Comparator.comparing((Appointment a) -> a.date)).toList();
        return Reply.ok(listReply("result", list, p, view::appointment));
    }

    private static LocalDate day(String s) {
        try {
            return s.isEmpty() ? null : LocalDate.parse(s.substring(0, Math.min(10, s.length())));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    synchronized Reply myFollows(Params p) {
        User u = userOf(p);
        List<Expert> list = u == null ? List.of() : follows.stream().filter(f -> f.user == u.id)
                .sorted(Comparator.comparing((Follow f) -> f.date).thenComparingInt(f -> f.expert).reversed())
                .map(f -> experts.get(f.expert)).toList();
        return Reply.ok(listReply("result", list, p, e -> obj("followmemberuserid", view.followMember(e))));
    }

    synchronized Reply myQuestions(Params p) {
        User u = userOf(p);
        int status = p.integer("status");
        List<QThread> list = u == null ? List.of() : threads.stream()
                .filter(t -> t.user == u.id && (status <= 0 || status(t) == status)).sorted(NEWEST_THREAD).toList();
        return Reply.ok(listReply("result", list, p, view::thread));
    }

    synchronized Reply questionThread(int threadId) {
        QThread t = threads.stream().filter(x -> x.id == threadId).findFirst().orElse(null);
        return t == null ? Reply.notFound("Soru bulunamadı.") : Reply.ok(obj("result", view.thread(t)));
    }

    // ---------------------------------------------------------------- expert profile

    private static Reply noExpert() {
        return Reply.notFound("Uzman bulunamadı.");
    }

    synchronized Reply expertDetail(int id) {
        Expert e = experts.get(id);
        if (e == null) {
            return noExpert();
        }
        return Reply.ok(obj("follower_count", followsOf(e).size(), "video_count", videosOf(e).size(),
                "article_count", articlesOf(e).size(), "answer_count", answerCount(e),
                "result", List.of(view.expertDetail(e))));
    }

    synchronized Reply expertRelevances(int id) {
        Expert e = experts.get(id);
        return e == null ? noExpert() : Reply.ok(Json.arr(relevancesOf(e).stream()
                .map(r -> obj("relevancesrelevanceid", view.relevance(r))).toList()));
    }

    synchronized Reply expertVideos(int id, Params p) {
        Expert e = experts.get(id);
        return e == null ? noExpert() : Reply.ok(listReply("results", videosOf(e), p, view::video));
    }

    synchronized Reply otherVideos(int videoId) {
        Video v = videos.stream().filter(x -> x.id == videoId).findFirst().orElse(null);
        return v == null ? Reply.notFound("Video bulunamadı.") : Reply.ok(Json.arr(videosOf(experts.get(v.expert))
                .stream().filter(x -> x.id != videoId).map(view::video).toList()));
    }

    synchronized Reply expertArticles(int id, Params p) {
        Expert e = experts.get(id);
        return e == null ? noExpert() : Reply.ok(listReply("results", articlesOf(e), p, view::article));
    }

    synchronized Reply expertQuestions(int id, Params p) {
        Expert e = experts.get(id);
        return e == null ? noExpert() : Reply.ok(listReply("result", answeredThreadsOf(e), p, view::thread));
    }

    synchronized Reply expertFollowers(int id, Params p) {
        Expert e = experts.get(id);
        return e == null ? noExpert() : Reply.ok(listReply("result", followsOf(e), p,
                f -> obj("followuserid", view.follower(users.get(f.user)))));
    }

    synchronized Reply expertReviews(int id, Params p) {
        Expert e = experts.get(id);
        if (e == null) {
            return noExpert();
        }
        List<Comment> list = comments.stream().filter(c -> c.expert == id)
                .sorted(Comparator.comparing((Comment c) -> c.date).thenComparingInt(c -> c.id).reversed()).toList();
        return Reply.ok(listReply("results", list, p, view::comment));
    }

    synchronized Reply newReview(int id, Params p) {
        User u = userOf(p);
        if (u == null) {
            return new Reply(401, obj("error_msg", "Yorum yapmak için giriş yapmalısınız."));
        }
        Expert e = experts.get(id);
        int rate = p.integer("opinionrate");
        if (e == null || !p.has("opinionrate") || rate < -2 || rate > 2) {
            return Reply.ok(obj("success", false, "error", true));
        }
        Comment c = new Comment();
        c.id = newId();
        c.expert = id;
        c.user = u.id;
        c.rate = rate + 3;
        c.detail = p.text("opiniondetail");
        c.date = now();
        comments.add(c);
        e.ratingSum += c.rate;
        e.ratingCount++;
        return Reply.ok(obj("success", true, "error", false));
    }

    synchronized Reply checkFollow(int id, Params p) {
        User u = userOf(p);
        return Reply.ok(obj("result", u != null && follows.stream().anyMatch(f -> f.user == u.id && f.expert == id)));
    }

    synchronized Reply follow(int id, Params p, boolean on) {
        User u = userOf(p);
        if (u == null || !experts.containsKey(id)) {
            return Reply.ok(obj("success", false));
        }
        boolean exists = follows.stream().anyMatch(f -> f.user == u.id && f.expert == id);
        if (!on) {
            follows.removeIf(f -> f.user == u.id && f.expert == id);
        } else if (!exists) {
            Follow f = new Follow();
            f.user = u.id;
            f.expert = id;
            f.date = now();
            follows.add(f);
        }
        return Reply.ok(obj("success", true));
    }

    synchronized Reply newQuestion(int id, Params p) {
        User u = userOf(p);
        Expert e = experts.get(id);
        String title = p.text("questionid[questionthreadid][questiontitle]");
        String detail = p.text("questionid[questiondetail]");
        int rel = p.integer("questionid[questionthreadid][questionrelevanceid]");
        String error = u == null ? "Soru sormak için giriş yapmalısınız."
                : e == null ? "Uzman bulunamadı."
                : !acceptsQuestions(e) ? "Bu uzman şu anda soru kabul etmiyor."
                : detail.isEmpty() ? "Soru metni boş bırakılamaz."
                : title.isEmpty() ? "Soru başlığı boş bırakılamaz."
                : rel != 0 && relevancesOf(e).stream().noneMatch(r -> r.id == rel)
                ? "Geçersiz konu seçimi." : null;
        if (error != null) {
            return Reply.ok(obj("success", false, "error_msg", error));
        }
        QThread t = new QThread();
        t.id = newId();
        t.user = u.id;
        t.expert = id;
        t.title = title;
        t.date = now();
        threads.add(t);
        Question q = new Question();
        q.detail = detail;
        t.questions.add(q);
        return Reply.ok(obj("success", true, "error_msg", null));
    }

    // ---------------------------------------------------------------- appointments

    synchronized Reply appointmentSlots(int id, int workId, Params p) {
        Expert e = experts.get(id);
        Workplace w = workplace(e, workId);
        if (w == null) {
            return Reply.notFound("Uzman veya muayenehane bulunamadı.");
        }
        List<JsonObject> out = new ArrayList<>();
        if (bookable(e, w)) {
            for (LocalDate d : openDays(w, p.integer("day"))) {
                out.add(obj("date", d.format(SLOT_DAY), "hours", w.hours.stream()
                        .map(h -> obj("hour", h, "status", taken(w, d.atTime(LocalTime.parse(h))) ? 1 : 0)).toList()));
            }
        }
        return Reply.ok(obj("results", out));
    }

    private static Reply bookingFailed(String why) {
        return Reply.ok(obj("success", false, "error", true, "message", why));
    }

    synchronized Reply book(int id, int workId, Params p) {
        User u = userOf(p);
        Expert e = experts.get(id);
        Workplace w = workplace(e, workId);
        if (u == null) {
            return bookingFailed("Randevu almak için giriş yapmalısınız.");
        } else if (w == null) {
            return bookingFailed("Uzman veya muayenehane bulunamadı.");
        } else if (!bookable(e, w)) {
            return bookingFailed("Bu muayenehane online randevu kabul etmiyor.");
        }
        LocalDateTime at;
        try {
            String s = p.text("appointmentdate").replace('T', ' ');
            at = LocalDateTime.parse(s.substring(0, Math.min(16, s.length())),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (DateTimeParseException ex) {
            return bookingFailed("Geçersiz randevu tarihi.");
        }
        String hour = at.toLocalTime().toString();
        if (!at.isAfter(now())) {
            return bookingFailed("Geçmiş bir saate randevu alınamaz.");
        } else if (!w.days.contains(at.getDayOfWeek().getValue()) || !w.hours.contains(hour)) {
            return bookingFailed("Bu saat randevuya açık değil.");
        } else if (taken(w, at)) {
            return bookingFailed("Bu saat dolu.");
        }
        Appointment a = new Appointment();
        a.user = u.id;
        a.expert = id;
        a.work = workId;
        a.date = at;
        a.reason = p.text("appointmentvisitreason");
        a.message = p.text("appointmentmessage");
        appointments.add(a);
        return Reply.ok(obj("success", true));
    }
}
