/*
 * Gets the image loader that the application builds through newImageLoader and checks its settings
 * and two loads. The first test reads the defaults and the caches, then decodes a PNG written to
 * cacheDir and finds it in the memory cache. The second test loads a PNG by URL from a loopback
 * HttpServer. GraphicsMode NATIVE has Robolectric encode and decode real bitmaps, so the sizes
 * read back match the sizes drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.io.FileOutputStream;

import coil3.ImageLoaders_nonJsCommonKt;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;
import coil3.transition.Transition;
import okio.Path;

import com.brirovik.music.tv.BrirovikApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderBridgeTest {

    /** The Application's own image loader (Coil's ImageLoaderFactory hook). */
    private static CachedSession newImageLoader(Context context) {
        // The cast requires the test application to be BrirovikApplication, so this class sets no
        // @Config application.
        return ((BrirovikApplication) context).newImageLoader(context);
    }

    @Test
    public void loaderHasTheAppCachesAndLoadsALocalImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CachedSession loader = newImageLoader(context);

        // No crossfade, the 256 MB disk cache in cacheDir/image_cache, and a memory cache.
        assertSame(Transition.Factory.NONE, loader.getDefaults().getExtras().get(Keys.KEY.real));
        // The disk cache reports an okio Path, so the expected File is converted before comparing.
        assertEquals(Path.get(new File(context.getCacheDir(), "image_cache")), loader.getDiskCache().getDirectory());
        // 256 × 1024 × 1024 = 268,435,456 bytes; the L keeps the product a long.
        assertEquals(256L * 1024 * 1024, loader.getDiskCache().getMaxSize());
        assertTrue(loader.getMemoryCache().getMaxSize() > 0);

        File png = new File(context.getCacheDir(), "cover.png");
        // Width and height differ, so a swap would show in the checks below.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageRequest request = new ImageRequest.Builder(context).data(png).build();
        // executeBlocking runs the request on this thread and returns once it has finished.
        ImageResult result = ImageLoaders_nonJsCommonKt.executeBlocking(loader, request);

        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        assertEquals(8, result.getImage().getWidth());
        assertEquals(6, result.getImage().getHeight());
        // The decoded image went into the loader's memory cache.
        assertNotNull(loader.getMemoryCache().get(((SuccessResult) result).getMemoryCacheKey()));
    }

    @Test
    public void loaderFetchesAnHttpImageThroughOkHttp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Left unfilled; only the 5-pixel width is checked.
        Bitmap bitmap = Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A loopback server stands in for the music server's getCoverArt.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The exact length is declared, so the response carries a Content-Length header.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
            // Coil's OkHttp network fetcher (coil-network-okhttp on OkHttp 5) serves http data.
            ImageResult result = ImageLoaders_nonJsCommonKt.executeBlocking(newImageLoader(context),
                    new ImageRequest.Builder(context).data(url).build());
            assertTrue(String.valueOf(result), result instanceof SuccessResult);
            assertEquals(5, result.getImage().getWidth());
        } finally {
            // In finally, so a failed assertion still stops the server; 0 means no wait for open
            // exchanges.
            server.stop(0);
        }
    }
}
