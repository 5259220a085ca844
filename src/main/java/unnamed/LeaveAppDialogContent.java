/*
 * Draws a leave-the-app dialog as a column holding a title, a message, a row of tag buttons and a
 * tip. allowBackground decides both the message text and whether a Keep Playing tag appears before
 * Full Exit and Cancel. The two shapes and three color values are passed straight to those tags.
 * Each visible string goes through Messages.localized with an English text and a Chinese text.
 */
package unnamed;

public final class LeaveAppDialogContent implements pp0 {
  /**
   * When false, the Keep Playing tag is skipped and the shorter exit message is shown.
   */
  public final boolean allowBackground;
  public final lm0 keepPlayingShape;
  public final zo0 keepPlayingColors;
  public final lm0 fullExitShape;
  public final zo0 fullExitColors;
  public final zo0 cancelColors;

  public LeaveAppDialogContent(
    final boolean allowBackground_param,
    final lm0 keepPlayingShape_param,
    final zo0 keepPlayingColors_param,
    final lm0 fullExitShape_param,
    final zo0 fullExitColors_param,
    final zo0 cancelColors_param
  ) {
    super();
    this.allowBackground = allowBackground_param;
    this.keepPlayingShape = keepPlayingShape_param;
    this.keepPlayingColors =
      keepPlayingColors_param;
    this.fullExitShape = fullExitShape_param;
    this.fullExitColors =
      fullExitColors_param;
    this.cancelColors = cancelColors_param;
  }

  @Override
  public Object i(final Object arg0, final Object arg1) {
    // arg1 must be an Integer carrying the flags and arg0 a jq; any other types fail these casts
    // with ClassCastException.
    final int flags = (Integer) arg1;

    final jq composer = (jq) arg0;

    // Only the low two bits of flags are used: flags 2 gives S(0, false) and flags 3 gives S(1,
    // true). When S returns false the whole body is skipped and only V is called.
    if (composer.S(flags & 1, (flags & 3) != 2)) {
      final oz1 companion = oz1.b;

      // Each call takes the previous result, in the order mb2.f0, oi.k, xf.l, tv1.h, pn.K, so
      // reordering these lines changes which step wraps which.
      rz1 composerVar = mb2.f0(
        companion,
        (620.0f)
      );
      composerVar = oi.k(
        composerVar,
        er2.b(28.0f)
      );
      composerVar = xf.l(
        up1.c(
          (4094957341L)
        ),
        composerVar
      );

      composerVar = tv1.h(
        composerVar,
        1.0f,
        up1.b(620756991),
        er2.b(28.0f)
      );

      composerVar = pn.K(
        composerVar,
        (30.0f)
      );

      final ft column = dt.a(new id(14.0f, new xf0(1)), l4.z, composer, 6);

      final long l = composer.T;

      // Folds the 64-bit composer.T into an int by XOR of its high and low halves; for T =
      // 0x100000002 this gives 1 ^ 2 = 3.
      int t = (int) (l ^ l >>> 32);

      final od2 q = composer.l();

      final rz1 columnModifier = d30.L(
        composer,
        composerVar
      );

      composer.d0();

      if (composer.S) {
        composer.k();
      } else {
        composer.n0();
      }

      // The setters run in a fixed order, L, K, M, then cd2.m, then J, and the row below reuses
      // the same setter objects in the same order.
      final mt policySetter = l4.L;

      cd2.r(
        policySetter,
        composer,
        (Object) column
      );

      final mt localsSetter = l4.K;

      cd2.r(
        localsSetter,
        composer,
        (Object) q
      );

      final Integer valueOf = Integer.valueOf(t);

      final mt hashSetter = l4.M;

      cd2.r(
        hashSetter,
        composer,
        (Object) valueOf
      );

      cd2.m(composer);

      final mt modifierSetter = l4.J;

      cd2.r(
        modifierSetter,
        composer,
        (Object) columnModifier
      );

      String title = Messages.localized(
        "Leave Gulu Music?",
        "离开咕噜音乐？",
        composer
      );

      final sn0 sn = sn0.q;

      cc3.b(
        title,
        null,
        MusicPlayerUiKt.primaryTextColor,
        ti2.j(30),
        sn,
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
        200064,
        0,
        131026
      );

      String message;

      // Each branch calls a0 with its own key and ends with p(false), so both paths make matching
      // calls around the text they pick.
      if (this.allowBackground) {
        composer.a0(-1883418352);

        message = Messages.localized(
          "Keep music playing in the background, or stop playback and fully exit. Your last song and position are remembered either way.",
          "可以保留后台播放，也可以停止播放并彻底退出。无论哪种方式，最后歌曲和播放位置都会记住。",
          composer
        );

        composer.p(false);
      } else {
        composer.a0(-1883410514);

        message = Messages.localized(
          "Exit the app? Your last remembered playback state will be kept for next time.",
          "要退出应用吗？下次打开仍会保留最后记忆的播放状态。",
          composer
        );

        composer.p(false);
      }

      cc3.b(
        message,
        null,
        MusicPlayerUiKt.subtitleColor,
        ti2.j(16),
        null,
        0L,
        null,
        ti2.j(22),
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0xd80,
        0x06,
        130034
      );

      final lr2 row = kr2.a(
        new id(
          12.0f,
          new xf0(1)
        ),
        l4.w,
        composer,
        6
      );

      // Read again from composer.T and folded the same way as t above.
      final long nr3 = composer.T;

      int mask2 = (int)
        (
          nr3 ^ nr3 >>> 32
        );

      final od2 q2 = composer.l();
      // The row gets the plain companion modifier rather than the styled column modifier.
      final rz1 companion3 = d30.L(composer, companion);
      composer.d0();

      if (composer.S) {
        composer.k();
      } else {
        composer.n0();
      }

      cd2.r(
        policySetter,
        composer,
        (Object) row
      );

      cd2.r(
        localsSetter,
        composer,
        (Object) q2
      );

      cd2.r(
        hashSetter,
        composer,
        (Object) Integer.valueOf(mask2)
      );

      cd2.m(composer);
      cd2.r(modifierSetter, composer, (Object) companion3);

      if (this.allowBackground) {
        composer.a0(522195588);

        MusicPlayerUiKt.drawTag(
          Messages.localized("Keep Playing",
            "保留后台",
            composer),
          nl.s(
            companion,
            this.keepPlayingShape
          ),
          true,
          false,
          false,
          false,
          null,
          null,
          null,
          null,
          null,
          this.keepPlayingColors,
          composer,
          384,
          0,
          4088
        );

        composer.p(false);
      } else {
        // This branch makes the same a0 and p(false) pair as the one above without drawing a tag.
        composer.a0(522462343);
        composer.p(false);
      }

      MusicPlayerUiKt.drawTag(
        Messages.localized(
          "Full Exit",
          "彻底退出",
          composer
        ),
        nl.s(
          companion,
          this.fullExitShape
        ),
        false,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        this.fullExitColors,
        composer,
        0,
        0,
        4092
      );

      // Cancel passes null where the other two tags pass a modifier built from their shape.
      MusicPlayerUiKt.drawTag(
        Messages.localized(
          "Cancel",
          "取消",
          composer
        ),
        null,
        false,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        this.cancelColors,
        composer,
        0,
        0,
        4094
      );

      // Matches the row's d0 call above; the final p(true) after the tip matches the column's d0.
      composer.p(true);
      String tip = Messages.localized(
        "Tip: press BACK again to leave quickly.",
        "提示：再次按返回键可快速离开。",
        composer
      );

      final long tipColor = up1.c(4286942103L);
      final long tipSize = ti2.i(12.5D);

      cc3.b(
        tip,
        null,
        tipColor,
        tipSize,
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
        3456,
        0,
        131058
      );

      composer.p(true);
    } else {
      composer.V();
    }

    // zh3.a is returned on both the drawn path and the skipped path.
    return (zh3.a);
  }
}
