// Stand-in for the hotel group's web service (helper/Constants.BASE_URL), an outside service that
// can't be had here. It answers the app's requests the way the app reads them, from what was posted
// and from the offers in stubs/servers/standins/offers.tsv.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Serves, under {@link #BASE_PATH}:
 * <ul>
 * <li>POST /feedback/addFeedback and POST /register/addUsers: keeps the posted form and answers
 * {"status":"ok","id":N}.</li>
 * <li>POST /offer/HotelOffer with the form field hoteloffer: a JSON array of the hotel's offers
 * (Name, Image, Description, Summary), or the 404 page when the hotel has none.</li>
 * <li>GET of BASE_PATH followed directly by key=value pairs joined by &amp; (the booking request):
 * keeps the pairs and answers {"status":"ok","id":N}.</li>
 * </ul>
 * and the offer pictures at /app/images/NAME.png. Everything else is an Apache-style 404 page.
 */
public class HotelService implements HttpHandler {

    /** Path of the service on this server; the app's BASE_URL is the server's origin plus this. */
    public static final String BASE_PATH = "/app/index.php";

    private static final String IMAGES_PATH = "/app/images/";

    private static final Pattern IMAGE_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.png");

    private final File images;
    /** hotel key -> its offers, each {Name, image file name without .png, Description, Summary} */
    private final Map<String, List<String[]>> offers = new LinkedHashMap<String, List<String[]>>();

    private final List<Map<String, String>> feedbacks = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> users = new ArrayList<Map<String, String>>();
    private final List<String> bookings = new ArrayList<String>();

    /**
     * Reads the offers from folder/offers.tsv (tab separated: hotel, Name, image, Description,
     * Summary, one offer a line after a header line) and serves the pictures of folder/images.
     */
    public HotelService(File folder) throws IOException {
        images = new File(folder, "images");
        List<String> lines = Files.readAllLines(new File(folder, "offers.tsv").toPath(),
                StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (cells.length != 5) {
                throw new IOException("offers.tsv: not 5 tab separated cells: " + line);
            }
            List<String[]> hotel = offers.get(cells[0]);
            if (hotel == null) {
                hotel = new ArrayList<String[]>();
                offers.put(cells[0], hotel);
            }
            hotel.add(new String[] {cells[1], cells[2], cells[3], cells[4]});
        }
    }

    /** The feedback forms posted so far, in order. */
    public List<Map<String, String>> feedbacks() {
        return copy(feedbacks);
    }

    /** The registration forms posted so far, in order. */
    public List<Map<String, String>> users() {
        return copy(users);
    }

    /** The pairs of the booking requests asked so far, in order. */
    public List<String> bookings() {
        synchronized (bookings) {
            return new ArrayList<String>(bookings);
        }
    }

    private List<Map<String, String>> copy(List<Map<String, String>> list) {
        synchronized (list) {
            List<Map<String, String>> copy = new ArrayList<Map<String, String>>();
            for (Map<String, String> fields : list) {
                copy.add(Collections.unmodifiableMap(new LinkedHashMap<String, String>(fields)));
            }
            return Collections.unmodifiableList(copy);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            String rest = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : null;
            if (method.equals("GET") && path.startsWith(IMAGES_PATH)) {
                image(exchange, path.substring(IMAGES_PATH.length()));
            } else if (method.equals("POST") && "/feedback/addFeedback".equals(rest)) {
                store(exchange, feedbacks, readForm(exchange));
            } else if (method.equals("POST") && "/register/addUsers".equals(rest)) {
                store(exchange, users, readForm(exchange));
            } else if (method.equals("POST") && "/offer/HotelOffer".equals(rest)) {
                offers(exchange, readForm(exchange).get("hoteloffer"));
            } else if (method.equals("GET") && rest != null && rest.length() > 0
                    && !rest.startsWith("/")) {
                // the booking's pairs are glued to the base path
                int id;
                synchronized (bookings) {
                    bookings.add(rest);
                    id = bookings.size();
                }
                ok(exchange, id);
            } else {
                notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private void store(HttpExchange exchange, List<Map<String, String>> list,
            Map<String, String> fields) throws IOException {
        int id;
        synchronized (list) {
            list.add(fields);
            id = list.size();
        }
        ok(exchange, id);
    }

    private static void ok(HttpExchange exchange, int id) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8",
                ("{\"status\":\"ok\",\"id\":" + id + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void offers(HttpExchange exchange, String hotel) throws IOException {
        List<String[]> list = hotel == null ? null : offers.get(hotel);
        if (list == null || list.isEmpty()) {
            notFound(exchange);
            return;
        }
        String origin = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            String[] offer = list.get(i);
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"Name\":");
            quote(json, offer[0]).append(",\"Image\":");
            quote(json, origin + IMAGES_PATH + offer[1] + ".png").append(",\"Description\":");
            quote(json, offer[2]).append(",\"Summary\":");
            quote(json, offer[3]).append('}');
        }
        json.append(']');
        send(exchange, 200, "application/json; charset=utf-8",
                json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        File file = new File(images, name);
        if (!IMAGE_NAME.matcher(name).matches() || !file.isFile()) {
            notFound(exchange);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        String page = "<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML 2.0//EN\">\n"
                + "<html><head>\n<title>404 Not Found</title>\n</head><body>\n"
                + "<h1>Not Found</h1>\n<p>The requested URL " + exchange.getRequestURI().getRawPath()
                + " was not found on this server.</p>\n</body></html>\n";
        send(exchange, 404, "text/html; charset=iso-8859-1",
                page.getBytes(StandardCharsets.ISO_8859_1));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The form-url-encoded body (the app encodes it in UTF-8). */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        // the body is ASCII (percent-encoded); ISO-8859-1 keeps any stray byte as it is
        return parsePairs(new String(body.toByteArray(), StandardCharsets.ISO_8859_1));
    }

    /**
     * key=value pairs joined by &amp;, each percent-decoded as UTF-8; a later key replaces an
     * earlier one.
     */
    static Map<String, String> parsePairs(String text) throws UnsupportedEncodingException {
        Map<String, String> pairs = new LinkedHashMap<String, String>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return pairs;
    }

    /** Appends s as a JSON string. */
    private static StringBuilder quote(StringBuilder json, String s) {
        json.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '"':
                json.append("\\\"");
                break;
            case '\\':
                json.append("\\\\");
                break;
            case '\n':
                json.append("\\n");
                break;
            case '\r':
                json.append("\\r");
                break;
            case '\t':
                json.append("\\t");
                break;
            default:
                if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                    json.append(String.format("\\u%04x", (int) c));
                } else {
                    json.append(c);
                }
            }
        }
        return json.append('"');
    }
}
