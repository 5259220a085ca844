package unnamed

/**
 * Each reader casts the state's current value and throws ClassCastException if it holds another
 * type; nothing is converted.
 */
fun readBooleanFlag(w: w22): Boolean {
    return w.value as Boolean
}

fun readBooleanState(w: w22): Boolean {
    return w.value as Boolean
}

fun readListState(w: w22): List<*> {
    return w.value as List<*>
}

fun readObjectState(w: w22): cx2 {
    return w.value as cx2
}

fun readStringState(w: w22): String {
    return w.value as String
}

fun readStringValue(w: w22): String {
    return w.value as String
}

fun readBooleanValue(w: w22): Boolean {
    return w.value as Boolean
}

fun readToggleState(w: w22): Boolean {
    return w.value as Boolean
}

fun readTextState(w: w22): String {
    return w.value as String
}

fun readListValue(w: w22): List<*> {
    return w.value as List<*>
}

fun drawSettingItem(
    title: String,
    subtitle: String,
    value: String?,
    modifier: rz1,
    role: Int,
    onClick: zo0,
    composer: jq0,
    changed: Int,
    defaults: Int,
) {
    var valueText = value
    var itemModifier = modifier
    var itemRole = role
    composer.b0(-617270574)
    // Each parameter owns a 3-bit slot in dirty: title bits 1-3, subtitle 4-6, value 7-9, modifier
    // 10-12, role 13-15, onClick 16-18. A slot is filled from the composer only when the caller's
    // changed slot is empty. 4 (or 32, 256…) marks a different value and 2 (or 16, 128…) an equal
    // one.
    var dirty: Int = if ((changed and 6) == 0) {
        changed or (if (composer.f(title)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    val valueDefaulted = defaults and 4
    // A defaulted value gets both bits (0x180), which still carries the "same" bit, so it never
    // forces the body to run.
    dirty = if (valueDefaulted != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.f(valueText)) 256 else 128)
    }
    val modifierDefaulted = defaults and 8
    dirty = if (modifierDefaulted != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.f(itemModifier)) 2048 else 1024)
    }
    // Role is always re-checked, because its caller slot is never read. A defaulted role is always
    // treated as unchanged (8192).
    dirty = dirty or (if ((defaults and 0x10) == 0 && composer.d(itemRole)) 16384 else 8192)
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    // The body is skipped only when bit 0 is clear and every parameter slot has its low "same" bit
    // set (2, 16, 128, 1024, 8192, 65536). For example, dirty = 0x12492 skips, while a changed
    // title (4 in place of 2) runs the body.
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.X()
        val base = oz1.b
        // Defaults are not applied on this path, but the role slot is still cleared when role is
        // defaulted.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (valueDefaulted != 0) {
                valueText = null
            }
            if (modifierDefaulted != 0) {
                itemModifier = base
            }
            if ((defaults and 0x10) != 0) {
                // Clearing bits 13-15 drops the role's slot, because role is replaced by 0 and the
                // caller's comparison no longer applies.
                dirty = dirty and 0xe000.inv()
                itemRole = 0
            }
        }
        composer.q()
        // Remembered boolean state that switches the item's highlighted look
        var state = composer.P()
        val empty = aw.a
        // The state is created with false only on the first pass and reused afterwards, so the
        // highlight survives recomposition.
        if (state === empty) {
            state = fg2.m(false)
            composer.k0(state)
        }
        val isPressed = state as w22
        val filledModifier = mb2.A(itemModifier, 1.0f)
        var firstHandler = composer.P()
        if (firstHandler === empty) {
            // Both handlers are created once and share the same isPressed state. Only the first
            // instances are kept, even if isPressed were replaced.
            firstHandler = oa(23, isPressed)
            composer.k0(firstHandler)
        }
        val firstModifier = xf.J(filledModifier, firstHandler as bp0)
        var secondHandler = composer.P()
        if (secondHandler === empty) {
            secondHandler = oa(24, isPressed)
            composer.k0(secondHandler)
        }
        val shapedModifier = oi.k(u11.K(firstModifier, secondHandler as bp0), er2.b(999.0f))
        val rowModifier = pn.L(
            d30.l(
                tv1.h(
                    xf.l(
                        if (isPressed.value as Boolean) up1.c(4280822577L) else up1.b(318767103),
                        shapedModifier
                    ),
                    if (isPressed.value as Boolean) 3.0f else 1.0f,
                    if (isPressed.value as Boolean) up1.c(4294113023L) else ps.f,
                    er2.b(999.0f)
                ),
                false,
                null,
                rq2(itemRole),
                onClick,
                11
            ),
            22.0f,
            17.0f
        )
        val verticalAlignment = l4.x
        val rowPolicy = kr2.a(xq2.a, verticalAlignment, composer, 48)
        val rowKey = composer.T
        // The 64-bit key is folded into an Int by XOR-ing its high half into its low half. For
        // example, 0x0000000100000002 gives 3.
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.l()
        val rowMaterialized = d30.L(composer, rowModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        val setPolicy = l4.L
        cd2.r(setPolicy, composer, rowPolicy)
        val setLocals = l4.K
        cd2.r(setLocals, composer, rowLocals)
        val setHash = l4.M
        cd2.r(setHash, composer, rowHash)
        cd2.m(composer)
        val setModifier = l4.J
        cd2.r(setModifier, composer, rowMaterialized)
        val textWeight = n51(1.0f, true)
        val columnPolicy = dt.a(xq2.b, l4.z, composer, 0)
        val columnKey = composer.T
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.l()
        val columnMaterialized = d30.L(composer, textWeight)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, columnPolicy)
        cd2.r(setLocals, composer, columnLocals)
        nj0.y(columnHash, composer, setHash, composer)
        cd2.r(setModifier, composer, columnMaterialized)
        val primaryTextColor = ro1.c
        val titleSize = ti2.j(21)
        val titleWeight = sn0.p
        cc3.b(
            title,
            null,
            primaryTextColor,
            titleSize,
            titleWeight,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30d80,
            3120,
            120786
        )
        ai2.b(composer, mb2.C(base, 3.0f))
        val subtitleColor = ro1.d
        cc3.b(
            subtitle,
            null,
            subtitleColor,
            ti2.j(15),
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            ((dirty shr 3) and 0xe) or 0xd80,
            3120,
            120818
        )
        // This closes the text column, so the value text and arrow are laid out in the row after
        // it.
        composer.p(true)
        // The two branches use different group keys, so switching between null and non-null
        // replaces the group rather than reusing it. A null value draws neither the value text nor
        // its 18-wide spacer.
        if (valueText == null) {
            composer.a0(-36005992)
            composer.p(false)
        } else {
            composer.a0(-36005991)
            cc3.b(
                valueText,
                null,
                if (valueText == "ON") ro1.g else subtitleColor,
                ti2.j(13),
                sn0.q,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131026
            )
            ai2.b(composer, mb2.f0(base, 18.0f))
            composer.p(false)
        }
        cc3.b(
            "\u203a",
            null,
            if (isPressed.value as Boolean) primaryTextColor else subtitleColor,
            ti2.j(28),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3078,
            0,
            131058
        )
        composer.p(true)
    } else {
        composer.V()
    }
    // The restart receives the resolved valueText, itemModifier and itemRole together with the
    // original changed and defaults, so defaults are re-applied the same way on restart.
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = lx2(title, subtitle, valueText, itemModifier, itemRole, onClick, changed, defaults)
    }
}

/**
 * Draws a page with a back-button header, a title and subtitle, and a scrolling body. The caller
 * may supply the scroll state, and if it does not, one is created here.
 */
fun drawDetailPageWithIcon(
    title: String,
    subtitle: String,
    backButtonStyle: lm0,
    onBack: zo0,
    scrollState: ot2?,
    headerAction: lm0?,
    content: dv,
    composer: jq0,
    changed: Int,
    defaults: Int
) {
    var pageScrollState = scrollState
    composer.b0(1521520669)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(backButtonStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    val scrollStateDefaulted = defaults and 0x10
    if (scrollStateDefaulted != 0) {
        // A defaulted scroll state marks its slot (bits 13-15) with 0x6000, so it never forces the
        // body to run.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(pageScrollState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(headerAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 1048576 else 524288)
    }
    // With seven slots the mask reaches bit 19. The body is skipped only when dirty and 0x92493
    // equals 0x92492.
    if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (scrollStateDefaulted != 0) {
            pageScrollState = null
        }
        val resolvedScrollState: ot2
        // A null or defaulted scroll state is replaced by one from pn.R. The two branches keep
        // separate group keys, so swapping between them does not reuse the other's slots.
        if (pageScrollState == null) {
            composer.a0(1892492562)
            resolvedScrollState = pn.R(composer)
            composer.p(false)
        } else {
            composer.a0(1892492097)
            composer.p(false)
            resolvedScrollState = pageScrollState
        }
        val base = oz1.b
        val pageModifier = pn.L(mb2.y(base, 1.0f), 64.0f, 30.0f)
        val columnArrangement = xq2.b
        val startAlignment = l4.z
        val pagePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val pageKey = composer.T
        val pageHash = (pageKey xor (pageKey ushr 32)).toInt()
        val pageLocals = composer.l()
        val pageMaterialized = d30.L(composer, pageModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        val setPolicy = l4.L
        cd2.r(setPolicy, composer, pagePolicy)
        val setLocals = l4.K
        cd2.r(setLocals, composer, pageLocals)
        val setHash = l4.M
        cd2.r(setHash, composer, pageHash)
        cd2.m(composer)
        val setModifier = l4.J
        cd2.r(setModifier, composer, pageMaterialized)
        val headerModifier = mb2.A(base, 1.0f)
        val verticalAlignment = l4.x
        val headerPolicy = kr2.a(xq2.a, verticalAlignment, composer, 48)
        val headerKey = composer.T
        val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
        val headerLocals = composer.l()
        val headerMaterialized = d30.L(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, headerPolicy)
        cd2.r(setLocals, composer, headerLocals)
        nj0.y(headerHash, composer, setHash, composer)
        cd2.r(setModifier, composer, headerMaterialized)
        val backLabel = ad.b("Back", "\u8fd4\u56de", composer)
        val backModifier = nl.s(base, backButtonStyle)
        val headerClick: zo0?
        if (headerAction == null) {
            composer.a0(2055449153)
            composer.p(false)
            headerClick = null
        } else {
            composer.a0(2055449154)
            // The click wrapper is rebuilt whenever headerAction compares as changed. Otherwise
            // the remembered one is kept.
            val actionChanged = composer.f(headerAction)
            var remembered = composer.P()
            if (actionChanged || remembered === aw.a) {
                remembered = sx2(headerAction, 6)
                composer.k0(remembered)
            }
            headerClick = remembered as zo0
            composer.p(false)
        }
        // Shifting by 3 and masking 0x380 passes onBack's slot (bits 10-12) as bits 7-9. For
        // example, a changed onBack (2048) becomes 256.
        val shiftedDirty = dirty shr 3
        ro1.u(
            backLabel,
            backModifier,
            false,
            false,
            false,
            true,
            null,
            null,
            headerClick,
            null,
            null,
            onBack,
            composer,
            196608,
            shiftedDirty and 0x380,
            3804
        )
        ai2.b(composer, mb2.f0(base, 20.0f))
        val titlePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val titleKey = composer.T
        val titleHash = (titleKey xor (titleKey ushr 32)).toInt()
        val titleLocals = composer.l()
        val titleMaterialized = d30.L(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, titlePolicy)
        cd2.r(setLocals, composer, titleLocals)
        nj0.y(titleHash, composer, setHash, composer)
        cd2.r(setModifier, composer, titleMaterialized)
        cc3.b(
            title,
            null,
            ro1.c,
            ti2.j(36),
            sn0.q,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30d80,
            0,
            131026
        )
        cc3.b(
            subtitle,
            null,
            ro1.d,
            ti2.j(15),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (shiftedDirty and 0xe) or 0xd80,
            0,
            131058
        )
        // These two closes end the title column and then the header row, and must stay in that
        // order before the spacer.
        composer.p(true)
        composer.p(true)
        ai2.b(composer, mb2.C(base, 24.0f))
        // Scrollable body that holds the page content
        val bodyModifier = pn.O(pn.d0(jy.o(nj0.H(mb2.A(base, 1.0f))), resolvedScrollState), 0.0f, 0.0f, 64.0f, 7)
        val bodyArrangement = id(8.0f, xf0(1))
        val contentFlags = ((dirty shr 9) and 0x1c00) or 0x30
        val bodyPolicy = dt.a(bodyArrangement, startAlignment, composer, 6)
        val bodyKey = composer.T
        val bodyHash = (bodyKey xor (bodyKey ushr 32)).toInt()
        val bodyLocals = composer.l()
        val bodyMaterialized = d30.L(composer, bodyModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, bodyPolicy)
        cd2.r(setLocals, composer, bodyLocals)
        nj0.y(bodyHash, composer, setHash, composer)
        cd2.r(setModifier, composer, bodyMaterialized)
        content.f(gt.a, composer, ((contentFlags shr 6) and 0x70) or 6)
        // These close the body column and then the outer page column.
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // The restart receives pageScrollState as resolved here, which is null when defaulted,
        // together with the original defaults, so a fresh state is obtained again through pn.R.
        endRestartGroup.d = ie(title, subtitle, backButtonStyle, onBack, pageScrollState, headerAction, content, changed, defaults)
    }
}

/**
 * Same page layout as drawDetailPageWithIcon, but without a scroll-state parameter. The body
 * always scrolls with a state from pn.R.
 */
fun drawDetailPage(
    title: String,
    subtitle: String,
    backButtonStyle: lm0,
    onBack: zo0,
    headerAction: lm0?,
    content: dv,
    composer: jq0,
    changed: Int
) {
    composer.b0(690939791)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(backButtonStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(headerAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    // Six slots here, so the mask and skip value match drawSettingItem's: 0x12493 and 0x12492.
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val base = oz1.b
        val pageModifier = pn.L(mb2.y(base, 1.0f), 64.0f, 30.0f)
        val columnArrangement = xq2.b
        val startAlignment = l4.z
        val pagePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val pageKey = composer.T
        val pageHash = (pageKey xor (pageKey ushr 32)).toInt()
        val pageLocals = composer.l()
        val pageMaterialized = d30.L(composer, pageModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        val setPolicy = l4.L
        cd2.r(setPolicy, composer, pagePolicy)
        val setLocals = l4.K
        cd2.r(setLocals, composer, pageLocals)
        val setHash = l4.M
        cd2.r(setHash, composer, pageHash)
        cd2.m(composer)
        val setModifier = l4.J
        cd2.r(setModifier, composer, pageMaterialized)
        val headerModifier = mb2.A(base, 1.0f)
        val verticalAlignment = l4.x
        val headerPolicy = kr2.a(xq2.a, verticalAlignment, composer, 48)
        val headerKey = composer.T
        val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
        val headerLocals = composer.l()
        val headerMaterialized = d30.L(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, headerPolicy)
        cd2.r(setLocals, composer, headerLocals)
        nj0.y(headerHash, composer, setHash, composer)
        cd2.r(setModifier, composer, headerMaterialized)
        val backLabel = ad.b("Back", "\u8fd4\u56de", composer)
        val backModifier = nl.s(base, backButtonStyle)
        val headerClick: zo0?
        if (headerAction == null) {
            composer.a0(-921833969)
            composer.p(false)
            headerClick = null
        } else {
            composer.a0(-921833968)
            val actionChanged = composer.f(headerAction)
            var remembered = composer.P()
            if (actionChanged || remembered === aw.a) {
                remembered = sx2(headerAction, 7)
                composer.k0(remembered)
            }
            headerClick = remembered as zo0
            composer.p(false)
        }
        val shiftedDirty = dirty shr 3
        ro1.u(
            backLabel,
            backModifier,
            false,
            false,
            false,
            true,
            null,
            null,
            headerClick,
            null,
            null,
            onBack,
            composer,
            196608,
            shiftedDirty and 0x380,
            3804
        )
        ai2.b(composer, mb2.f0(base, 20.0f))
        val titlePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val titleKey = composer.T
        val titleHash = (titleKey xor (titleKey ushr 32)).toInt()
        val titleLocals = composer.l()
        val titleMaterialized = d30.L(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, titlePolicy)
        cd2.r(setLocals, composer, titleLocals)
        nj0.y(titleHash, composer, setHash, composer)
        cd2.r(setModifier, composer, titleMaterialized)
        cc3.b(
            title,
            null,
            ro1.c,
            ti2.j(36),
            sn0.q,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30d80,
            3120,
            120786
        )
        cc3.b(
            subtitle,
            null,
            ro1.d,
            ti2.j(15),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (shiftedDirty and 0xe) or 0xd80,
            0,
            131058
        )
        composer.p(true)
        composer.p(true)
        ai2.b(composer, mb2.C(base, 22.0f))
        // Scrollable body that holds the page content
        val bodyModifier = pn.O(pn.d0(nj0.H(mb2.A(base, 1.0f)), pn.R(composer)), 0.0f, 0.0f, 48.0f, 7)
        val bodyArrangement = id(12.0f, xf0(1))
        val contentFlags = ((dirty shr 6) and 0x1c00) or 0x30
        val bodyPolicy = dt.a(bodyArrangement, startAlignment, composer, 6)
        val bodyKey = composer.T
        val bodyHash = (bodyKey xor (bodyKey ushr 32)).toInt()
        val bodyLocals = composer.l()
        val bodyMaterialized = d30.L(composer, bodyModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, bodyPolicy)
        cd2.r(setLocals, composer, bodyLocals)
        nj0.y(bodyHash, composer, setHash, composer)
        cd2.r(setModifier, composer, bodyMaterialized)
        content.f(gt.a, composer, ((contentFlags shr 6) and 0x70) or 6)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = av(title, subtitle, backButtonStyle, onBack, headerAction, content, changed)
    }
}
