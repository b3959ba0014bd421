// Starts the stand-ins for the outside services that can't be had here (the hotel group's web
// service and the directions web service) on 127.0.0.1 and points the app at them.
package standins;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.valdedor.avarihotels.Directions.GMapV2GetRouteDirection;
import com.valdedor.avarihotels.helper.Constants;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The stand-in servers, started once per class loader on ephemeral ports. Their threads are daemon
 * threads, so they don't keep the JVM alive.
 */
public final class StubServers {

    /** Where the stand-ins' data files are, relative to the project root (Maven's working dir). */
    private static final File FOLDER = new File("stubs/servers/standins");

    private static HotelService hotel;
    private static HttpServer hotelServer;
    private static HttpServer directionsServer;

    private StubServers() {
    }

    /**
     * Starts both servers unless this class loader already did, then sets Constants.BASE_URL and
     * GMapV2GetRouteDirection.DIRECTIONS_URL to them.
     */
    public static synchronized void start() {
        if (hotel == null) {
            try {
                HotelService service = new HotelService(FOLDER);
                hotelServer = serve(service);
                directionsServer = serve(new DirectionsService());
                hotel = service;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Constants.BASE_URL = origin(hotelServer) + HotelService.BASE_PATH;
        GMapV2GetRouteDirection.DIRECTIONS_URL = origin(directionsServer) + DirectionsService.PATH;
    }

    /** The hotel service, to read what the app posted; null before {@link #start()}. */
    public static synchronized HotelService hotel() {
        return hotel;
    }

    private static String origin(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static HttpServer serve(HttpHandler handler) throws IOException {
        final HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", handler);
        final ThreadFactory threads = Executors.defaultThreadFactory();
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = threads.newThread(r);
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        // the server's dispatcher thread takes the daemon state of the thread that starts it
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                server.start();
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }
}
