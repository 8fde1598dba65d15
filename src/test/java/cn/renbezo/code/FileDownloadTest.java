/*
 * Runs DownloadTask against a local HttpServer and checks the files ResourceFiles keeps under
 * locate(context, name, checksum). A file is kept only when its content matches the checksum. For
 * a name, only the file that matches is kept and its other files are removed. Each test gets a
 * fresh server on an ephemeral port, which stops afterwards. Completion is observed through the
 * listener, which pushes the task onto done from the download thread.
 */
package cn.renbezo.code;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {
    static final String MD5 = "5d41402abc4b2a76b9719d911017c592"; // of "hello"
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Hands finished tasks from the download thread to the test thread, which waits with a
     * timeout.
     */
    final LinkedBlockingQueue<DownloadTask> done = new LinkedBlockingQueue<>();
    HttpServer server;
    String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /f always answers 200 with exactly the five bytes of "hello".
        server.createContext("/f", new HttpHandler() { // other paths answer 404
            public void handle(HttpExchange ex) throws java.io.IOException {
                ex.sendResponseHeaders(200, 5);
                ex.getResponseBody().write("hello".getBytes());
                ex.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Sets notifyOnFinish so that COMPLETED arrives on both success and failure. The failure tests
     * rely on this, since they still poll the queue. The helper then returns task.success.
     */
    boolean download(String path, String checksum) throws Exception {
        DownloadTask task = new DownloadTask(context, new ResourceInfo(1, "video", null), new DownloadItem(base + path, checksum));
        task.notifyOnFinish = true;
        task.listener = new DownloadListener() {
            public void onStateChanged(DownloadTask t, DownloadState state) {
                if (state == DownloadState.COMPLETED) done.add(t);
            }
        };
        task.start();
        assertSame(task, done.poll(10, TimeUnit.SECONDS));
        return task.success;
    }

    /**
     * Writes "hello" at the path for the given checksum, so a file under any checksum name holds
     * the content whose digest is MD5.
     */
    File write(String name, String checksum) throws Exception {
        File file = ResourceFiles.locate(context, name, checksum);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "hello".getBytes());
        return file;
    }

    @Test
    public void downloadsAndKeepsFileWithItsDigest() throws Exception {
        assertTrue(download("/f", MD5));
        File file = ResourceFiles.locate(context, "video", MD5);
        assertEquals("hello", new String(Files.readAllBytes(file.toPath())));
        File old = write("video", "old");
        // The file is already present, so the request to /gone never runs. The file for the other
        // checksum is removed.
        assertTrue(download("/gone", MD5)); // already there: not fetched again, the rest of the folder removed
        assertTrue(file.exists());
        assertFalse(old.exists());
    }

    @Test
    public void wrongDigestOrNon200LeavesNoFile() throws Exception {
        // The body's digest differs from "0bad", so nothing is kept under that name.
        assertFalse(download("/f", "0bad"));
        assertFalse(ResourceFiles.locate(context, "video", "0bad").exists());
        // The 404 fails the task, and because nothing was cached, no file appears.
        assertFalse(download("/gone", MD5));
        assertFalse(ResourceFiles.locate(context, "video", MD5).exists());
    }

    @Test
    public void verifyCallsBackOnlyForIntactFile() throws Exception {
        final List<Integer> calls = new ArrayList<>();
        ResourceCallback callback = new ResourceCallback() {
            public void onStateChanged(int id, int state) {
                calls.add(id * 10 + state);
            }
        };
        write("logo", MD5);
        // Both files hold "hello", so only the one whose name checksum equals MD5 is intact.
        File bad = write("logo", "0bad");
        ResourceFiles.verify(context, new ResourceInfo(7, "logo", MD5), callback).get();
        ResourceFiles.verify(context, new ResourceInfo(8, "logo", "0bad"), callback).get();
        // The callbacks are posted to the main looper, so it must idle before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Traced example: id 7 * 10 + state 2 = 72. Id 8 gets no callback, and its mismatched file
        // is deleted.
        assertEquals(Arrays.asList(72), calls);
        assertFalse(bad.exists());
    }

    @Test
    public void taskQueueIsFirstInFirstOut() {
        TaskQueue queue = new TaskQueue(); // not the shared one, which runners poll
        Runnable a = new QueueRunner(), b = new QueueRunner();
        queue.queue.add(a);
        queue.queue.add(b);
        assertSame(a, queue.poll());
        assertSame(b, queue.poll());
        assertNull(queue.poll());
    }
}
