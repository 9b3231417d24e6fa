/*
 * Stand-in for the Doktor Sitesi app's backend API (a local test/dev server, not the real backend).
 * This file: turns the in-memory records into the JSON shapes the app's Gson model classes read
 * (service/ package: keys = field names). Called with the Store lock held.
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Model.Appointment;
import stubserver.Model.Article;
import stubserver.Model.Branch;
import stubserver.Model.Comment;
import stubserver.Model.Expert;
import stubserver.Model.QThread;
import stubserver.Model.Question;
import stubserver.Model.Relevance;
import stubserver.Model.Title;
import stubserver.Model.User;
import stubserver.Model.Video;
import stubserver.Model.Workplace;

import java.time.LocalDateTime;
import java.util.List;

import static stubserver.Json.obj;

final class Shapes {
    private final Store s;

    Shapes(Store store) {
        this.s = store;
    }

    private static String iso(LocalDateTime t) {
        return t == null ? null : t.format(Store.ISO);
    }

    // ---------------------------------------------------------------- small parts

    JsonObject branch(int id) {
        return obj("branchname", s.branches.get(id).name);
    }

    JsonObject subBranch(Branch b) {
        return obj("id", b.id, "branchsubname", b.name);
    }

    JsonObject branchItem(Branch b) {
        return obj("id", b.id, "branchname", b.name, "branchanaid", b.parent);
    }

    JsonObject title(Expert e) {
        Title t = s.titles.get(e.title);
        return obj("titlename", t.name);
    }

    JsonObject rating(Expert e) {
        return obj("star", s.star(e));
    }

    JsonObject masterwork(Workplace w) {
        return obj("id", w.id, "workappointment", w.appointment, "workappointmentform", w.appointmentForm,
                "workbusinessid", obj("businessname", w.name, "businessphone", w.phone,
                        "businessaddress", w.address, "businesslat", w.lat, "businesslon", w.lon,
                        "businessgeopoint", w.lat + "," + w.lon));
    }

    JsonObject visitorDetail(User u) {
        return obj("nickname", u.nickname != null ? u.nickname : u.name + " " + u.surname);
    }

    /** [{expertdetailtitleid, expertdetailbranchid}] for a user with an expert profile, else null. */
    List<JsonObject> expertdetail(User u) {
        Expert e = s.experts.get(u.id);
        return e == null ? null : List.of(obj("expertdetailtitleid", title(e), "expertdetailbranchid", branch(e.branch)));
    }

    JsonObject usergroup(Expert e) {
        return obj("permissions", e.permissions.stream().map(pp -> obj("grouppermissionparam", pp)).toList());
    }

    JsonObject settings(Expert e) {
        return obj("settingsvalue", e.soruCevaplama, "settingsid", obj("settingstype", "soruCevaplama"));
    }

    // ---------------------------------------------------------------- users and experts

    /** The app only tests userorderid for null (premium), so a premium user gets an empty order. */
    JsonObject signinUser(User u) {
        Expert e = s.experts.get(u.id);
        boolean premium = u.premium || (e != null && e.premium > 0);
        return obj("username", u.name, "userpictureurl", s.img(u.picture), "userorderid", premium ? obj() : null);
    }

    /** expertdetailuserid; full adds settings and usergroup (profile page). */
    JsonObject expertUser(Expert e, boolean full) {
        User u = s.users.get(e.id);
        JsonObject o = obj("id", u.id, "username", u.name, "usersurname", u.surname, "premium", e.premium,
                "userpictureurl", s.img(u.picture), "rating", rating(e),
                "masterwork", e.workplaces.stream().map(this::masterwork).toList());
        if (full) {
            o.add("settings", Json.arr(settings(e)));
            o.add("usergroup", usergroup(e));
        }
        return o;
    }

    /** An /experts or /search/expert row: {_hit:{_source:{...}}, rating, userpictureurl}. */
    JsonObject expertRow(Expert e) {
        JsonObject src = obj("expertdetailuserid", expertUser(e, false), "expertdetailtitleid", title(e),
                "expertdetailbranchid", branch(e.branch));
        return obj("_hit", obj("_source", src), "rating", rating(e), "userpictureurl", s.img(s.users.get(e.id).picture));
    }

    JsonObject expertDetail(Expert e) {
        return obj("expertresume", e.resume, "expertdetailtitleid", title(e), "expertdetailbranchid", branch(e.branch),
                "expertdetailuserid", expertUser(e, true));
    }

    /** The short expert shape used by answers, recipients and appointments. */
    JsonObject expertShort(Expert e) {
        User u = s.users.get(e.id);
        return obj("expertdetailuserid", obj("id", u.id, "username", u.name, "usersurname", u.surname,
                        "premium", e.premium, "userpictureurl", s.img(u.picture), "rating", rating(e)),
                "expertdetailtitleid", title(e), "expertdetailbranchid", branch(e.branch));
    }

    /** /followers row (an expert the user follows). */
    JsonObject followMember(Expert e) {
        User u = s.users.get(e.id);
        return obj("id", u.id, "username", u.name, "usersurname", u.surname, "premium", e.premium,
                "userpictureurl", s.img(u.picture), "rating", rating(e), "expertdetail", expertdetail(u));
    }

    /** /expert/{id}/followers row: expertdetail is null for visitors. */
    JsonObject follower(User u) {
        return obj("id", u.id, "username", u.name, "usersurname", u.surname, "userpictureurl", s.img(u.picture),
                "visitordetail", List.of(visitorDetail(u)), "expertdetail", expertdetail(u));
    }

    // ---------------------------------------------------------------- content

    JsonObject relevance(Relevance r) {
        return obj("id", r.id, "relevanceid", obj("relevancename", r.name));
    }

    JsonObject video(Video v) {
        return obj("id", v.id, "videotitle", v.title, "videopictureurl", s.img("video-" + v.id),
                "videourl", s.url("/media/" + v.id + ".mp4"), "videotime", v.time, "videohit", v.hit);
    }

    JsonObject article(Article a) {
        return obj("articletitle", a.title, "articlebody", a.body, "articlepictureurl", s.img("article-" + a.id));
    }

    JsonObject comment(Comment c) {
        User u = s.users.get(c.user);
        return obj("opinionusernickname", u.name + " " + u.surname, "opiniondetail", c.detail,
                "opinionrate", c.rate, "opinionactiondate", iso(c.date), "opinionuserpictureurl", s.img(u.picture));
    }

    // ---------------------------------------------------------------- questions and appointments

    private JsonObject asker(User u) {
        return obj("userslug", Store.slug(u.name + " " + u.surname), "userpictureurl", s.img(u.picture));
    }

    JsonObject thread(QThread t) {
        User u = s.users.get(t.user);
        Expert e = s.experts.get(t.expert);
        List<JsonObject> questions = t.questions.stream().map(q -> obj("questiondetail", q.detail,
                "questionstatu", q.answer == null ? 2 : 1, "answers", answers(q, e), "questionuserid", asker(u),
                "recipients", List.of(obj("questionexpertid", expertShort(e))),
                "questionthreadid", obj("questiontitle", t.title))).toList();
        return obj("questiontitle", t.title, "questionuserid", asker(u), "questions", questions);
    }

    private List<JsonObject> answers(Question q, Expert e) {
        return q.answer == null ? List.of() : List.of(obj("answerdetail", q.answer, "answerexpertid", expertShort(e)));
    }

    JsonObject appointment(Appointment a) {
        return obj("appointmentdate", iso(a.date), "appointmentmessage", a.message,
                "appointmentvisitreason", a.reason, "appointmentexpertid", expertShort(s.experts.get(a.expert)));
    }
}
