/*
 * Opens the image reader on a chapter of four page entries while a local HTTP server answers its
 * requests. It checks which pages are kept, which images show, the first, last and jump menu
 * moves, and that a recreated activity fetches its images again.
 */
package com.calsatec.pokemonspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.calsatec.model.Chapter;
import com.calsatec.model.ChapterPage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {

    private HttpServer server;

    @After
    public void stop() {
        // Clears the proxy so that later tests in the same JVM do not send http to a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /**
     * One entry for each page view the pager holds; an entry is true once setImageBitmap has given
     * that page's image view a drawable.
     */
    private static List<Boolean> shown(ImageDetailActivity activity) {
        List<Boolean> shown = new ArrayList<Boolean>();
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View page = activity.viewPager.getChildAt(i);
            shown.add(((ImageView) page.findViewById(R.id.image_view_pager)).getDrawable() != null);
        }
        return shown;
    }

    @Test
    public void keepsPagesShowsImagesAndMoves() throws Exception {
        // A server on this machine answers the requests: a PNG for a.png, 404 for anything else.
        // It is the proxy too, so the content host's url reaches it and not the content host.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        List<String> asked = new CopyOnWriteArrayList<String>();
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            boolean found = uri.endsWith("/a.png");
            // A length of -1 tells the server there is no body, so a 404 ends at once.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
            // Recorded only after the exchange is closed, so waiting on asked cannot run ahead of
            // the reply.
            asked.add(uri);
        });
        server.start();
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));

        // As CatalogFragment makes it.
        String missing = "http://127.0.0.1:" + port + "/b.png";
        // Entries are relative, absolute, null and x. The reader keeps two pages: it resolves
        // a.png against the content host and keeps the absolute url as it is.
        ArrayList<ChapterPage> pages = new ArrayList<ChapterPage>(Arrays.asList(
                new ChapterPage("a.png"), new ChapterPage(missing), null, new ChapterPage("x")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class);
        intent.putExtra("item", new Chapter("1", "Chương 1", pages));
        intent.putExtra("CHAPTER", 0);
        ActivityController<ImageDetailActivity> controller =
                Robolectric.buildActivity(ImageDetailActivity.class, intent).setup();
        ImageDetailActivity activity = controller.get();

        // Tab labels are index over total, so two kept pages give 1/2 and 2/2.
        assertEquals("[1/2, 2/2]", HomeTest.texts(activity.tabs).toString());
        assertEquals(Arrays.asList("http://content.example/a.png", missing), activity.imageUrls);
        // The image shows; the failed fetch leaves its page plain.
        NoNetworkTest.waitFor(() -> asked.size() == 2 && shown(activity).contains(true));
        // Sorted because the two fetch threads finish in either order; /b.png comes first because
        // a slash sorts before a letter.
        assertEquals("[/b.png, http://content.example/a.png]", asked.stream().sorted().toList().toString());
        assertEquals(2, shown(activity).size());
        assertTrue(shown(activity).contains(false));
        // With Robolectric's default connected network, the activity stays open.
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.go_last);
        assertEquals(1, activity.viewPager.getCurrentItem());
        shadowOf(activity).clickMenuItem(R.id.go_first);
        assertEquals(0, activity.viewPager.getCurrentItem());
        shadowOf(activity).clickMenuItem(R.id.jump);
        ListView list = (ListView) ((ShadowAlertDialog) shadowOf(activity.jumpDialog)).getView();
        assertEquals("Trang 2", list.getAdapter().getItem(1));
        // Choosing the second entry jumps to position 1 and closes the dialog.
        list.performItemClick(null, 1, 1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertFalse(activity.jumpDialog.isShowing());

        // Rotated, the restored pages still show their image.
        asked.clear();
        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does. With asked cleared, two new requests show that the restored pages fetch again.
        controller.recreate();
        ImageDetailActivity restored = controller.get();
        NoNetworkTest.waitFor(() -> asked.size() == 2 && shown(restored).contains(true));
    }
}
