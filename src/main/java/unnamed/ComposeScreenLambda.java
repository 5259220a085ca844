/*
 * Packs five captured values and a kind number into one pp0 callback whose i method switches on
 * kind to run one of five bodies. Kind 0 applies a sort and filter choice, kind 1 composes a
 * new-playlist dialog with a name field and Cancel and Create buttons, kind 2 forwards to ro1.j,
 * kind 3 wraps content in a box with an overlay, and any other kind composes a diagnostics-backup
 * panel with a QR image. The five Object fields mean different things per kind, so each case casts
 * them to its own types and each constructor must store them in the slots its case reads.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class ComposeScreenLambda implements pp0 {
    /**
     * Selects the branch in i: 0 to 3 pick their own case, and every other value falls through to
     * default.
     */
    public final int kind;
    public final Object state;
    public final Object title;
    public final Object onDismiss;
    public final Object modifier;
    public final Object content;

    // The trailing int is ignored; this overload always selects case 2.
    public ComposeScreenLambda(ox0 state, String title, lm0 onDismiss, rz1 modifier, zo0 content, int i) {
        this.kind = 2;
        this.state = state;
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * Stores the arguments in field order; the caller's kind decides how i later casts them.
     */
    public ComposeScreenLambda(Object state, Object title, Object onDismiss, Object modifier, Object content, int kind) {
        this.kind = kind;
        this.state = state;
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * The arguments are swapped on storage: modifier receives the w22, title the dv and onDismiss
     * the pj; case 3 reads them back from those same fields, so reordering here would break its
     * casts.
     */
    public ComposeScreenLambda(rz1 state, w22 modifier, dv title, pj onDismiss, zo0 content) {
        this.kind = 3;
        this.state = state;
        this.modifier = modifier;
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override // unnamed.pp0
    public final Object i(Object first, Object second) {
        int kind = this.kind;
        // empty is compared against each value read back from composer.P(); a match means the
        // value is built now and handed to k0.
        Object empty = aw.a;
        oz1 baseModifier = oz1.b;
        zh3 unit = zh3.a;
        switch (kind) {
            case 0:
                {
                    hs filterState = (hs) this.state;
                    DiagnosticsLog diagnosticsLog = (DiagnosticsLog) this.title;
                    // collection is read only for the log line and does not affect the stored
                    // values.
                    j91 collection = (j91) this.onDismiss;
                    w22 sheetVisible = (w22) this.modifier;
                    w22 applied = (w22) this.content;
                    String str = (String) first;
                    String str2 = (String) second;
                    // getClass makes a null sort or filter fail with NullPointerException before
                    // any state is changed.
                    str.getClass();
                    str2.getClass();
                    filterState.b.setValue(str);
                    filterState.c.setValue(str2);
                    // With sort "title" and filter "all", the message is "FILTER_APPLY
                    // collection=", the collection's string form, then " sort=title filter=all".
                    if (diagnosticsLog != null) {
                        DiagnosticsLog.log(diagnosticsLog, "UserAction", "FILTER_APPLY collection=" + collection + " sort=" + str + " filter=" + str2, null, 12);
                    }
                    // The two flags change only after the strings are stored and logged:
                    // sheetVisible goes false and applied goes true.
                    sheetVisible.setValue(Boolean.FALSE);
                    applied.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    bp0 onCreate = (bp0) this.state;
                    bm0 actionScope = (bm0) this.title;
                    lm0 focusRequester = (lm0) this.onDismiss;
                    w22 nameState = (w22) this.modifier;
                    zo0 onCancel = (zo0) this.content;
                    jq0 composer = (jq0) first;
                    int changed = (Integer) second;
                    // The body runs only when composer.S accepts changed & 1 together with the
                    // test that the low two bits are not 2: changed 2 gives false, while 0, 1 or 3
                    // give true. Otherwise the else branch calls V() and none of the layout below
                    // runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        rz1 fillModifier = mb2.y(baseModifier, 1.0F);
                        rz1 scrimModifier = xf.l(up1.c(2852126720L), fillModifier);
                        // boxPolicy from vl.c(l4.r, false) is the layout policy applied to the
                        // scrim box through l4.L below.
                        hq1 boxPolicy = vl.c(l4.r, false);
                        long boxHash = composer.T;
                        // Folds the 64-bit T into an int by XOR of its halves: T =
                        // 0x0000000500000003 gives 5 ^ 3 = 6.
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        od2 boxLocals = composer.l();
                        rz1 boxModifier = d30.L(composer, scrimModifier);
                        uv.c.getClass();
                        // The box, column and row groups all follow one order: read T and l(),
                        // build the modifier with d30.L, call d0, call k when S is true and n0
                        // otherwise, then set policy, locals, key hash and modifier.
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        // The four mt keys are kept in locals so the column and row groups reuse
                        // them: L for policy, K for locals, M for key hash, J for modifier.
                        mt setPolicy = l4.L;
                        cd2.r(setPolicy, composer, boxPolicy);
                        mt setLocals = l4.K;
                        cd2.r(setLocals, composer, boxLocals);
                        Integer boxKeyHashValue = boxKeyHash;
                        mt setKeyHash = l4.M;
                        cd2.r(setKeyHash, composer, boxKeyHashValue);
                        // In cases 1, 3 and default, only the first group opened calls cd2.m,
                        // between key hash and modifier; later groups set the key hash with nj0.y
                        // instead.
                        cd2.m(composer);
                        mt setModifier = l4.J;
                        cd2.r(setModifier, composer, boxModifier);
                        // The card inside the scrim is a column whose modifier chains size, shape,
                        // a background color and padding around the base modifier.
                        rz1 cardShape = oi.k(mb2.f0(baseModifier, 620.0F), er2.b(28.0F));
                        rz1 cardModifier = pn.K(xf.l(up1.c(4279506717L), cardShape), 30.0F);
                        ft columnPolicy = dt.a(xq2.b, l4.z, composer, 0);
                        long columnHash = composer.T;
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        od2 columnLocals = composer.l();
                        rz1 columnModifier = d30.L(composer, cardModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        cd2.r(setPolicy, composer, columnPolicy);
                        cd2.r(setLocals, composer, columnLocals);
                        nj0.y(columnKeyHash, composer, setKeyHash, composer);
                        cd2.r(setModifier, composer, columnModifier);
                        // ad.b receives an English text, an escaped alternative and the composer;
                        // every label in this case is picked this way.
                        String heading = ad.b("New Playlist", "\u65b0\u5efa\u6b4c\u5355", composer);
                        long primaryColor = ro1.c;
                        // The heading uses primaryColor, which the name field's text style also
                        // uses.
                        cc3.b(heading, null, primaryColor, ti2.j(30), sn0.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                                131026);
                        ai2.b(composer, mb2.C(baseModifier, 8.0F));
                        cc3.b(ad.b("Create an empty Gulu playlist. LX and Navidrome songs can both be added later.",
                                "\u521b\u5efa\u4e00\u4e2a\u7a7a\u7684\u5495\u565c\u6b4c\u5355\uff0c\u4e4b\u540e\u53ef\u540c\u65f6\u52a0\u5165 LX \u4e0e Navidrome \u6b4c\u66f2\u3002",
                                composer), null, ro1.d, ti2.j(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                                0, 131058);
                        ai2.b(composer, mb2.C(baseModifier, 22.0F));
                        // focused is created holding false on the first pass and reused
                        // afterwards, because the slot is rebuilt only when P() returns empty.
                        Object focusedSlot = composer.P();
                        if (focusedSlot == empty) {
                            focusedSlot = fg2.m(Boolean.FALSE);
                            composer.k0(focusedSlot);
                        }
                        w22 focused = (w22) focusedSlot;
                        String name = (String) nameState.getValue();
                        a41 keyboardOptions = new a41(0, 7, 119);
                        // The non-short-circuit | makes both composer.f and composer.h run on
                        // every pass; with || the h call would be skipped whenever f returned
                        // true. The done action is rebuilt when either reports true or the slot is
                        // empty.
                        boolean targetsChanged = composer.f(onCreate) | composer.h(actionScope);
                        Object doneSlot = composer.P();
                        if (targetsChanged || doneSlot == empty) {
                            doneSlot = new db(onCreate, actionScope, nameState, 8);
                            composer.k0(doneSlot);
                        }
                        bp0 onDone = (bp0) doneSlot;
                        z31 keyboardActions = new z31(onDone, null, 62);
                        uc3 textStyle = new uc3(primaryColor, ti2.j(20), null, 0L, 0, 0L, 16777212);
                        rz1 fieldModifier = mb2.A(nl.s(baseModifier, focusRequester), 1.0F);
                        Object focusChangeSlot = composer.P();
                        if (focusChangeSlot == empty) {
                            focusChangeSlot = new oa(5, focused);
                            composer.k0(focusChangeSlot);
                        }
                        rz1 fieldShape = oi.k(xf.J(fieldModifier, (bp0) focusChangeSlot), er2.b(18.0F));
                        // The background color is picked from focused's current value each time
                        // this code runs, with one constant for true and another for false.
                        rz1 fieldBackground = pn.L(xf.l(up1.c(((Boolean) focused.getValue()).booleanValue() ? 4280888631L : 4279901476L),
                                fieldShape), 18.0F, 15.0F);
                        // oa(6, nameState) is kept once per slot; it captures nameState, which is
                        // also read for the field text and for hasName below.
                        Object valueChangeSlot = composer.P();
                        if (valueChangeSlot == empty) {
                            valueChangeSlot = new oa(6, nameState);
                            composer.k0(valueChangeSlot);
                        }
                        sj.a(name, (bp0) valueChangeSlot, fieldBackground, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null,
                                xf.N(-161437100, new pa1(5, nameState), composer), composer, 102432816, 196608, 32280);
                        ai2.b(composer, mb2.C(baseModifier, 22.0F));
                        // Opens the row that holds the Cancel and Create buttons, after the spacer
                        // that follows the name field.
                        lr2 rowPolicy = kr2.a(new id(12.0F, new xf0(1)), l4.w, composer, 6);
                        long rowHash = composer.T;
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        od2 rowLocals = composer.l();
                        rz1 rowModifier = d30.L(composer, baseModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        cd2.r(setPolicy, composer, rowPolicy);
                        cd2.r(setLocals, composer, rowLocals);
                        nj0.y(rowKeyHash, composer, setKeyHash, composer);
                        cd2.r(setModifier, composer, rowModifier);
                        ro1.u(ad.b("Cancel", "\u53d6\u6d88", composer), null, false, false, false, true, null, null, null,
                                null, null, onCancel, composer, 196608, 0, 4062);
                        String createLabel = ad.b("Create", "\u521b\u5efa", composer);
                        // hasName is recomputed from nameState on each pass and passed as ro1.u's
                        // fourth argument; it is false whenever p53.L returns true for the current
                        // text.
                        boolean hasName = !p53.L((String) nameState.getValue());
                        // Unlike the done action, the Create action is rebuilt only on an onCreate
                        // change or an empty slot; actionScope is not part of its check.
                        boolean createChanged = composer.f(onCreate);
                        Object createSlot = composer.P();
                        if (createChanged || createSlot == empty) {
                            createSlot = new rb1(onCreate, nameState, 0);
                            composer.k0(createSlot);
                        }
                        ro1.u(createLabel, null, true, hasName, false, true, null, null, null, null, null, (zo0) createSlot, composer, 196992, 0,
                                4050);
                        // Three p(true) calls, one for each group begun above: row, column, box.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // Reached when the S check fails; none of the dialog's layout runs on this
                        // pass.
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    ox0 dialogState = (ox0) this.state;
                    String dialogTitle = (String) this.title;
                    lm0 focusRequester = (lm0) this.onDismiss;
                    rz1 dialogModifier = (rz1) this.modifier;
                    zo0 onClose = (zo0) this.content;
                    jq0 composer = (jq0) first;
                    ((Integer) second).getClass();
                    ro1.j(dialogState, dialogTitle, focusRequester, dialogModifier, onClose, composer, ai2.v(385));
                    return unit;
                }
            case 3:
                {
                    rz1 outerModifier = (rz1) this.state;
                    w22 trackedState = (w22) this.modifier;
                    // Fields are read back as the third constructor stored them: title holds the
                    // dv and onDismiss the pj.
                    dv boxContent = (dv) this.title;
                    pj overlay = (pj) this.onDismiss;
                    zo0 action = (zo0) this.content;
                    jq0 composer = (jq0) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // oa(21, trackedState) is built on the first pass and reused; oi.I applies
                        // it to outerModifier, so the box modifier carries it.
                        Object callbackSlot = composer.P();
                        if (callbackSlot == empty) {
                            callbackSlot = new oa(21, trackedState);
                            composer.k0(callbackSlot);
                        }
                        rz1 trackedModifier = oi.I(outerModifier, (bp0) callbackSlot);
                        hq1 boxPolicy = vl.c(l4.n, true);
                        long boxHash = composer.T;
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        od2 boxLocals = composer.l();
                        rz1 boxModifier = d30.L(composer, trackedModifier);
                        uv.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        cd2.r(l4.L, composer, boxPolicy);
                        cd2.r(l4.K, composer, boxLocals);
                        Integer boxKeyHashValue = boxKeyHash;
                        cd2.r(l4.M, composer, boxKeyHashValue);
                        cd2.m(composer);
                        cd2.r(l4.J, composer, boxModifier);
                        // Content is emitted inside the box before the overlay, and both come
                        // before the single p(true) that closes the box group.
                        boxContent.i(composer, 0);
                        overlay.b(action, composer, 6);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    Bitmap bitmap = (Bitmap) this.state;
                    File logFile = (File) this.title;
                    String lanAddress = (String) this.onDismiss;
                    lm0 focusRequester = (lm0) this.modifier;
                    zo0 onDone = (zo0) this.content;
                    jq0 composer = (jq0) first;
                    int changed = (Integer) second;
                    // Same skip test as the other composing cases: with changed 2 the body is
                    // skipped and V() runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        rz1 dialogShape = oi.k(mb2.A(baseModifier, 0.86F), er2.b(28.0F));
                        rz1 dialogModifier = pn.K(xf.l(up1.c(4279309080L), dialogShape), 30.0F);
                        lr2 rowPolicy = kr2.a(new id(30.0F, new xf0(1)), l4.x, composer, 54);
                        long rowHash = composer.T;
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        od2 rowLocals = composer.l();
                        rz1 rowModifier = d30.L(composer, dialogModifier);
                        uv.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        mt setPolicy = l4.L;
                        cd2.r(setPolicy, composer, rowPolicy);
                        mt setLocals = l4.K;
                        cd2.r(setLocals, composer, rowLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        mt setKeyHash = l4.M;
                        cd2.r(setKeyHash, composer, rowKeyHashValue);
                        cd2.m(composer);
                        mt setModifier = l4.J;
                        cd2.r(setModifier, composer, rowModifier);
                        // The image box is the row's first child, and the text column, weighted by
                        // n51(1.0F, true), is its second.
                        rz1 qrShape = oi.k(mb2.W(340.0F), er2.b(18.0F));
                        rz1 qrBackground = xf.l(ps.c, qrShape);
                        hq1 boxPolicy = vl.c(l4.r, false);
                        long boxHash = composer.T;
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        od2 boxLocals = composer.l();
                        rz1 boxModifier = d30.L(composer, qrBackground);
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        cd2.r(setPolicy, composer, boxPolicy);
                        cd2.r(setLocals, composer, boxLocals);
                        nj0.y(boxKeyHash, composer, setKeyHash, composer);
                        cd2.r(setModifier, composer, boxModifier);
                        // Each branch is wrapped by a0 with its own constant and a matching
                        // p(false), which keeps the image and the text fallback apart; a null
                        // bitmap shows the no-address text instead of an image.
                        if (bitmap != null) {
                            composer.a0(-456372929);
                            kp3.c(new z7(bitmap), "Download diagnostics QR", pn.K(mb2.y(baseModifier, 1.0F), 10.0F), composer, 432, 248);
                            composer.p(false);
                        } else {
                            composer.a0(-456368339);
                            cc3.b(ad.b("No LAN address", "\u672a\u627e\u5230\u5c40\u57df\u7f51\u5730\u5740", composer), null,
                                    ro1.a, ti2.j(17), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                                    131058);
                            composer.p(false);
                        }
                        // Closes the image box before the column opens, so the column becomes the
                        // row's next child rather than being nested in the box.
                        composer.p(true);
                        n51 weightModifier = new n51(1.0F, true);
                        ft columnPolicy = dt.a(xq2.b, l4.z, composer, 0);
                        long columnHash = composer.T;
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        od2 columnLocals = composer.l();
                        rz1 columnModifier = d30.L(composer, weightModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k();
                        } else {
                            composer.n0();
                        }
                        cd2.r(setPolicy, composer, columnPolicy);
                        cd2.r(setLocals, composer, columnLocals);
                        nj0.y(columnKeyHash, composer, setKeyHash, composer);
                        cd2.r(setModifier, composer, columnModifier);
                        cc3.b(ad.b("Diagnostics backed up", "\u8bca\u65ad\u65e5\u5fd7\u5df2\u5907\u4efd", composer), null,
                                ro1.c, ti2.j(30), sn0.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                                131026);
                        ai2.b(composer, mb2.C(baseModifier, 10.0F));
                        String description = ad.b("A local copy was created automatically. Scan this QR with a phone on the same Wi\u2011Fi to download the .txt log.",
                                "\u5df2\u81ea\u52a8\u521b\u5efa\u672c\u5730\u526f\u672c\u3002\u624b\u673a\u4e0e\u7535\u89c6\u8fde\u63a5\u540c\u4e00 Wi\u2011Fi \u540e\u626b\u63cf\u4e8c\u7ef4\u7801\u5373\u53ef\u4e0b\u8f7d .txt \u65e5\u5fd7\u3002",
                                composer);
                        long secondaryColor = ro1.d;
                        cc3.b(description, null, secondaryColor, ti2.j(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                                131058);
                        ai2.b(composer, mb2.C(baseModifier, 14.0F));
                        // The log file's absolute path is shown; getClass makes a null path fail
                        // with NullPointerException.
                        String absolutePath = logFile.getAbsolutePath();
                        absolutePath.getClass();
                        cc3.b(absolutePath, null, ro1.e, ti2.j(13), null, 0L, null, 0L, 2, false, 3, 0, null, null, composer,
                                3456, 3120, 120818);
                        ai2.b(composer, mb2.C(baseModifier, 8.0F));
                        // A null lanAddress is replaced with ad.b's fallback message; each branch
                        // is wrapped in a0 with its own constant and p(false).
                        if (lanAddress == null) {
                            composer.a0(1987365099);
                            lanAddress = ad.b("Could not find a LAN address.",
                                    "\u672a\u627e\u5230\u53ef\u7528\u7684\u5c40\u57df\u7f51\u5730\u5740\u3002", composer);
                            composer.p(false);
                        } else {
                            composer.a0(1987364541);
                            composer.p(false);
                        }
                        cc3.b(lanAddress, null, secondaryColor, ti2.j(14), null, 0L, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072,
                                122866);
                        cc3.b(ad.b("This is a temporary LAN-only download address. No account or token is required.",
                                "\u8fd9\u662f\u4e34\u65f6\u5c40\u57df\u7f51\u4e0b\u8f7d\u5730\u5740\uff0c\u65e0\u9700\u8d26\u53f7\u6216\u4ee4\u724c\u3002",
                                composer), null, up1.c(4286941844L), ti2.j(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3456, 0, 131058);
                        ai2.b(composer, mb2.C(baseModifier, 20.0F));
                        // Done receives focusRequester through nl.s and onDone as its last
                        // callback argument.
                        ro1.u(ad.b("Done", "\u5b8c\u6210", composer), nl.s(baseModifier, focusRequester), true, false, false, false, null, null,
                                null, null, null, onDone, composer, 384, 0, 4088);
                        // The two p(true) calls close the text column and then the row; the image
                        // box was closed earlier.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
