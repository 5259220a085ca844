/*
 * Writes bytes from a segmented buffer to a socket's output stream and shares close state with
 * other users of the same SocketHolder. Every blocking stream call is bracketed by enter and exit
 * on a SocketTimeout bound to the socket. When exit reports the deadline passed, the call's
 * outcome becomes a timeout exception. Checked IOExceptions leave through sneakyThrow, since
 * write, flush and close declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import okio.Timeout;
import unnamed.OkioSocketShapes.SegmentPool;
import unnamed.OkioSocketShapes.Sink;
import unnamed.OkioSocketShapes.SocketTimeout;
import unnamed.OkioSocketShapes.SourceUtil;

public final class SocketSink implements Sink {
    public final SocketHolder socketHolder;
    public final OutputStream outputStream;
    public final SocketTimeout timeout;

    public SocketSink(SocketHolder handler) throws IOException {
        this.socketHolder = handler;
        Socket socket = (Socket) handler.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void write(long count, Buffer2 buffer) {
        try {
            // Rejects a count that is negative or larger than the buffer holds.
            SourceUtil.checkOffsetAndCount(buffer.size, 0L, count);
            long remaining = count;

            while (remaining > 0L) {
                SocketTimeout t = this.timeout;
                // Checked before each chunk, so a deadline that passed between segments stops the
                // write.
                t.throwIfReached();
                BufferSegment head = buffer.head;

                // One chunk per segment: with 10,000 bytes left and 8,192 readable in the head,
                // 8,192 are written now and the rest come from the next segment.
                int bytesToWrite = (int) Math.min(remaining, (long) (head.limit - head.pos));
                t.enter();

                try {
                    try {
                        this.outputStream.write(head.data, head.pos, bytesToWrite);
                    } catch (IOException e) {
                        // When the deadline was hit, the IOException becomes the cause of a
                        // timeout exception; otherwise it is rethrown as is.
                        throw t.exit() ? t.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    t.exit();
                    throw e;
                }

                // A write that returned but overran the deadline still fails as a timeout.
                if (t.exit()) {
                    throw t.newTimeoutException(null);
                }

                head.pos += bytesToWrite;
                remaining -= (long) bytesToWrite;
                // Size and positions are updated after each successful chunk, so a later failure
                // leaves the buffer holding exactly the unwritten bytes.
                buffer.size -= (long) bytesToWrite;
                // A drained segment is unlinked and returned to the pool.
                if (head.pos == head.limit) {
                    buffer.head = head.next();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout t = this.timeout;
            t.enter();

            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw t.exit() ? t.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                t.exit();
                throw e;
            }

            if (t.exit()) {
                throw t.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream out = this.outputStream;
            SocketHolder holder = this.socketHolder;
            SocketTimeout t = this.timeout;
            t.enter();

            alreadyClosed: {
                outputUnavailable: {
                    try {
                        try {
                            AtomicInteger state = (AtomicInteger) holder.state;
                            Socket socket = (Socket) holder.socket;
                            // Bit 1 marks the output side closed; once both sides are closed (3) the socket is closed.
                            while (true) {
                                int current = state.get();
                                int next;
                                // If bit 1 is already set, the output was closed before; next
                                // becomes 0 and close does nothing more.
                                if ((current & 1) != 0) {
                                    next = 0;
                                } else {
                                    next = current | 1;
                                    // A lost race re-reads the state and tries again.
                                    if (!state.compareAndSet(current, next)) {
                                        continue;
                                    }
                                }

                                if (next != 0) {
                                    // Any value other than 3 means the other side is still open,
                                    // so only the output is shut down. A flush comes first so
                                    // buffered bytes reach the socket, and sockets that can't shut
                                    // down output have the stream closed instead.
                                    if (next != 3) {
                                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                            out.flush();
                                            try {
                                                socket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                out.close();
                                                break;
                                            }
                                        }
                                        // The socket is already closed or its output already shut
                                        // down, so there is nothing to flush.
                                        break outputUnavailable;
                                    }
                                    // Both bits set: this was the last side open, so the whole
                                    // socket closes.
                                    socket.close();
                                    break;
                                }
                                break alreadyClosed;
                            }
                        } catch (IOException e) {
                            throw t.exit() ? t.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        t.exit();
                        throw e;
                    }

                    if (t.exit()) {
                        throw t.newTimeoutException(null);
                    }
                    return;
                }
                // The early-exit paths leave the timeout without checking whether it expired.
                t.exit();
                return;
            }
            t.exit();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.socketHolder.socket) + ")";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
