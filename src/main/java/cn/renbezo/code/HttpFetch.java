package cn.renbezo.code;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// One HTTP GET over HttpURLConnection.
public class HttpFetch {
    public final HttpURLConnection connection;

    public HttpFetch(HttpURLConnection connection) {
        this.connection = connection;
    }

    public static HttpFetch get(CharSequence url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        return new HttpFetch(c);
    }

    public int code() throws IOException {
        return connection.getResponseCode();
    }

    public void receive(File file) throws IOException {
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }
}
