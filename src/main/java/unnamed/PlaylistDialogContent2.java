/*
 * Renders three different Compose panels from one lambda class: a playback queue with per-song
 * actions, a five-item more-actions menu, and a form for adding a URL source. Each constructor
 * stores its arguments into the same eleven shared fields under a different layout and fixes
 * classId. Method i then switches on classId, casts the fields back to the types that layout uses,
 * and emits the panel through the composer passed in. Every panel follows one pattern: it opens
 * layout groups, applies measure policy, local map, compound key and modifier in a fixed order,
 * and closes each group before returning zh3.a. Click and focus lambdas are held in composer slots
 * and rebuilt only when the aw.a marker is read or a tracked input changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Composable lambda group: classId 0 draws the queue panel, 1 the more-actions menu, 2 the add-URL dialog.
public final class PlaylistDialogContent2 implements pp0 {
   /**
    * Selects the branch taken by i: 0 is the queue panel, 1 is renderActionMenu, and any other
    * value goes to the URL form. The three constructors are the only writers and set 0, 1 and 2.
    */
   public final int classId;
   /**
    * Typed lm0 in every layout. It is the close button's requester for classId 0, the playlist
    * item's requester for 1 and the save button's requester for 2. Each use reads the field
    * directly rather than through a local copied before the switch.
    */
   public final lm0 onEdit;
   /**
    * Holds onPlay (0), the AudioQuality shown in the menu (1) or the onSaved callback (2). Being
    * Object, it serves all three layouts, so every read must cast to the type of the active
    * layout.
    */
   public final Object state;
   /**
    * Holds playRequester (0), lyricsRequester (1) or the testing state holder (2).
    */
   public final Object onAction;
   /**
    * Holds onMoveUp (0), switchSourceRequester (1) or the k10 scope (2).
    */
   public final Object onSwitch;
   /**
    * Holds onPlayNext (0), onQuality (1) or the statusMessage state holder (2).
    */
   public final Object detail;
   /**
    * Holds onRemove (0), stopRequester (1) or the Language (2).
    */
   public final Object onMove;
   /**
    * Holds listRequester (0), qualityRequester (1) or the showScanner state holder (2).
    */
   public final Object subtitle;
   /**
    * Holds onMoveDown (0), onSwitchSource (1) or the UrlSourceStore (2).
    */
   public final Object titleText;
   /**
    * Typed zo0 in every layout: onClose (0), onPlaylist (1) or onCancel (2). It is always handed
    * straight to a button or menu item as its click handler.
    */
   public final zo0 label;
   /**
    * Holds the MediaTransition queue (0), onLyrics (1) or the url state holder (2).
    */
   public final Object onClick;
   /**
    * Holds selectedIndex (0), onStopClick (1) or the displayName state holder (2).
    */
   public final Object onStop;

   /**
    * Queue-panel layout for classId 0. The queue feeds the item list, the count text and the
    * enabled flags, and selectedIndex is captured by every action lambda. The three requesters
    * attach to the close button, the play button and the list.
    */
   public PlaylistDialogContent2(MediaTransition queue, bp0 onPlay, lm0 closeRequester, zo0 onClose, w22 selectedIndex, lm0 playRequester, bp0 onPlayNext, bp0 onMoveUp, bp0 onMoveDown, bp0 onRemove, lm0 listRequester) {
      this.classId = 0;
      this.onClick = queue;
      this.state = onPlay;
      this.onEdit = closeRequester;
      this.label = onClose;
      this.onStop = selectedIndex;
      this.onAction = playRequester;
      this.detail = onPlayNext;
      this.onSwitch = onMoveUp;
      this.titleText = onMoveDown;
      this.onMove = onRemove;
      this.subtitle = listRequester;
   }

   /**
    * Action-menu layout for classId 1. Each of the five items gets a requester and a click
    * callback. The requesters are also handed to the focus lambdas of neighbouring items in
    * renderActionMenu, so all five must belong to the same menu.
    */
   public PlaylistDialogContent2(lm0 playlistRequester, zo0 onPlaylist, lm0 lyricsRequester, zo0 onLyrics, AudioQuality quality, lm0 qualityRequester, zo0 onQuality, lm0 switchSourceRequester, zo0 onSwitchSource, lm0 stopRequester, zo0 onStopClick) {
      this.classId = 1;
      this.onEdit = playlistRequester;
      this.label = onPlaylist;
      this.onAction = lyricsRequester;
      this.onClick = onLyrics;
      this.state = quality;
      this.subtitle = qualityRequester;
      this.detail = onQuality;
      this.onSwitch = switchSourceRequester;
      this.titleText = onSwitchSource;
      this.onMove = stopRequester;
      this.onStop = onStopClick;
   }

   /**
    * URL-form layout for classId 2. displayName, url, statusMessage, testing and showScanner are
    * state holders that the form reads with getValue and passes to its lambdas. scope, store and
    * language go only to the test-and-save lambda.
    */
   public PlaylistDialogContent2(w22 displayName, w22 url, w22 statusMessage, lm0 saveRequester, k10 scope, UrlSourceStore store, Language language, bp0 onSaved, zo0 onCancel, w22 testing, w22 showScanner) {
      this.classId = 2;
      this.onStop = displayName;
      this.onClick = url;
      this.detail = statusMessage;
      this.onEdit = saveRequester;
      this.onSwitch = scope;
      this.titleText = store;
      this.onMove = language;
      this.state = onSaved;
      this.label = onCancel;
      this.onAction = testing;
      this.subtitle = showScanner;
   }

   /**
    * Draws the classId 1 menu: a heading, then one row of five items in the order playlist,
    * lyrics, quality, switch source, stop. It casts the fields by the classId 1 layout and is
    * reached only through case 1 of i. It returns zh3.a whether or not the body ran.
    */
   private final Object renderActionMenu(Object composerObject, Object changedObject) {
      lm0 lyricsRequester = (lm0)this.onAction;
      zo0 onLyrics = (zo0)this.onClick;
      AudioQuality quality = (AudioQuality)this.state;
      lm0 qualityRequester = (lm0)this.subtitle;
      zo0 onQuality = (zo0)this.detail;
      lm0 switchSourceRequester = (lm0)this.onSwitch;
      zo0 onSwitchSource = (zo0)this.titleText;
      lm0 stopRequester = (lm0)this.onMove;
      zo0 onStopClick = (zo0)this.onStop;
      jq0 composer = (jq0)composerObject;
      int changed = (Integer)changedObject;
      // The body runs only when composer.S returns true, and V is called otherwise. The second
      // argument is false exactly when the low two bits of changed equal 2. For example, changed 6
      // (binary 110) gives false and changed 7 gives true.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         oz1 modifier = oz1.b;
         rz1 clipped = oi.k(mb2.f0(modifier, 760.0F), er2.b(30.0F));
         rz1 panelModifier = pn.L(tv1.h(xf.l(up1.c(4027979805L), clipped), 1.0F, up1.b(805306367), er2.b(30.0F)), 30.0F, 26.0F);
         bk centerAlignment = l4.A;
         ft columnPolicy = dt.a(new id(18.0F, new xf0(1)), centerAlignment, composer, 54);
         long keyHash = composer.T;
         // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
         // example, a value with high half 1 and low half 2 yields 3.
         int compoundKey = (int)(keyHash ^ keyHash >>> 32);
         // The key from T, the local map and the materialized modifier are all taken before d0
         // opens the group. Every nested group in this class repeats the same read-then-open
         // order.
         od2 localMap = composer.l();
         rz1 materialized = d30.L(composer, panelModifier);
         composer.d0();
         // Right after d0, each group in this class checks composer.S, calling k when it is true
         // and n0 otherwise, before any setter runs.
         if (composer.S) {
            composer.k();
         } else {
            composer.n0();
         }

         // The setters run in a fixed order: measure policy, local map, compound key, then
         // modifier, with cd2.m between the key and the modifier. Nested groups keep this order
         // but replace the boxed key, its setter and cd2.m with one nj0.y call.
         mt setMeasurePolicy = l4.L;
         cd2.r(setMeasurePolicy, composer, columnPolicy);
         mt setLocalMap = l4.K;
         cd2.r(setLocalMap, composer, localMap);
         Integer compoundKeyBoxed = compoundKey;
         mt setCompoundKey = l4.M;
         cd2.r(setCompoundKey, composer, compoundKeyBoxed);
         cd2.m(composer);
         mt setModifier = l4.J;
         cd2.r(setModifier, composer, materialized);
         // Panel heading in textPrimary at size 22, placed in the column ahead of the row of
         // items.
         cc3.b(Messages.localized("More actions", "\u66f4\u591a\u64cd\u4f5c", composer), null, MusicPlayerUiKt.textPrimary, ti2.j(22), sn0.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         // The items row fills the width. Its policy, key, local map and modifier are computed
         // fresh, while the four setter objects from the column are reused.
         rz1 rowModifier = jy.o(mb2.A(modifier, 1.0F));
         lr2 rowPolicy = kr2.a(xq2.d, l4.w, composer, 54);
         long rowKeyHash = composer.T;
         int rowCompoundKey = (int)(rowKeyHash ^ rowKeyHash >>> 32);
         od2 rowLocalMap = composer.l();
         rz1 rowMaterialized = d30.L(composer, rowModifier);
         composer.d0();
         if (composer.S) {
            composer.k();
         } else {
            composer.n0();
         }

         cd2.r(setMeasurePolicy, composer, rowPolicy);
         cd2.r(setLocalMap, composer, rowLocalMap);
         nj0.y(rowCompoundKey, composer, setCompoundKey, composer);
         cd2.r(setModifier, composer, rowMaterialized);
         // Icon vectors are built once and cached in static fields.
         ox0 playlistAddIcon = oh2.a;
         // A null static field means the vector has not been built yet. Once built, the ox0 is
         // stored back, so later compositions and every instance of this class reuse the same
         // icon.
         if (playlistAddIcon == null) {
            nx0 builder = new nx0("Rounded.PlaylistAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pj3.a;
            v23 fill = new v23(ps.b);
            sq1 path = new sq1(27);
            path.s(13.0F, 10.0F);
            path.q(3.0F, 10.0F);
            path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.E(0.45F, 1.0F, 1.0F, 1.0F);
            path.n(10.0F);
            path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.E(-0.45F, -1.0F, -1.0F, -1.0F);
            path.close();
            path.s(13.0F, 6.0F);
            path.q(3.0F, 6.0F);
            path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.E(0.45F, 1.0F, 1.0F, 1.0F);
            path.n(10.0F);
            path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.E(-0.45F, -1.0F, -1.0F, -1.0F);
            path.close();
            path.s(18.0F, 14.0F);
            path.N(-3.0F);
            path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.E(-1.0F, 0.45F, -1.0F, 1.0F);
            path.N(3.0F);
            path.n(-3.0F);
            path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.E(0.45F, 1.0F, 1.0F, 1.0F);
            path.n(3.0F);
            path.N(3.0F);
            path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.E(1.0F, -0.45F, 1.0F, -1.0F);
            path.N(-3.0F);
            path.n(3.0F);
            path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.E(-0.45F, -1.0F, -1.0F, -1.0F);
            path.n(-3.0F);
            path.close();
            path.s(3.0F, 16.0F);
            path.n(6.0F);
            path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.E(-0.45F, -1.0F, -1.0F, -1.0F);
            path.q(3.0F, 14.0F);
            path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.E(0.45F, 1.0F, 1.0F, 1.0F);
            path.close();
            // Hands the accumulated path nodes and the fill to the builder; b() then produces the
            // ox0 that is cached.
            nx0.a(builder, (ArrayList)path.n, fill);
            playlistAddIcon = builder.b();
            oh2.a = playlistAddIcon;
         }

         // Every visible string goes through Messages.localized with an English text, a
         // second-language text and the composer.
         String playlistLabel = Messages.localized("Playlist", "\u52a0\u5165\u6b4c\u5355", composer);
         Object playlistFocus = composer.P();
         Object empty = aw.a;
         // The first item's focus lambda names only one neighbour, the lyrics item. It is stored
         // through k0 the first time the slot read from P holds aw.a, and reused afterwards with
         // no change check.
         if (playlistFocus == empty) {
            playlistFocus = new FocusNeighborLambda(lyricsRequester, 1);
            composer.k0(playlistFocus);
         }

         // oi.t attaches the focus lambda to the plain modifier. The item's own requester is
         // passed separately to actionMenuItem.
         rz1 playlistModifier = oi.t(modifier, (bp0)playlistFocus);
         // The playlist requester is kept in a local because the lyrics item's focus lambda below
         // needs it as its earlier neighbour.
         lm0 playlistRequester = this.onEdit;
         MusicPlayerUiKt.actionMenuItem(playlistAddIcon, playlistLabel, playlistRequester, playlistModifier, this.label, composer, 384);
         ox0 musicNoteIcon = u11.s;
         if (musicNoteIcon == null) {
            nx0 builder = new nx0("Rounded.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pj3.a;
            v23 fill = new v23(ps.b);
            sq1 path = new sq1(27);
            // nodes aliases path.n, so the zc2 node further down can be added between path calls
            // into the same list that is later passed to nx0.a.
            ArrayList nodes = (ArrayList)path.n;
            path.s(12.0F, 5.0F);
            path.N(8.55F);
            path.f(-0.94F, -0.54F, -2.1F, -0.75F, -3.33F, -0.32F);
            path.f(-1.34F, 0.48F, -2.37F, 1.67F, -2.61F, 3.07F);
            path.f(-0.46F, 2.74F, 1.86F, 5.08F, 4.59F, 4.65F);
            path.f(1.96F, -0.31F, 3.35F, -2.11F, 3.35F, -4.1F);
            nodes.add(new zc2(7.0F));
            path.n(2.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.E(-0.9F, -2.0F, -2.0F, -2.0F);
            path.n(-2.0F);
            path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.close();
            nx0.a(builder, nodes, fill);
            musicNoteIcon = builder.b();
            u11.s = musicNoteIcon;
         }

         String lyricsLabel = Messages.localized("Lyrics", "\u5b8c\u6574\u6b4c\u8bcd", composer);
         Object lyricsFocus = composer.P();
         if (lyricsFocus == empty) {
            // Lyrics is second, so its focus lambda gets both neighbours: playlist before it and
            // quality after it.
            lyricsFocus = new FocusNeighborsLambda(playlistRequester, qualityRequester, 2);
            composer.k0(lyricsFocus);
         }

         MusicPlayerUiKt.actionMenuItem(musicNoteIcon, lyricsLabel, lyricsRequester, oi.t(modifier, (bp0)lyricsFocus), onLyrics, composer, 384);
         ox0 highQualityIcon = pn.h;
         if (highQualityIcon == null) {
            nx0 builder = new nx0("Rounded.HighQuality", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pj3.a;
            v23 fill = new v23(ps.b);
            sq1 path = new sq1(27);
            ArrayList nodes = (ArrayList)path.n;
            path.s(19.0F, 4.0F);
            path.q(5.0F, 4.0F);
            path.f(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.N(12.0F);
            path.f(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.n(14.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.q(21.0F, 6.0F);
            path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.s(10.25F, 15.0F);
            path.f(-0.41F, 0.0F, -0.75F, -0.34F, -0.75F, -0.75F);
            path.q(9.5F, 13.0F);
            path.n(-2.0F);
            path.N(1.25F);
            path.f(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
            nodes.add(new oc2(6.0F, 14.66F, 6.0F, 14.25F));
            path.N(-4.5F);
            path.f(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
            path.E(0.75F, 0.34F, 0.75F, 0.75F);
            path.N(1.75F);
            path.n(2.0F);
            path.q(9.5F, 9.75F);
            path.f(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
            path.E(0.75F, 0.34F, 0.75F, 0.75F);
            path.N(4.5F);
            path.f(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
            path.close();
            path.s(18.0F, 14.0F);
            path.f(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.n(-0.75F);
            path.N(0.75F);
            path.f(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
            path.E(-0.75F, -0.34F, -0.75F, -0.75F);
            path.q(14.75F, 15.0F);
            path.q(14.0F, 15.0F);
            path.f(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.N(-4.0F);
            path.f(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.n(3.0F);
            path.f(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.N(4.0F);
            path.close();
            path.s(14.5F, 13.5F);
            path.n(2.0F);
            path.N(-3.0F);
            path.n(-2.0F);
            path.N(3.0F);
            path.close();
            nx0.a(builder, nodes, fill);
            highQualityIcon = builder.b();
            pn.h = highQualityIcon;
         }

         // The item text is built by nj0.u from the localized word, a middle-dot separator and
         // qualityLabel for the current quality. Because quality is read on every composition, the
         // text follows the stored value.
         String qualityText = nj0.u(Messages.localized("Quality", "\u97f3\u8d28", composer), " \u00b7 ", MusicPlayerUiKt.qualityLabel(quality, composer));
         Object qualityFocus = composer.P();
         if (qualityFocus == empty) {
            // Third item: its neighbours are lyrics and switch source.
            qualityFocus = new FocusNeighborsLambda(lyricsRequester, switchSourceRequester, 3);
            composer.k0(qualityFocus);
         }

         MusicPlayerUiKt.actionMenuItem(highQualityIcon, qualityText, qualityRequester, oi.t(modifier, (bp0)qualityFocus), onQuality, composer, 384);
         ox0 swapIcon = th2.b;
         if (swapIcon == null) {
            nx0 builder = new nx0("Rounded.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pj3.a;
            v23 fill = new v23(ps.b);
            sq1 path = new sq1(27);
            path.s(6.14F, 11.86F);
            path.r(-2.78F, 2.79F);
            path.f(-0.19F, 0.2F, -0.19F, 0.51F, 0.0F, 0.71F);
            path.r(2.78F, 2.79F);
            path.f(0.31F, 0.32F, 0.85F, 0.09F, 0.85F, -0.35F);
            path.q(6.99F, 16.0F);
            path.q(13.0F, 16.0F);
            path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.E(-0.45F, -1.0F, -1.0F, -1.0F);
            path.q(6.99F, 14.0F);
            path.N(-1.79F);
            path.f(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
            path.close();
            path.s(20.65F, 8.65F);
            path.r(-2.78F, -2.79F);
            path.f(-0.31F, -0.32F, -0.85F, -0.09F, -0.85F, 0.35F);
            path.q(17.02F, 8.0F);
            path.q(11.0F, 8.0F);
            path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.E(0.45F, 1.0F, 1.0F, 1.0F);
            path.n(6.01F);
            path.N(1.79F);
            path.f(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
            path.r(2.78F, -2.79F);
            path.f(0.2F, -0.19F, 0.2F, -0.51F, 0.01F, -0.7F);
            path.close();
            nx0.a(builder, (ArrayList)path.n, fill);
            swapIcon = builder.b();
            th2.b = swapIcon;
         }

         String switchSourceLabel = Messages.localized("Switch source", "\u6362\u6e90", composer);
         Object switchSourceFocus = composer.P();
         if (switchSourceFocus == empty) {
            // Fourth item: its neighbours are quality and stop.
            switchSourceFocus = new FocusNeighborsLambda(qualityRequester, stopRequester, 4);
            composer.k0(switchSourceFocus);
         }

         MusicPlayerUiKt.actionMenuItem(swapIcon, switchSourceLabel, switchSourceRequester, oi.t(modifier, (bp0)switchSourceFocus), onSwitchSource, composer, 384);
         ox0 stopIcon = cd2.b;
         if (stopIcon == null) {
            nx0 builder = new nx0("Rounded.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pj3.a;
            v23 fill = new v23(ps.b);
            // This is the only vector here whose nodes are built as a plain list of node objects
            // rather than through an sq1 path. The list is created with capacity 32.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new mc2(8.0F, 6.0F));
            nodes.add(new sc2(8.0F));
            nodes.add(new rc2(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F));
            nodes.add(new yc2(8.0F));
            nodes.add(new rc2(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F));
            nodes.add(new kc2(8.0F));
            nodes.add(new rc2(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F));
            nodes.add(new zc2(8.0F));
            nodes.add(new rc2(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F));
            nodes.add(ic2.c);
            nx0.a(builder, nodes, fill);
            stopIcon = builder.b();
            cd2.b = stopIcon;
         }

         String stopLabel = Messages.localized("Stop", "\u505c\u6b62", composer);
         Object stopFocus = composer.P();
         if (stopFocus == empty) {
            // The last item has one neighbour, switch source, just as the first item has only
            // lyrics.
            stopFocus = new FocusNeighborLambda(switchSourceRequester, 2);
            composer.k0(stopFocus);
         }

         MusicPlayerUiKt.actionMenuItem(stopIcon, stopLabel, stopRequester, oi.t(modifier, (bp0)stopFocus), onStopClick, composer, 384);
         // These two p(true) calls match the two d0 groups opened above: the row first, then the
         // panel column.
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      return zh3.a;
   }

   /**
    * Entry point through pp0. Every field is copied to a local before the switch, so each branch
    * can cast the same locals to its own layout. Case 1 delegates to renderActionMenu, the default
    * branch serves classId 2, and every path returns zh3.a.
    */
   @Override
   public final Object i(Object composerObject, Object changedObject) {
      int classId = this.classId;
      zh3 unit = zh3.a;
      oz1 modifier = oz1.b;
      Object empty = aw.a;
      Object subtitle = this.subtitle;
      Object onAction = this.onAction;
      Object state = this.state;
      Object onMove = this.onMove;
      Object titleText = this.titleText;
      Object onSwitch = this.onSwitch;
      Object detail = this.detail;
      Object onClick = this.onClick;
      Object onStop = this.onStop;
      switch(classId) {
      // Queue panel. An outer box holds a column with a header row (title, count and close button)
      // and a spacer. Below that comes either an empty-queue message or the action row, the hint
      // and the list.
      case 0: {
         MediaTransition queue = (MediaTransition)onClick;
         bp0 onPlay = (bp0)state;
         w22 selectedIndex = (w22)onStop;
         lm0 playRequester = (lm0)onAction;
         bp0 onPlayNext = (bp0)detail;
         bp0 onMoveUp = (bp0)onSwitch;
         bp0 onMoveDown = (bp0)titleText;
         bp0 onRemove = (bp0)onMove;
         lm0 listRequester = (lm0)subtitle;
         jq0 composer = (jq0)composerObject;
         int changed = (Integer)changedObject;
         if (composer.S(changed & 1, (changed & 3) != 2)) {
            rz1 fillWidth = mb2.y(modifier, 1.0F);
            rz1 boxModifier = pn.L(xf.l(up1.c(4110878732L), fillWidth), 92.0F, 42.0F);
            hq1 boxPolicy = vl.c(l4.n, false);
            long keyHash = composer.T;
            od2 localMap = composer.l();
            rz1 materialized = d30.L(composer, boxModifier);
            composer.d0();
            // Here the key is folded after d0 rather than before it. keyHash was already read from
            // T before d0, so the value does not change.
            int compoundKey = (int)(keyHash ^ keyHash >>> 32);
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }

            mt setMeasurePolicy = l4.L;
            cd2.r(setMeasurePolicy, composer, boxPolicy);
            mt setLocalMap = l4.K;
            cd2.r(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            mt setCompoundKey = l4.M;
            cd2.r(setCompoundKey, composer, compoundKeyBoxed);
            cd2.m(composer);
            mt setModifier = l4.J;
            cd2.r(setModifier, composer, materialized);
            rz1 columnWidth = mb2.y(modifier, 1.0F);
            dd topArrangement = xq2.b;
            bk startAlignment = l4.z;
            // The arrangement xq2.b and alignment l4.z stay in locals because the title column
            // below reuses both.
            ft columnPolicy = dt.a(topArrangement, startAlignment, composer, 0);
            long columnKeyHash = composer.T;
            int columnKey = (int)(columnKeyHash ^ columnKeyHash >>> 32);
            od2 columnLocalMap = composer.l();
            rz1 columnMaterialized = d30.L(composer, columnWidth);
            composer.d0();
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }

            cd2.r(setMeasurePolicy, composer, columnPolicy);
            cd2.r(setLocalMap, composer, columnLocalMap);
            nj0.y(columnKey, composer, setCompoundKey, composer);
            cd2.r(setModifier, composer, columnMaterialized);
            rz1 headerWidth = mb2.A(modifier, 1.0F);
            dd spaceBetween = xq2.e;
            ck centerVertically = l4.x;
            // The header row holds two children, the title column and the close button, laid out
            // with the arrangement held in spaceBetween and l4.x alignment.
            lr2 headerPolicy = kr2.a(spaceBetween, centerVertically, composer, 54);
            long headerKeyHash = composer.T;
            int headerKey = (int)(headerKeyHash ^ headerKeyHash >>> 32);
            od2 headerLocalMap = composer.l();
            rz1 headerMaterialized = d30.L(composer, headerWidth);
            composer.d0();
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }

            cd2.r(setMeasurePolicy, composer, headerPolicy);
            cd2.r(setLocalMap, composer, headerLocalMap);
            nj0.y(headerKey, composer, setCompoundKey, composer);
            cd2.r(setModifier, composer, headerMaterialized);
            ft titlePolicy = dt.a(topArrangement, startAlignment, composer, 0);
            long titleKeyHash = composer.T;
            int titleKey = (int)(titleKeyHash ^ titleKeyHash >>> 32);
            od2 titleLocalMap = composer.l();
            rz1 titleMaterialized = d30.L(composer, modifier);
            composer.d0();
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }

            cd2.r(setMeasurePolicy, composer, titlePolicy);
            cd2.r(setLocalMap, composer, titleLocalMap);
            nj0.y(titleKey, composer, setCompoundKey, composer);
            cd2.r(setModifier, composer, titleMaterialized);
            cc3.b(Messages.localized("QUEUE", "\u64ad\u653e\u961f\u5217", composer), null, MusicPlayerUiKt.textPrimary, ti2.j(24), sn0.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Queue fields are read once per composition. items drives the count text, the empty
            // check and the enabled flags; currentIndex feeds only the play-next flag;
            // logicalQueue feeds the flags and the hint.
            List items = queue.items;
            int currentIndex = queue.currentIndex;
            boolean logicalQueue = queue.logicalQueue;
            if (!items.isEmpty()) {
               // Both branches bracket their content with a0 and p(false), each with its own
               // constant, even though the empty branch draws nothing.
               composer.a0(284202283);
               // The count is 1-based: with the selection at index 2 in a five-item queue, the
               // English text is "3 of 5" and the other is "3 / 5". The English text goes through
               // selectedIndexOf, while the other reads selectedIndex.getValue() directly.
               cc3.b(Messages.localized(MusicPlayerUiKt.selectedIndexOf(selectedIndex) + 1 + " of " + items.size(), ((Number)selectedIndex.getValue()).intValue() + 1 + " / " + items.size(), composer), null, MusicPlayerUiKt.textSecondary, ti2.j(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               composer.p(false);
            } else {
               composer.a0(284510764);
               composer.p(false);
            }

            // Closes the title column. The p(true) after the close button then closes the header
            // row.
            composer.p(true);
            String closeLabel = Messages.localized("Close", "\u5173\u95ed", composer);
            lm0 closeRequester = this.onEdit;
            // The close button gets closeRequester through nl.s and uses the label field (onClose)
            // as its click handler.
            MusicPlayerUiKt.tvButton(closeLabel, nl.s(modifier, closeRequester), false, false, false, true, null, null, null, null, null, this.label, composer, 196608, 0, 4060);
            composer.p(true);
            ai2.b(composer, mb2.C(modifier, 16.0F));
            // An empty queue shows only a message. The action row, hint and list are drawn only
            // when items is non-empty, so the selection-dependent flags below never see an empty
            // list.
            if (items.isEmpty()) {
               composer.a0(19743747);
               cc3.b(Messages.localized("Queue is empty", "\u961f\u5217\u4e3a\u7a7a", composer), null, MusicPlayerUiKt.textSecondary, ti2.j(20), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               composer.p(false);
            } else {
               composer.a0(19998846);
               rz1 actionsModifier = jy.o(mb2.A(modifier, 1.0F));
               lr2 actionsPolicy = kr2.a(new id(10.0F, new xf0(1)), centerVertically, composer, 54);
               long actionsKeyHash = composer.T;
               int actionsKey = (int)(actionsKeyHash ^ actionsKeyHash >>> 32);
               od2 actionsLocalMap = composer.l();
               rz1 actionsMaterialized = d30.L(composer, actionsModifier);
               composer.d0();
               if (composer.S) {
                  composer.k();
               } else {
                  composer.n0();
               }

               cd2.r(setMeasurePolicy, composer, actionsPolicy);
               cd2.r(setLocalMap, composer, actionsLocalMap);
               nj0.y(actionsKey, composer, setCompoundKey, composer);
               cd2.r(setModifier, composer, actionsMaterialized);
               String playLabel = Messages.localized("Play", "\u64ad\u653e", composer);
               rz1 playModifier = nl.s(modifier, playRequester);
               // Each button's click lambda is kept in the composer slot. It is rebuilt when
               // composer.f reports a changed callback or the slot holds aw.a. The lambdas receive
               // the selectedIndex holder rather than a fixed index.
               boolean playChanged = composer.f(onPlay);
               Object onPlayClick = composer.P();
               if (playChanged || onPlayClick == empty) {
                  onPlayClick = new IndexActionLambda(onPlay, selectedIndex, 4);
                  composer.k0(onPlayClick);
               }

               MusicPlayerUiKt.tvButton(playLabel, playModifier, false, false, false, true, null, null, null, null, null, (zo0)onPlayClick, composer, 196608, 0, 4060);
               String playNextLabel = Messages.localized("Play Next", "\u4e0b\u4e00\u9996\u64ad\u653e", composer);
               // Disabled for the current song and the one already queued right after it.
               boolean playNextEnabled = !logicalQueue && MusicPlayerUiKt.selectedIndexOf(selectedIndex) != currentIndex && ((Number)selectedIndex.getValue()).intValue() != currentIndex + 1;
               boolean playNextChanged = composer.f(onPlayNext);
               Object onPlayNextClick = composer.P();
               if (playNextChanged || onPlayNextClick == empty) {
                  onPlayNextClick = new IndexActionLambda(onPlayNext, selectedIndex, 5);
                  composer.k0(onPlayNextClick);
               }

               MusicPlayerUiKt.tvButton(playNextLabel, null, false, playNextEnabled, false, true, null, null, null, null, null, (zo0)onPlayNextClick, composer, 196608, 0, 4054);
               String moveUpLabel = Messages.localized("Move Up", "\u4e0a\u79fb", composer);
               // When logicalQueue is true, play next, move up, move down and remove are all
               // disabled. Move up needs a selection above index 0.
               boolean moveUpEnabled = !logicalQueue && MusicPlayerUiKt.selectedIndexOf(selectedIndex) > 0;
               boolean moveUpChanged = composer.f(onMoveUp);
               Object onMoveUpClick = composer.P();
               if (moveUpChanged || onMoveUpClick == empty) {
                  onMoveUpClick = new IndexActionLambda(onMoveUp, selectedIndex, 6);
                  composer.k0(onMoveUpClick);
               }

               MusicPlayerUiKt.tvButton(moveUpLabel, null, false, moveUpEnabled, false, true, null, null, null, null, null, (zo0)onMoveUpClick, composer, 196608, 0, 4054);
               String moveDownLabel = Messages.localized("Move Down", "\u4e0b\u79fb", composer);
               // Move down needs a selection before the last item. For example, with five items,
               // indexes 0 to 3 enable it and index 4 does not.
               boolean moveDownEnabled = !logicalQueue && MusicPlayerUiKt.selectedIndexOf(selectedIndex) < items.size() - 1;
               // Only move down also captures the queue, so its lambda is rebuilt when composer.h
               // sees a different queue as well as when onMoveDown changes. The non-short-circuit
               // | ensures both checks always run.
               boolean moveDownChanged = composer.f(onMoveDown) | composer.h(queue);
               Object onMoveDownClick = composer.P();
               if (moveDownChanged || onMoveDownClick == empty) {
                  onMoveDownClick = new QueueIndexActionLambda(onMoveDown, queue, selectedIndex, 14);
                  composer.k0(onMoveDownClick);
               }

               MusicPlayerUiKt.tvButton(moveDownLabel, null, false, moveDownEnabled, false, true, null, null, null, null, null, (zo0)onMoveDownClick, composer, 196608, 0, 4054);
               String removeLabel = Messages.localized("Remove", "\u79fb\u9664", composer);
               // Inside this branch items is never empty, so this flag reduces to !logicalQueue.
               boolean removeEnabled = !logicalQueue && !items.isEmpty();
               boolean removeChanged = composer.f(onRemove);
               Object onRemoveClick = composer.P();
               if (removeChanged || onRemoveClick == empty) {
                  onRemoveClick = new IndexActionLambda(onRemove, selectedIndex, 2);
                  composer.k0(onRemoveClick);
               }

               // Remove is the only queue button that passes true in the fifth position.
               MusicPlayerUiKt.tvButton(removeLabel, null, false, removeEnabled, true, true, null, null, null, null, null, (zo0)onRemoveClick, composer, 221184, 0, 4038);
               // Closes the action row before the hint and the list.
               composer.p(true);
               ai2.b(composer, mb2.C(modifier, 14.0F));
               String hint;
               // The hint depends on logicalQueue. The locked version says editing stays locked to
               // protect source order; the other lists the OK and right-arrow shortcuts.
               if (logicalQueue) {
                  composer.a0(22280725);
                  hint = Messages.localized("\u2191/\u2193 choose \u00b7 Play resolves that song on demand \u00b7 logical queue editing stays locked to protect source order", "\u2191/\u2193 \u9009\u62e9 \u00b7 \u64ad\u653e\u65f6\u6309\u9700\u89e3\u6790\u8be5\u6b4c\u66f2 \u00b7 \u4e3a\u4fdd\u62a4\u903b\u8f91\u97f3\u6e90\u987a\u5e8f\uff0c\u903b\u8f91\u961f\u5217\u6682\u4e0d\u652f\u6301\u91cd\u6392/\u79fb\u9664", composer);
                  composer.p(false);
               } else {
                  composer.a0(22598599);
                  hint = Messages.localized("\u2191/\u2193 choose \u00b7 OK plays \u00b7 \u2192 opens queue actions", "\u2191/\u2193 \u9009\u62e9 \u00b7 OK \u64ad\u653e \u00b7 \u2192 \u6253\u5f00\u961f\u5217\u64cd\u4f5c", composer);
                  composer.p(false);
               }

               cc3.b(hint, null, MusicPlayerUiKt.textSecondary, ti2.j(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               ai2.b(composer, mb2.C(modifier, 10.0F));
               rz1 listModifier = mb2.y(modifier, 1.0F);
               id listSpacing = new id(8.0F, new xf0(1));
               // The list lambda is rebuilt only when the queue (via h) or onPlay (via f) changes,
               // or when the slot holds aw.a. Its other captures, listRequester, selectedIndex,
               // closeRequester and playRequester, take no part in that check.
               boolean listChanged = composer.h(queue) | composer.f(onPlay);
               Object listContent = composer.P();
               if (listChanged || listContent == empty) {
                  QueueListContentLambda content = new QueueListContentLambda(queue, listRequester, onPlay, selectedIndex, closeRequester, playRequester, 4);
                  composer.k0(content);
                  listContent = content;
               }

               // d30.b receives the full-width list modifier, the 8-unit spacing and the stored
               // content lambda.
               d30.b(listModifier, null, null, listSpacing, null, null, false, null, (bp0)listContent, composer, 24582, 494);
               composer.p(false);
            }

            // Closes the outer column and then the box opened at the start of this case.
            composer.p(true);
            composer.p(true);
         } else {
            // When the body is skipped, only V runs and unit is returned.
            composer.V();
         }

         return unit;
      }
      case 1:
         return this.renderActionMenu(composerObject, changedObject);
      // URL form for classId 2, and for any classId other than 0 or 1. It draws a title, a
      // description, name and URL fields, an optional status line, and a row of three buttons.
      default: {
         w22 displayName = (w22)onStop;
         w22 url = (w22)onClick;
         w22 statusMessage = (w22)detail;
         k10 scope = (k10)onSwitch;
         UrlSourceStore store = (UrlSourceStore)titleText;
         Language language = (Language)onMove;
         bp0 onSaved = (bp0)state;
         w22 testing = (w22)onAction;
         w22 showScanner = (w22)subtitle;
         jq0 composer = (jq0)composerObject;
         int changed = (Integer)changedObject;
         if (composer.S(changed & 1, (changed & 3) != 2)) {
            rz1 clipped = oi.k(mb2.A(modifier, 0.68F), er2.b(28.0F));
            rz1 panelModifier = pn.K(xf.l(up1.c(4279309080L), clipped), 30.0F);
            ft columnPolicy = dt.a(xq2.b, l4.z, composer, 0);
            long keyHash = composer.T;
            int compoundKey = (int)(keyHash ^ keyHash >>> 32);
            od2 localMap = composer.l();
            rz1 materialized = d30.L(composer, panelModifier);
            composer.d0();
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }

            mt setMeasurePolicy = l4.L;
            cd2.r(setMeasurePolicy, composer, columnPolicy);
            mt setLocalMap = l4.K;
            cd2.r(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            mt setCompoundKey = l4.M;
            cd2.r(setCompoundKey, composer, compoundKeyBoxed);
            cd2.m(composer);
            mt setModifier = l4.J;
            cd2.r(setModifier, composer, materialized);
            cc3.b(Messages.localized("Add URL / API Interface", "\u6dfb\u52a0 URL / API \u63a5\u53e3", composer), null, MusicPlayerUiKt.textPrimary, ti2.j(30), sn0.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            ai2.b(composer, mb2.C(modifier, 7.0F));
            cc3.b(Messages.localized("For sources that only need a connection URL. No username or password fields are required here.", "\u9002\u7528\u4e8e\u53ea\u9700\u8981\u8fde\u63a5\u5730\u5740\u7684\u97f3\u6e90\uff0c\u4e0d\u9700\u8981\u7528\u6237\u540d\u6216\u5bc6\u7801\u3002", composer), null, MusicPlayerUiKt.textSecondary, ti2.j(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            ai2.b(composer, mb2.C(modifier, 16.0F));
            String nameLabel = Messages.localized("Display name", "\u663e\u793a\u540d\u79f0", composer);
            String nameValue = (String)displayName.getValue();
            // The name field reads its current text on every composition. Its change lambda is
            // rebuilt when composer.f reports a different displayName holder, whereas the URL
            // field's lambda below is built once, when aw.a is read.
            boolean nameChanged = composer.f(displayName);
            Object onNameChange = composer.P();
            if (nameChanged || onNameChange == empty) {
               onNameChange = new TextStateLambda(27, displayName);
               composer.k0(onNameChange);
            }

            FormFieldsKt.labeledTextField(nameLabel, nameValue, (bp0)onNameChange, null, 0, false, null, null, composer, 0, 248);
            ai2.b(composer, mb2.C(modifier, 12.0F));
            String urlLabel = Messages.localized("Interface URL", "\u63a5\u53e3\u5730\u5740", composer);
            String urlValue = (String)url.getValue();
            Object onUrlChange = composer.P();
            if (onUrlChange == empty) {
               onUrlChange = new TextStateLambda(28, url);
               composer.k0(onUrlChange);
            }

            // The URL field passes 5 in the position where the name field passes 0.
            FormFieldsKt.labeledTextField(urlLabel, urlValue, (bp0)onUrlChange, null, 5, false, null, null, composer, 24960, 232);
            String status = (String)statusMessage.getValue();
            // A null status draws nothing, but the branch is still bracketed by a0 with its own
            // constant and p(false).
            if (status == null) {
               composer.a0(-37233574);
               composer.p(false);
            } else {
               composer.a0(-37233573);
               ai2.b(composer, mb2.C(modifier, 10.0F));
               // The colour is statusSuccess when either w53.z check matches, against "Connected"
               // or its second-language counterpart. Every other status gets statusError.
               cc3.b(status, null, !w53.z(status, "Connected", false) && !w53.z(status, "\u5df2\u8fde\u63a5", false) ? MusicPlayerUiKt.statusError : MusicPlayerUiKt.statusSuccess, ti2.j(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               composer.p(false);
            }

            ai2.b(composer, mb2.C(modifier, 16.0F));
            // Row for Test & Save, Scan QR and Cancel with 10-unit spacing. Its modifier is the
            // plain modifier, with no width setting.
            lr2 buttonsPolicy = kr2.a(new id(10.0F, new xf0(1)), l4.w, composer, 6);
            long buttonsKeyHash = composer.T;
            int buttonsKey = (int)(buttonsKeyHash ^ buttonsKeyHash >>> 32);
            od2 buttonsLocalMap = composer.l();
            rz1 buttonsMaterialized = d30.L(composer, modifier);
            composer.d0();
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }

            cd2.r(setMeasurePolicy, composer, buttonsPolicy);
            cd2.r(setLocalMap, composer, buttonsLocalMap);
            nj0.y(buttonsKey, composer, setCompoundKey, composer);
            cd2.r(setModifier, composer, buttonsMaterialized);
            String saveLabel;
            // The save label switches to the testing text while testing holds true. Both branches
            // are closed by the single p(false) after the if.
            if ((Boolean)testing.getValue()) {
               composer.a0(1743705804);
               saveLabel = Messages.localized("Testing\u2026", "\u6b63\u5728\u6d4b\u8bd5\u2026", composer);
            } else {
               composer.a0(1743706863);
               saveLabel = Messages.localized("Test & Save", "\u6d4b\u8bd5\u5e76\u4fdd\u5b58", composer);
            }

            composer.p(false);
            rz1 saveModifier = nl.s(modifier, this.onEdit);
            // Save is enabled only when testing is false and p53.L returns false for the current
            // URL text, so it stays disabled for as long as testing holds true.
            boolean saveEnabled = !(Boolean)testing.getValue() && !p53.L((String)url.getValue());
            // The non-short-circuit | makes all five change checks run every time, and language is
            // compared by its ordinal through composer.d. testing, statusMessage and url are
            // captured by the lambda but not checked.
            boolean saveChanged = composer.h(scope) | composer.h(store) | composer.d(language.ordinal()) | composer.f(onSaved) | composer.f(displayName);
            Object onSaveClick = composer.P();
            if (saveChanged || onSaveClick == empty) {
               onSaveClick = new TestAndSaveLambda(scope, testing, statusMessage, store, url, language, onSaved, displayName);
               composer.k0(onSaveClick);
            }

            // The save button takes the onEdit requester through nl.s and passes true in the third
            // position, where Scan QR and Cancel pass false.
            MusicPlayerUiKt.tvButton(saveLabel, saveModifier, true, saveEnabled, false, false, null, null, null, null, null, (zo0)onSaveClick, composer, 384, 0, 4080);
            String scanLabel = Messages.localized("Scan QR", "\u626b\u7801\u6dfb\u52a0", composer);
            Object onScanClick = composer.P();
            if (onScanClick == empty) {
               // The Scan QR lambda is built once, when aw.a is read, and captures only
               // showScanner.
               onScanClick = new StateFlagLambda(14, showScanner);
               composer.k0(onScanClick);
            }

            MusicPlayerUiKt.tvButton(scanLabel, null, false, false, false, false, null, null, null, null, null, (zo0)onScanClick, composer, 0, 384, 4094);
            // Cancel hands the label field (onCancel) straight to tvButton, with no slot read.
            MusicPlayerUiKt.tvButton(Messages.localized("Cancel", "\u53d6\u6d88", composer), null, false, false, false, false, null, null, null, null, null, this.label, composer, 0, 0, 4094);
            // Closes the button row, then the panel column.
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
