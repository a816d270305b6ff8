package selrovik.ideasld;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selrovik.ideasld.ListActivityTest.click;
import static selrovik.ideasld.ListActivityTest.row;
import static selrovik.ideasld.ListActivityTest.text;

/**
 * The recommended block with the recommendation server of stubs/server running at SERVER_ADDRESS.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedServerTest {
    private static Process server;
    private static final BlockingQueue<String> printed = new LinkedBlockingQueue<>();

    private ListActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/RecommendationServer.java",
                String.valueOf(URI.create(Constants.SERVER_ADDRESS).getPort())).redirectErrorStream(true).start();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream()))
                .lines().forEach(printed::add));
        reader.setDaemon(true);
        reader.start();
        assertTrue(printed.poll(60, TimeUnit.SECONDS).startsWith("listening"));
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    /**
     * Opens the list at its top and waits until the server's entries fill the block.
     */
    @Before
    public void openWithServerEntries() throws InterruptedException {
        printed.clear();
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        for (int i = 0; i < 100 && !text(blockAside(), R.id.description1).equals("A notebook for every day"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("A notebook for every day", text(blockAside(), R.id.description1));
    }

    /**
     * The block bound apart from the list, so the list stays where it is.
     */
    private View blockAside() {
        RecyclerView list = activity.findViewById(R.id.recycler_primary);
        Adapter adapter = (Adapter) list.getAdapter();
        Adapter.ViewHolder block = adapter.createViewHolder(list, Adapter.MORE_APP_TYPE);
        adapter.bindViewHolder(block, 53);
        return block.itemView;
    }

    /**
     * Sends the server process a signal, such as STOP to hold its answers and CONT to let it go on.
     */
    private static void signalServer(String signal) throws Exception {
        assertEquals(0, new ProcessBuilder("sh", "-c", "kill -" + signal + " " + server.pid()).start().waitFor());
    }

    /**
     * The next line that the server prints with this start, or null when none comes in time.
     */
    private static String printedLine(String start, int seconds) throws InterruptedException {
        for (String line; (line = printed.poll(seconds, TimeUnit.SECONDS)) != null; ) {
            if (line.startsWith(start)) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void serverEntriesFillTheBlockAndATapOpensTheirPageAndIsCounted() throws InterruptedException {
        View block = row(activity, 53);
        assertEquals("Stickers for your pages", text(block, R.id.description3));
        assertEquals(64, ((BitmapDrawable) ((ImageView) block.findViewById(R.id.app3)).getDrawable()).getBitmap().getWidth());

        assertEquals("market://details?id=selrovik.chancellery", click(activity, block.findViewById(R.id.app2)).getDataString());
        assertEquals("countClick selrovik.ideasld selrovik.chancellery 1", printedLine("countClick", 10));
    }

    @Test
    public void theBlockFullyInViewIsCountedOncePerDelivery() throws Exception {
        // The server is slow to answer, and the list still scrolls at the end while the count is on
        // its way.
        signalServer("STOP");
        try {
            row(activity, 53);
            RecyclerView list = activity.findViewById(R.id.recycler_primary);
            list.scrollBy(0, -1);
            list.scrollBy(0, 1);
        } finally {
            signalServer("CONT");
        }
        assertNotNull(printedLine("countShow selrovik.ideasld ", 10));
        row(activity, 0);
        row(activity, 53);
        assertNull(printedLine("countShow", 1));
    }
}
