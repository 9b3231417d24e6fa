/*
 * Stand-in for the Doktor Sitesi app's backend API (a local test/dev server, not the real backend).
 * This file: small JSON helpers, the Reply type and the request parameter reader
 * (query string merged with a JSON or application/x-www-form-urlencoded body, UTF-8).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {
    /** Nulls are written out: the app tells "results": null apart from an absent key. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An answer: HTTP status plus JSON body. */
    record Reply(int status, JsonElement body) {
        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply notFound(String message) {
            return new Reply(404, obj("success", false, "error_msg", message));
        }
    }

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}. Values: null, String, Number, Boolean, JsonElement, Iterable. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], el(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonArray arr(Object... items) {
        return arr(java.util.Arrays.asList(items));
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement e) {
            return e;
        } else if (v instanceof String s) {
            return new JsonPrimitive(s);
        } else if (v instanceof Number n) {
            return new JsonPrimitive(n);
        } else if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        } else if (v instanceof Iterable<?> it) {
            return arr(it);
        }
        throw new IllegalArgumentException("not a JSON value: " + v.getClass());
    }

    /** Request parameters by name. Absent numbers read as 0, absent strings as null. */
    static final class Params {
        private final Map<String, String> map = new LinkedHashMap<>();

        static Params of(String rawQuery, byte[] body) {
            Params p = new Params();
            p.putForm(rawQuery);
            String text = body == null ? "" : new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    flatten(null, JsonParser.parseString(text), p.map);
                } catch (JsonParseException e) {
                    throw new IllegalArgumentException("Geçersiz JSON gövdesi.");
                }
            } else if (!text.isEmpty() && !text.startsWith("[")) {
                p.putForm(text);
            }
            return p;
        }

        /** Nested JSON objects become Symfony-style names: {"a":{"b":1}} -> "a[b]" = "1". */
        private static void flatten(String name, JsonElement e, Map<String, String> out) {
            if (e == null || e.isJsonNull()) {
                return;
            }
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    flatten(name == null ? en.getKey() : name + "[" + en.getKey() + "]", en.getValue(), out);
                }
            } else if (name != null) {
                out.put(name, e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }

        private void putForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.put(k, v);
            }
        }

        String str(String key) {
            return map.get(key);
        }

        /** Trimmed value, "" when absent. */
        String text(String key) {
            String v = str(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return !text(key).isEmpty();
        }

        int integer(String key) {
            String v = text(key);
            try {
                return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double dbl(String key) {
            String v = text(key);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
