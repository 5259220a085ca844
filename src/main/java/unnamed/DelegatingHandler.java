/*
 * Exposes one of two handler types through the HandlerProvider and RequestHandler interfaces. Each
 * call switches on kind: 0 casts the delegate to FirstHandler, and any other value casts it to
 * SecondHandler. Both handle and getDescriptor forward to that delegate.
 */
package unnamed;

import unnamed.RoomConnections.RequestHandler;

public final class DelegatingHandler implements HandlerProvider, RequestHandler {
    public final int kind;
    public final Object delegate;

    /**
     * The delegate must be of the type that kind selects, otherwise the casts throw
     * ClassCastException on first use.
     */
    public DelegatingHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object handle(String uri, AppLogger handlerBuilder, ContextNode context) {
        switch(this.kind) {
            case 0: {
                return ((FirstHandler)this.delegate).handle(uri, handlerBuilder, context);
            }
            default: {
                return ((SecondHandler)this.delegate).handle(uri, handlerBuilder, context);
            }
        }
    }

    @Override
    public final HandlerSource getDescriptor() {
        switch(this.kind) {
            case 0: {
                return ((FirstHandler)this.delegate).descriptor;
            }
            default: {
                return ((SecondHandler)this.delegate).descriptor;
            }
        }
    }
}
