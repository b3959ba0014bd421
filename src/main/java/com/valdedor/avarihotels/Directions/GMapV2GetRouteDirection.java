package com.valdedor.avarihotels.Directions;

import com.google.android.gms.maps.model.LatLng;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Asks the directions web service for a route between two points as XML and reads the route's
 * points out of the answer. getDocument does network work, so it must run off the main thread.
 */
public class GMapV2GetRouteDirection {

    /**
     * Address of the directions web service (XML output); mutable so it can be pointed elsewhere.
     */
    public static String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/xml";

    /**
     * Fetches the route from start to end for the travel mode (e.g. "driving") and returns the
     * parsed answer, or null when the request or the parsing fails.
     */
    public Document getDocument(LatLng start, LatLng end, String mode) {
        // The coordinates go in as Java double text, such as 31.5204,74.3587. The mode is appended
        // without encoding, so it must be a plain word such as driving.
        String url = DIRECTIONS_URL + "?origin=" + start.latitude + "," + start.longitude
                + "&destination=" + end.latitude + "," + end.longitude
                + "&sensor=false&units=metric&mode=" + mode;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws for a status of 400 or above, so an HTTP error ends in the
            // catch and a null return.
            InputStream in = connection.getInputStream();
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            in.close();
            return doc;
        } catch (Exception e) {
            // Any failure, whether network or XML, is only printed, so callers must check for
            // null.
            e.printStackTrace();
            return null;
        } finally {
            // This runs on success and failure alike, after the document has been fully parsed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The route's points in order: for each step its start point, the points of its encoded
     * polyline, then its end point.
     */
    public ArrayList<LatLng> getDirection(Document doc) {
        ArrayList<LatLng> points = new ArrayList<LatLng>();
        // getElementsByTagName searches the whole tree, so every step of every leg is taken, in
        // document order. An answer without steps gives an empty list.
        NodeList steps = doc.getElementsByTagName("step");
        for (int i = 0; i < steps.getLength(); i++) {
            Element step = (Element) steps.item(i);
            points.add(getLocation(step, "start_location"));
            // Only the first polyline inside the step is used.
            Element polyline = (Element) step.getElementsByTagName("polyline").item(0);
            points.addAll(decodePoly(getText(polyline, "points")));
            points.add(getLocation(step, "end_location"));
        }
        return points;
    }

    private LatLng getLocation(Element step, String tag) {
        Element location = (Element) step.getElementsByTagName(tag).item(0);
        return new LatLng(Double.parseDouble(getText(location, "lat")),
                Double.parseDouble(getText(location, "lng")));
    }

    private String getText(Element parent, String tag) {
        // The tag must be present; otherwise item(0) is null and the call throws.
        return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    /**
     * Decodes a polyline in Google's encoded polyline format (coordinates times 1e5, as zigzag
     * deltas in 5-bit chunks offset by 63).
     */
    private ArrayList<LatLng> decodePoly(String encoded) {
        ArrayList<LatLng> poly = new ArrayList<LatLng>();
        int index = 0;
        // A string cut off in the middle of a point makes charAt throw
        // StringIndexOutOfBoundsException.
        int len = encoded.length();
        int lat = 0;
        int lng = 0;
        // Each point is two varints, latitude then longitude, and each is a delta from the
        // previous point.
        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Subtracting 63 removes the offset that keeps each char printable. Bit 0x20 means
                // more chunks follow; for example '_' (95) gives 32, which continues with a chunk
                // of 0.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit carries the sign. For example, result 3 gives ~1 = -2, and result 4
            // gives 2.
            lat += ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);

            // Values are degrees times 1e5; for example, 3850000 gives 38.5.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }
}
