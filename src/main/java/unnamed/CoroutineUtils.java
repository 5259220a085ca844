package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.ExceptionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines and Kotlin stdlib calls, and the local-network helpers of the phone servers.
 * Not final: the same name is PaintStyleSpan's DrawStyle (ui-graphics' sealed Fill / Stroke), whose
 * shapes FillStyle.DEFAULT and StrokeStyle extend it; and ActionQueue's base, foundation's
 * LazyLayoutIntervalContent, whose intervals it reads as queue().
 */
public class CoroutineUtils {
    /** LazyLayoutIntervalContent.intervals: overridden by ActionQueue; no other kind has one. */
    public ActionList queue() {
        throw new UnsupportedOperationException("the shape of foundation's LazyLayoutIntervalContent");
    }

    /** scope.launch(context) { block }: mask bit 1 leaves the context empty; starts at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** The server's account (id, base URL, user name), as the Subsonic client's calls take it. */
    public static ServerAccount toSession(ConfigHolder server) {
        return new ServerAccount(server.id, server.baseUrl, server.username);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Nulls sort first. */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** Fails on a radix outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /**
     * The device's IPv4 address on the local network, for the URL a phone opens: the first
     * non-loopback IPv4 address of an interface that is up. Null when there is none.
     */
    public static String findLocalAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                // Loopback and down interfaces cannot be reached from a phone.
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The interfaces could not be listed: no address.
        }
        return null;
    }

    /** A server socket on a free port, bound to host, or to every interface when host is null. */
    public static ServerSocket openServerSocket(String host) {
        try {
            ServerSocket socket = new ServerSocket();
            try {
                socket.setReuseAddress(true);
                socket.bind(host != null ? new InetSocketAddress(host, 0) : new InetSocketAddress(0));
            } catch (IOException e) {
                try {
                    socket.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            return socket;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The layout node a Compose focus target sits on (requireLayoutNode). */
    public static FocusModifier focusModifierOf(FocusTargetNode node) {
        return new FocusModifier(DelegatableNodeKt.requireLayoutNode(node));
    }

    /** The held card's long-press task launched in the card's scope, the job as the bodies hold it (t21). */
    public static t21 launch(k10 scope, CoroutineContext context, LongPressCoroutine block, int mask) {
        return new HeldJob(launch((CoroutineScope) scope, context, (Function2) block, mask));
    }
}
