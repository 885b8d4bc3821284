/*
 * Tiny JSON reader and writer for the test stubs (SeerrServer, PlexStub): plain JDK, no Android, no
 * library. Objects read as LinkedHashMap<String, Object>, arrays as ArrayList<Object>, numbers as Long
 * (whole) or Double, plus String, Boolean and null. The writer takes the same kinds, any Map, Iterable
 * or Number, and writes other objects as their toString() in quotes.
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    private Json() {}

    public static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value);
        return out.toString();
    }

    private static void write(StringBuilder out, Object v) {
        if (v == null) {
            out.append("null");
        } else if (v instanceof Number || v instanceof Boolean) {
            // A Number is written through its toString, so a Double NaN or Infinity comes out as a
            // bare NaN or Infinity, which RFC 8259 JSON does not allow.
            out.append(v);
        } else if (v instanceof Map<?, ?> m) {
            List<Map.Entry<?, ?>> entries;
            synchronized (m) { entries = new ArrayList<>(m.entrySet()); } // tests may change it meanwhile
            out.append('{');
            for (int i = 0; i < entries.size(); i++) {
                if (i > 0) out.append(',');
                quote(out, String.valueOf(entries.get(i).getKey()));
                out.append(':');
                write(out, entries.get(i).getValue());
            }
            out.append('}');
        } else if (v instanceof Iterable<?> it) {
            List<Object> items = new ArrayList<>();
            synchronized (it) { it.forEach(items::add); }
            out.append('[');
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) out.append(',');
                write(out, items.get(i));
            }
            out.append(']');
        } else {
            quote(out, v.toString());
        }
    }

    private static void quote(StringBuilder out, String s) {
        out.append('"');
        for (char c : s.toCharArray()) {
            int escape = "\"\\\n\r\t".indexOf(c);
            if (escape >= 0) out.append('\\').append("\"\\nrt".charAt(escape));
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }

    /** Parses one JSON value; throws IllegalArgumentException on malformed text. */
    public static Object parse(String text) {
        Json.Reader r = new Json.Reader(text);
        Object v = r.value();
        r.skipSpace();
        if (r.pos != text.length()) throw r.error("trailing text");
        return v;
    }

    private static final class Reader {
        final String s;
        int pos;

        Reader(String s) { this.s = s; }

        IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + pos);
        }

        void skipSpace() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        }

        char next() {
            skipSpace();
            if (pos >= s.length()) throw error("unexpected end");
            return s.charAt(pos);
        }

        void expect(char c) {
            if (next() != c) throw error("expected '" + c + "'");
            pos++;
        }

        Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                if (next() == '}') { pos++; return map; }
                do {
                    String key = string();
                    expect(':');
                    map.put(key, value());
                } while (comma('}'));
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                if (next() == ']') { pos++; return list; }
                do list.add(value()); while (comma(']'));
                return list;
            }
            if (c == '"') return string();
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) pos++;
            String num = s.substring(start, pos);
            try {
                // Whole numbers of up to 18 digits become Long, and anything else becomes Double.
                // The scan takes any run of + - digits . e E, so "007" parses as 7 and "+1" as
                // 1.0, although RFC 8259 JSON rejects both. A 19-digit integer comes back as a
                // Double and loses precision.
                if (num.matches("-?\\d{1,18}")) return Long.parseLong(num);
                return Double.parseDouble(num);
            } catch (NumberFormatException e) {
                pos = start;
                throw error("bad value");
            }
        }

        /** After an item: true on ',', false on the closing character. */
        boolean comma(char close) {
            char c = next();
            pos++;
            if (c == ',') return true;
            if (c == close) return false;
            pos--;
            throw error("expected ',' or '" + close + "'");
        }

        String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (pos >= s.length()) throw error("unterminated string");
                char c = s.charAt(pos++);
                if (c == '"') return out.toString();
                if (c != '\\') { out.append(c); continue; }
                if (pos >= s.length()) throw error("unterminated string");
                char e = s.charAt(pos++);
                switch (e) {
                    case 'n' -> out.append('\n');
                    case 'r' -> out.append('\r');
                    case 't' -> out.append('\t');
                    case 'b' -> out.append('\b');
                    case 'f' -> out.append('\f');
                    case 'u' -> {
                        if (pos + 4 > s.length()) throw error("bad escape");
                        out.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                        pos += 4;
                    }
                    default -> out.append(e); // \" \\ \/
                }
            }
        }
    }
}
