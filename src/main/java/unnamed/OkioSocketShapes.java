package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import okio.AsyncTimeout;
import okio.internal.SocketAsyncTimeout;

/**
 * The names SocketSink (okio's DefaultSocket.SocketSink) uses, imported there: okio's Sink as the
 * copy writes it (write(byteCount, buffer), over the shapes of Buffer and Segment), the socket's
 * timeout, okio's offset check and its segment pool.
 */
public final class OkioSocketShapes {
    private OkioSocketShapes() {
    }

    /** okio's Sink as SocketSink implements it; Sink elsewhere is a one-value consumer. */
    public interface Sink extends Closeable, Flushable {
        void write(long byteCount, Buffer2 source);

        okio.Timeout timeout();

        @Override
        void flush();

        @Override
        void close();
    }

    /**
     * okio's internal SocketAsyncTimeout (a final class whose newTimeoutException is protected),
     * held: an AsyncTimeout whose timing out and timeout exception are the real one's.
     */
    public static final class SocketTimeout extends AsyncTimeout {
        private static final Method NEW_TIMEOUT_EXCEPTION = method("newTimeoutException", IOException.class);
        private static final Method TIMED_OUT = method("timedOut");
        public final SocketAsyncTimeout real;

        public SocketTimeout(Socket socket) {
            this.real = new SocketAsyncTimeout(socket);
        }

        @Override
        public IOException newTimeoutException(IOException cause) {
            return (IOException) invoke(NEW_TIMEOUT_EXCEPTION, cause);
        }

        @Override
        protected void timedOut() {
            invoke(TIMED_OUT);
        }

        private Object invoke(Method method, Object... arguments) {
            try {
                return method.invoke(this.real, arguments);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Method method(String name, Class<?>... parameters) {
            try {
                Method method = SocketAsyncTimeout.class.getDeclaredMethod(name, parameters);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** okio's checkOffsetAndCount (internal, in the class okio.-SegmentedByteString, which Java can't name). */
    public static final class SourceUtil {
        private SourceUtil() {
        }

        public static void checkOffsetAndCount(long size, long offset, long byteCount) {
            try {
                Class.forName("okio.-SegmentedByteString").getMethod("checkOffsetAndCount", long.class, long.class, long.class)
                        .invoke(null, size, offset, byteCount);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The shape of okio's SegmentPool for the Segment shape: okio's pool takes only its own
     * segments, so a recycled shape segment is left to the collector.
     */
    public static final class SegmentPool {
        private SegmentPool() {
        }

        public static void recycle(BufferSegment segment) {
        }
    }
}
