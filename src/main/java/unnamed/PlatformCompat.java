/*
 * Static helpers, most of them one-line calls into platform or JDK APIs. They cover locale lists,
 * HDR display capabilities, comparators, spliterators, character streams, ZIP input streams,
 * service foreground state, transport controls and input connections. The two shutdown routines
 * follow the same steps. Above API 23 they leave the common ForkJoinPool alone. For any other
 * executor they start a shutdown and wait until it terminates. On the first interrupt they call
 * shutdownNow once, and at the end they restore the thread's interrupt status.
 */
package unnamed;

import android.app.Service;
import android.content.res.Configuration;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.Display;
import android.view.inputmethod.InputConnection;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;
import java.util.zip.ZipInputStream;

public abstract class PlatformCompat {
    public static int localeListHash(LocaleList list) {
        return list.hashCode();
    }

    public static LocaleList getLocales(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        return locales;
    }

    public static LocaleList asLocaleList(Object value) {
        return (LocaleList) value;
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList list) {
        return new LocaleSpan(list);
    }

    public static Display.HdrCapabilities getHdrCapabilities(Display display) {
        return display.getHdrCapabilities();
    }

    public static String localeListToString(LocaleList list) {
        return list.toString();
    }

    public static Comparator comparingKey(KeySelector keySelector) {
        // Orders elements by the key that the selector extracts.
        Comparator comparator = Comparator.comparing(keySelector);
        return comparator;
    }

    public static Locale getLocale(LocaleList list, int index) {
        return list.get(index);
    }

    public static Spliterator spliteratorOf(SizedCollection collection) {
        // Sized from the collection, and reports the characteristics given by the 1296 bitmask.
        Spliterator spliterator = Spliterators.spliterator(collection, 1296);
        return spliterator;
    }

    public static IntStream codePointStream(CharSequence sequence) {
        return sequence.codePoints();
    }

    public static ZipInputStream createZipInputStream(ByteArrayInputStream stream, Charset charset) {
        // Entry names are decoded with the given charset instead of the default UTF-8.
        ZipInputStream zipStream = new ZipInputStream(stream, charset);
        return zipStream;
    }

    public static void noop() {}

    public static void shutdownAndAwaitTermination(ScheduledExecutorWrapper wrapper) {
        final ExecutorService executor = wrapper.executor;
        // On API 23 or lower every executor is handled. Above that, only the common ForkJoinPool
        // is skipped.
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                wrapper.shutdown();
                boolean interrupted = false;
                // Waits in one-day slices and never gives up, so the routine returns only once the
                // executor has terminated.
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ex) {
                        // Only the first interrupt triggers the wrapper's shutdownNow. Later
                        // interrupts just keep the loop waiting.
                        if (!interrupted) {
                            wrapper.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Catching InterruptedException clears the thread's interrupt status, so it is set
                // again here for callers to see.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void stopServiceForeground(Service service, int flags) {
        service.stopForeground(flags);
    }

    public static void prepareTransport(MediaController.TransportControls controls) {
        controls.prepare();
    }

    public static void prepareFromUri(MediaController.TransportControls controls, Uri uri, Bundle extras) {
        controls.prepareFromUri(uri, extras);
    }

    public static void prepareFromMediaId(MediaController.TransportControls controls, String mediaId, Bundle extras) {
        controls.prepareFromMediaId(mediaId, extras);
    }

    public static void closeInputConnection(InputConnection connection) {
        connection.closeConnection();
    }

    /**
     * The same steps as the wrapper version, applied directly to an ExecutorService.
     */
    public static void shutdownAndAwait(ExecutorService service) {
        if (Build.VERSION.SDK_INT <= 23 || service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ex) {
                        // ExecutorService.shutdownNow tries to stop running tasks and drops the
                        // queued ones, and it is called at most once.
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static boolean isLocaleListEmpty(LocaleList list) {
        return list.isEmpty();
    }

    public static boolean localeListEquals(LocaleList list, Object other) {
        return list.equals(other);
    }

    public static int[] getHdrTypes(Display.HdrCapabilities capabilities) {
        return capabilities.getSupportedHdrTypes();
    }

    public static String toLanguageTags(LocaleList list) {
        return list.toLanguageTags();
    }

    public static IntStream charStream(CharSequence sequence) {
        return sequence.chars();
    }

    public static void prepareFromSearch(MediaController.TransportControls controls, String query, Bundle extras) {
        controls.prepareFromSearch(query, extras);
    }
}
