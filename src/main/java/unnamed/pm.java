/*
 * p sets B, and z0 reads it: z0 returns null unless the node's z flag, B, the request's G0().z
 * flag and a non-null options.a() all hold, and otherwise applies that value's i to
 * rootLayout.F(request, false).d(). P wraps the same request and options in a bi and an om and
 * passes them to u11.q.
 */
package unnamed;

public final class pm extends qz1 implements hm, k41 {

    public iz A;
    public boolean B;

    @Override
    public final boolean m0() { return false; }

    @Override
    public final void s(long pointerInputScope) {}

    @Override
    public final Object P(a62 request, o5 options, b00 continuation) {
        final pm num = this;
        final bi localRect = new bi(num, request, options, 1);

        final om bringIntoView = new om(num, request, options, localRect, null);
        Object res = u11.q(bringIntoView, continuation);
        if (res != l10.COROUTINE_SUSPENDED) {
            res = zh3.a;
        }

        return (res);
    }

    @Override
    public final void p(m41 coordinates) {
        // B is only written here, set to true; nothing here resets it.
        B = true;
    }

    public static final rn2 z0(final pm node, final a62 request, final o5 options) {
        if (node.z && node.B) {
            final a62 rootLayout = kp3.b0(node);
            final a62 attached = request.G0().z ? request : null;
            if (attached != null) {
                final rn2 first = (rn2) options.a();

                if (null != first) {
                    return first.i(rootLayout.F(attached, false).d());
                } else {
                    return (null);
                }
            } else {
                return (null);
            }
        } else {
            return (null);
        }
    }
}
