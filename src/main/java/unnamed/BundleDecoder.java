package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Rebuilds objects from a Bundle. Type 1 builds a qd3, type 0 returns the stored argument, and any
 * other type builds an od3. The argument is passed to hu1.a for every nested media item.
 */
public final class BundleDecoder implements xp0 {

    public final int type;
    public final int argument;

    public BundleDecoder(int argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) {
        int argument = this.argument;

        switch (this.type) {
            case 1: {
                Bundle bundle = (Bundle) object;
                Bundle child = bundle.getBundle(qd3.r);
                // A missing child bundle gives the shared hu1.g instead of null.
                hu1 mediaItem = child != null ? hu1.a(argument, child) : hu1.g;

                // Missing long keys fall back to -9223372036854775807 (Long.MIN_VALUE + 1). Other
                // missing keys fall back to 0 or false, so a Bundle holding any subset of keys
                // still decodes.
                long j = bundle.getLong(qd3.s, -9223372036854775807L);
                long j2 = bundle.getLong(qd3.t, -9223372036854775807L);
                long j3 = bundle.getLong(qd3.u, -9223372036854775807L);
                boolean z = bundle.getBoolean(qd3.v, false);
                boolean z2 = bundle.getBoolean(qd3.w, false);

                Bundle md = bundle.getBundle(qd3.x);
                bu1 mediaMetadata = md != null ? bu1.b(md) : null;

                boolean z3 = bundle.getBoolean(qd3.y, false);

                long j4 = bundle.getLong(qd3.z, 0L);
                long j5 = bundle.getLong(qd3.A, -9223372036854775807L);
                int f = bundle.getInt(qd3.B, 0);
                int f2 = bundle.getInt(qd3.C, 0);
                long j6 = bundle.getLong(qd3.D, 0L);

                Object s = bundle.getString(qd3.E);
                // A missing string falls back to qd3.p, so b() never receives null here.
                if (s == null) s = qd3.p;

                qd3 qd = new qd3();
                qd.b(s, mediaItem, j, j2, j3, z, z2, mediaMetadata, j4, j5, f, f2, j6);
                // This flag is not an argument of b(...), so it is set on the result afterwards.
                qd.j = z3;
                return qd;
            }
            case 0: {
                Integer i = (Integer) object;
                // The input is ignored; the result is always the stored argument.
                return argument;
            }
            default: {
                Bundle bundle = (Bundle) object;
                int f = bundle.getInt(od3.h, 0);
                long ms = bundle.getLong(od3.i, -9223372036854775807L);
                long ms2 = bundle.getLong(od3.j, 0);
                boolean ended = bundle.getBoolean(od3.k, false);

                Bundle lb = bundle.getBundle(od3.l);
                z3 cues;

                if (lb != null) {
                    ArrayList tb = lb.getParcelableArrayList(z3.h);
                    x3[] streams;
                    // A missing stream list gives zero streams rather than null.
                    if (tb == null) {
                        streams = new x3[0];
                    } else {
                        streams = new x3[tb.size()];
                        for (int i = 0; i<tb.size(); i++) {
                            Bundle s = (Bundle) tb.get(i);

                            long timeUs = s.getLong(x3.m);
                            int fmt = s.getInt(x3.n);
                            int cues2 = s.getInt(x3.t);

                            ArrayList uriList = s.getParcelableArrayList(x3.o);
                            ArrayList uriList2 = s.getParcelableArrayList(x3.u);
                            int[] types = s.getIntArray(x3.p);
                            long[] durations = s.getLongArray(x3.q);
                            long duration = s.getLong(x3.r);
                            boolean deleted = s.getBoolean(x3.s);
                            ArrayList ids = s.getStringArrayList(x3.v);

                            List chapters = s.getParcelableArrayList(x3.x);
                            boolean isContiguous = s.getBoolean(x3.w);

                            // Null arrays become empty ones, so x3 always receives non-null
                            // arrays.
                            if (types == null) types = new int[0];

                            hu1[] mediaItems;
                            // Bundled media items take precedence over the plain Uri list. With
                            // neither list present there are no items. Null entries stay null,
                            // which keeps the positions aligned.
                            if (uriList2 != null) {
                                mediaItems = new hu1[uriList2.size()];
                                for (int j = 0; j < uriList2.size(); j++) {
                                    Bundle item = (Bundle) uriList2.get(j);
                                    mediaItems[j] = item == null ? null : hu1.a(argument, item);
                                }
                            } else if (uriList != null) {
                                mediaItems = new hu1[uriList.size()];
                                for (int m = 0; m < uriList.size(); m++) {
                                    Uri u = (Uri) uriList.get(m);
                                    hu1 mediaItem = null;
                                    if (u != null) {
                                        yt1 drmBuilder = new yt1();
                                        ej2.n((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
                                        // Each Uri becomes a minimal hu1 with an empty id and
                                        // default settings.
                                        mediaItem = new hu1("", new DrmConfig(new vt1()), new cu1(u, null, (UUID) drmBuilder.d != null ? new zt1(drmBuilder) : null, null, Collections.EMPTY_LIST, null, EmptyLists2.q, -9223372036854775807L), new bu1(new au1()), MetadataHolder.M, du1.d);
                                    }
                                    mediaItems[m] = mediaItem;
                                }
                            } else {
                                mediaItems = new hu1[0];
                            }

                            if (durations == null) durations = new long[0];
                            String[] userIds = new String[0];
                            if (ids != null) userIds = (String[]) ids.toArray(userIds);

                            y3[] chapterStamps;
                            if (chapters == null) {
                                chapterStamps = new y3[0];
                            } else {
                                chapterStamps = new y3[chapters.size()];
                                for (int j = 0; j < chapters.size(); j++) {
                                    Bundle b2 = (Bundle) chapters.get(j);
                                    // Null chapter entries stay null in place, which keeps the
                                    // indices aligned.
                                    if (b2 == null) chapterStamps[j] = null;
                                    else {
                                        chapterStamps[j] = new y3(
                                                b2.getLong(y3.d),
                                                b2.getLong(y3.e),
                                                b2.getString(y3.f)
                                        );
                                    }
                                }
                            }

                            streams[i] = new x3(timeUs, fmt, cues2, types, mediaItems, durations, duration, deleted, userIds, chapterStamps, isContiguous);
                        }
                    }

                    long ms3 = lb.getLong(z3.i, 0L);
                    long ms4 = lb.getLong(z3.j, -9223372036854775807L);
                    int defaultIndex = lb.getInt(z3.k, 0);
                    cues = new z3(streams, ms3, ms4, defaultIndex);
                } else {
                    // With no nested bundle, the shared default z3.f is used.
                    cues = z3.f;
                }

                String str = bundle.getString(od3.m);
                String j2 = bundle.getString(od3.n);

                od3 od = new od3();
                od.i(str, j2, f, ms, ms2, cues, ended);
                return od;
            }
        }
    }
}
