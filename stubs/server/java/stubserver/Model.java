/*
 * Stand-in for the Doktor Sitesi app's backend API (a local test/dev server, not the real backend).
 * This file: the in-memory records. Gson fills them from seed.json (the field names are the seed's
 * keys); Store then completes the transient fields (dates relative to today, rating sums).
 */
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Model {
    private Model() {
    }

    /** The whole seed.json file. */
    static final class Seed {
        String version = "1.49";
        List<Branch> branches = new ArrayList<>();
        List<Integer> popularBranches = new ArrayList<>();
        List<City> cities = new ArrayList<>();
        List<Title> titles = new ArrayList<>();
        List<Relevance> relevances = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Expert> experts = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<QThread> threads = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
        List<Appointment> appointments = new ArrayList<>();
    }

    /** A main branch (parent 0) or a sub-branch (parent = main branch id). Ids are unique across both. */
    static final class Branch {
        int id;
        String name;
        int parent;
    }

    static final class City {
        int id;          // plate code
        String name;
        int country = 1; // 1 = Türkiye
    }

    static final class Title {
        int id;
        String name;
    }

    /** A question topic of a main branch; its id is what a new question sends as relevance. */
    static final class Relevance {
        int id;
        String name;
        int branch;
    }

    static final class User {
        int id;
        String email;
        String password;
        String name;
        String surname;
        String facebookid;
        String nickname;
        String picture;   // served as /img/<picture>.png
        boolean premium;
    }

    /** Expert profile; id is the expert's user id (the id the app puts in /expert/{id}/...). */
    static final class Expert {
        int id;
        int title;
        int branch;
        int sub;
        int city;
        double rating;
        int ratingCount;
        int premium;
        String resume;
        String soruCevaplama = "1";
        List<String> permissions = new ArrayList<>();
        List<Workplace> workplaces = new ArrayList<>();
        transient double ratingSum;
    }

    static final class Workplace {
        int id;
        String name;
        String phone;
        String address;
        double lat;
        double lon;
        int city;
        int appointment;      // phone appointments allowed
        int appointmentForm;  // online booking allowed
        List<Integer> days = new ArrayList<>();     // ISO day-of-week 1 = Monday
        List<String> hours = new ArrayList<>();     // "HH:mm"
    }

    static final class Article {
        int id;
        int expert;
        String title;
        String body;
        int daysAgo;
        transient LocalDateTime date;
    }

    static final class Video {
        int id;
        int expert;
        String title;
        String time;
        int hit;
        int daysAgo;
    }

    /** A question thread between one user and one expert; answered when every question has an answer. */
    static final class QThread {
        int id;
        int user;
        int expert;
        String title;
        int daysAgo;
        List<Question> questions = new ArrayList<>();
        transient LocalDateTime date;
    }

    static final class Question {
        String detail;
        String answer;     // null = waiting
    }

    static final class Comment {
        int id;
        int expert;
        int user;
        int rate;          // 1..5
        String detail;
        int daysAgo;
        transient LocalDateTime date;
    }

    static final class Follow {
        int user;
        int expert;
        int daysAgo;
        transient LocalDateTime date;
    }

    static final class Appointment {
        int user;
        int expert;
        int work;
        int workday;       // seed only: the n-th open day of the workplace after today
        String hour;       // seed only: "HH:mm"
        String reason;
        String message;
        transient LocalDateTime date;
    }

    static final class Session {
        final int user;
        final String devicename;
        final String devicetoken;

        Session(int user, String devicename, String devicetoken) {
            this.user = user;
            this.devicename = devicename;
            this.devicetoken = devicetoken;
        }
    }
}
