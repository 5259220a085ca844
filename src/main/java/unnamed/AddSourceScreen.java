/*
 * Draws the quick-add LX source panel as a two-argument composable function. It emits a card
 * column holding a localised title and hint, a row with the reload and Close buttons, an optional
 * status message, a filter row that appears only once fetched sources exist, and the source list.
 * The panel's state is passed in as MutableState fields and read during composition: loading,
 * message, fetched sources, filter and selection. The reload action and the list content are kept
 * in composer slots and rebuilt only when their captured inputs report a change. Each layout node
 * follows one fixed order: the node is opened, then the policy, scope, compound key and modifier
 * setters run.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddSourceScreen implements Function2 {

   /**
    * Rows currently offered in the list; its size feeds the "N shown" counter, and it is handed to
    * SourceListLambda.
    */
   public final ArrayList results;
   public final Set sources;
   public final Set markedSources;
   public final Language language;
   public final CoroutineScope scope;
   public final LxSourceImporter importer;
   public final List entries;
   public final AppLogger logger;
   /**
    * Attached to the reload button through FocusModifiers.s.
    */
   public final CollectionCallback reloadFocus;
   /**
    * Run directly as the Close button's action, with no remembered wrapper.
    */
   public final Action onClose;
   /**
    * Boolean; picks the reload button label, and its negation is passed as that button's fourth
    * argument.
    */
   public final MutableState loading;
   /**
    * String or null shown under the buttons; it is written by the reload task and by the list
    * lambda, both of which receive it.
    */
   public final MutableState message;
   /**
    * List of fetched sources; its emptiness decides whether the filter row appears and which
    * colour the status message uses.
    */
   public final MutableState fetchedSources;
   /**
    * Holds a FilterMode; the three filter buttons compare against it and write it through their
    * ButtonCallback instances.
    */
   public final MutableState filter;
   public final CollectionCallback listFocus;
   public final MutableState selection;

   public AddSourceScreen(ArrayList arrayList, Set set, Set set2, Language language, CoroutineScope coroutineScope, LxSourceImporter lxSourceImporter, List list, AppLogger appLogger, CollectionCallback collectionCallback, Action action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CollectionCallback collectionCallback2, MutableState mutableState5) {
      this.results = arrayList;
      this.sources = set;
      this.markedSources = set2;
      this.language = language;
      this.scope = coroutineScope;
      this.importer = lxSourceImporter;
      this.entries = list;
      this.logger = appLogger;
      this.reloadFocus = collectionCallback;
      this.onClose = action;
      this.loading = mutableState;
      this.message = mutableState2;
      this.fetchedSources = mutableState3;
      this.filter = mutableState4;
      this.listFocus = collectionCallback2;
      this.selection = mutableState5;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Function2 delivers the composer and an Integer bit mask of change flags as untyped
      // arguments.
      Composer composer = (Composer) obj;
      int changed = ((Integer) obj2).intValue();
      // The check gets the mask's low bit and whether the two low bits differ from 2. For example,
      // changed = 2 passes false as the second argument. When the check fails, the whole body is
      // replaced by skipToGroupEnd.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         BaseModifier modifier = BaseModifier.b;
         // The card modifier chains a 0.78 factor, a 650 size value and a 24 corner shape; the
         // next line adds a colour built from a packed long and 26 padding.
         DimensionSpec sizedCard = ModifierChain.k(ModifierUtils.E(ModifierUtils.A(modifier, 0.78f), 650.0f, 1), CornerShapes.b(24.0f));
         DimensionSpec cardModifier = PaddingModifiers.K(ColorParser.l(BaseCacheKey.c(4279111700L), sizedCard), 26.0f);
         ColumnPolicy columnPolicy = Pairing2.a(Arrangements.b, Keys.z, composer, 0);
         long keyHash = composer.T;
         // Folds the 64-bit composer.T value into an int by XOR-ing its high and low halves. For
         // example, 0x1_00000002 gives 3.
         int compoundKey = (int) (keyHash ^ keyHash >>> 32);
         Scope2 scope2L = composer.l();
         DimensionSpec materialized = LayoutHelpers.L(composer, cardModifier);
         ComposeScreenSet.c.getClass();
         composer.d0();
         // The node is opened on one of two paths, chosen by composer.S. The setters below must
         // follow it in this order: column policy, scope, compound key, then the materialised
         // modifier.
         if (composer.S) {
            composer.k();
         } else {
            composer.n0();
         }
         NodeSetter setPolicy = Keys.L;
         ComposerHelper.r(setPolicy, composer, columnPolicy);
         NodeSetter setScope = Keys.K;
         ComposerHelper.r(setScope, composer, scope2L);
         Integer keyValue = compoundKey;
         NodeSetter setKey = Keys.M;
         ComposerHelper.r(setKey, composer, keyValue);
         ComposerHelper.m(composer);
         NodeSetter setModifier = Keys.J;
         ComposerHelper.r(setModifier, composer, materialized);
         TextComposables.b(StringResources.localize("Quick Add LX Source", "快速添加 LX 音源", composer), null, MusicPlayerUiKt.c, TextSizes.j(28), Color2.q, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         ButtonUtils.b(composer, ModifierUtils.C(modifier, 6.0f));
         String hint = StringResources.localize("Choose a source and press OK. Repeated routes are grouped as one primary plus backups.", "选择音源后按 OK 自动安装；重复线路会整理成 1 个主线路 + 多个备用。", composer);
         long secondaryColor = MusicPlayerUiKt.d;
         TextComposables.b(hint, null, secondaryColor, TextSizes.j(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
         ButtonUtils.b(composer, ModifierUtils.C(modifier, 12.0f));
         // Button row with 10 spacing, built with the same node sequence; here NodeKeys.y applies
         // the compound key.
         RowPolicy rowPolicy = RowPolicies.a(new SpacedArrangement(10.0f, new AlignmentSpec(1)), Keys.w, composer, 6);
         long keyHash2 = composer.T;
         int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
         Scope2 scope2L2 = composer.l();
         DimensionSpec materialized2 = LayoutHelpers.L(composer, modifier);
         composer.d0();
         if (composer.S) {
            composer.k();
         } else {
            composer.n0();
         }
         ComposerHelper.r(setPolicy, composer, rowPolicy);
         ComposerHelper.r(setScope, composer, scope2L2);
         NodeKeys.y(compoundKey2, composer, setKey, composer);
         ComposerHelper.r(setModifier, composer, materialized2);
         MutableState loading = this.loading;
         String label;
         // The two branches pass different integer keys to a0, and both are followed by the same
         // p(false) call.
         if (((Boolean) loading.getValue()).booleanValue()) {
            composer.a0(570720631);
            label = StringResources.localize("Loading…", "加载中…", composer);
         } else {
            composer.a0(570721660);
            label = StringResources.localize("Reload List", "重新加载列表", composer);
         }
         composer.p(false);
         // False while loading, true otherwise.
         boolean showDetails = !((Boolean) loading.getValue()).booleanValue();
         DimensionSpec modifierS = FocusModifiers.s(modifier, this.reloadFocus);
         CoroutineScope scope = this.scope;
         // The results of h on scope and importer and of d on the language ordinal are OR-ed
         // together. If any is true, or the slot still holds the Composables.a marker, a new
         // ActionTask2 is built and passed to k0; otherwise the stored task is reused.
         boolean h = composer.h(scope);
         LxSourceImporter importer = this.importer;
         boolean z1 = h | composer.h(importer);
         Language language = this.language;
         boolean z2 = composer.d(language.ordinal()) | z1;
         Object objP2 = composer.P();
         MutableState message = this.message;
         MutableState fetchedSources = this.fetchedSources;
         Object marker = Composables.a;
         if (z2 || objP2 == marker) {
            // The reload task captures scope, loading flag, message, importer, language and
            // fetched-sources state, with kind 4.
            ActionTask2 reloadTask = new ActionTask2(scope, loading, message, importer, language, fetchedSources, 4);
            composer.k0(reloadTask);
            objP2 = reloadTask;
         }
         MusicPlayerUiKt.u(label, modifierS, true, showDetails, false, false, null, null, null, null, null, (Action) objP2, composer, 384, 0, 4080);
         MusicPlayerUiKt.u(StringResources.localize("Close", "关闭", composer), null, false, false, false, false, null, null, null, null, null, this.onClose, composer, 0, 0, 4094);
         composer.p(true);
         String filterMode4 = (String) message.getValue();
         // A null message, or one for which StringsKt.L returns true, is treated as absent, so no
         // spacer or text is emitted for it.
         if (filterMode4 == null || StringsKt.L(filterMode4)) {
            filterMode4 = null;
         }
         if (filterMode4 == null) {
            composer.a0(-1603067346);
            composer.p(false);
         } else {
            composer.a0(-1603067345);
            ButtonUtils.b(composer, ModifierUtils.C(modifier, 8.0f));
            // The message uses colour MusicPlayerUiKt.f while no sources have been fetched, and
            // the secondary colour once some exist.
            boolean zIsEmpty = ((List) fetchedSources.getValue()).isEmpty();
            long j = MusicPlayerUiKt.f;
            TextComposables.b(filterMode4, null, zIsEmpty ? j : secondaryColor, TextSizes.j(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.p(false);
         }
         // The filter row is emitted only when fetchedSources is non-empty; otherwise only an
         // empty keyed group is opened and closed.
         boolean empty = ((List) fetchedSources.getValue()).isEmpty();
         ArrayList results = this.results;
         if (!empty) {
            composer.a0(-1602843587);
            ButtonUtils.b(composer, ModifierUtils.C(modifier, 10.0f));
            RowPolicy filterRowPolicy = RowPolicies.a(new SpacedArrangement(8.0f, new AlignmentSpec(1)), Keys.x, composer, 54);
            long keyHash3 = composer.T;
            int compoundKey3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            Scope2 scope2L3 = composer.l();
            DimensionSpec materialized3 = LayoutHelpers.L(composer, modifier);
            composer.d0();
            if (composer.S) {
               composer.k();
            } else {
               composer.n0();
            }
            ComposerHelper.r(setPolicy, composer, filterRowPolicy);
            ComposerHelper.r(setScope, composer, scope2L3);
            NodeKeys.y(compoundKey3, composer, setKey, composer);
            ComposerHelper.r(setModifier, composer, materialized3);
            TextComposables.b(StringResources.localize("Filter", "筛选", composer), null, secondaryColor, TextSizes.j(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            String strLocalize3 = StringResources.localize("All", "全部", composer);
            MutableState mutableState = this.filter;
            // Each filter button's third argument is true only for the FilterMode currently held
            // in the filter state.
            boolean z = ((FilterMode) mutableState.getValue()) == FilterMode.ALL;
            // These callbacks are created only while the slot holds the marker, because no inputs
            // are checked. After the first composition, the same ButtonCallback objects, with
            // kinds 8, 9 and 10, are reused.
            Object objP3 = composer.P();
            if (objP3 == marker) {
               objP3 = new ButtonCallback(8, mutableState);
               composer.k0(objP3);
            }
            MusicPlayerUiKt.u(strLocalize3, null, z, false, false, false, null, null, null, null, null, (Action) objP3, composer, 0, 384, 4090);
            String strLocalize4 = StringResources.localize("Installed", "已安装", composer);
            boolean zInstalled = ((FilterMode) mutableState.getValue()) == FilterMode.INSTALLED;
            Object objP4 = composer.P();
            if (objP4 == marker) {
               objP4 = new ButtonCallback(9, mutableState);
               composer.k0(objP4);
            }
            MusicPlayerUiKt.u(strLocalize4, null, zInstalled, false, false, false, null, null, null, null, null, (Action) objP4, composer, 0, 384, 4090);
            String strLocalize5 = StringResources.localize("Not installed", "未安装", composer);
            boolean zNotInstalled = ((FilterMode) mutableState.getValue()) == FilterMode.NOT_INSTALLED;
            Object objP5 = composer.P();
            if (objP5 == marker) {
               objP5 = new ButtonCallback(10, mutableState);
               composer.k0(objP5);
            }
            MusicPlayerUiKt.u(strLocalize5, null, zNotInstalled, false, false, false, null, null, null, null, null, (Action) objP5, composer, 0, 384, 4090);
            // Both counter texts are built every time, and the language picks one. For example, 5
            // results show "5 shown" in English, or the TextFormat.wrap output of 5 between the
            // Chinese prefix and suffix.
            String str = results.size() + " shown";
            String strChinese = TextFormat.wrap(results.size(), "显示 ", " 个");
            TextComposables.b(language == Language.CHINESE ? strChinese : str, null, secondaryColor, TextSizes.j(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(-1601632727);
            composer.p(false);
         }
         ButtonUtils.b(composer, ModifierUtils.C(modifier, 10.0f));
         // List area with a 1.0 factor, a 390 size value and 6 spacing between items.
         DimensionSpec modifierE = ModifierUtils.E(ModifierUtils.A(modifier, 1.0f), 390.0f, 1);
         SpacedArrangement listSpacing = new SpacedArrangement(6.0f, new AlignmentSpec(1));
         // The list lambda is rebuilt when any check on results, sources, markedSources, the
         // language ordinal, scope, importer or entries is true, or when the logger check made
         // with f rather than h is true. It is also rebuilt while the slot holds the marker.
         boolean h1 = composer.h(results);
         Set set2 = this.sources;
         boolean z3 = h1 | composer.h(set2);
         Set set = this.markedSources;
         boolean z4 = z3 | composer.h(set) | composer.d(language.ordinal()) | composer.h(scope) | composer.h(importer);
         List list = this.entries;
         boolean z5 = z4 | composer.h(list);
         AppLogger appLogger = this.logger;
         boolean zH = z5 | composer.f(appLogger);
         Object objP6 = composer.P();
         if (zH || objP6 == marker) {
            // The list lambda receives the list focus callback, the selection state and the
            // message state, in addition to the data it is keyed on.
            objP6 = new SourceListLambda(results, language, this.listFocus, scope, importer, list, appLogger, set2, set, this.selection, message);
            composer.k0(objP6);
         }
         LayoutHelpers.b(modifierE, null, null, listSpacing, null, null, false, null, (AppLogger) objP6, composer, 24582, 494);
         composer.p(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
