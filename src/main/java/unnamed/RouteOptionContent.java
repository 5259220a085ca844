/*
 * Draws one row of a lazy list of transport routes. For each item index it takes the route from
 * routes, builds a localized title and description, adds an active badge when the route equals
 * selectedRoute, and draws a setting item. The row's click action is a remembered
 * RouteSelectAction. That action receives settings, onSelect and the three MutableState values, so
 * selection, latency and failure state are shared with whoever owns those states. invoke follows
 * the Compose calling convention: change bits decide whether the body runs or the group is
 * skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class RouteOptionContent implements Function4 {
   /**
    * Indexed by the lazy item index passed to invoke, so it must hold at least as many entries as
    * the list has items.
    */
   public final List routes;
   public final Language context;
   /**
    * Attached only to the AUTO route's row.
    */
   public final FocusRequester modifier;
   public final LxSourceImporter settings;
   public final Action onSelect;
   public final MutableState selectedRoute;
   public final MutableState latencyState;
   public final MutableState failureState;

   public RouteOptionContent(List routes, Language context, FocusRequester modifier, LxSourceImporter settings, Action onSelect, MutableState selectedRoute, MutableState latencyState, MutableState failureState) {
      this.routes = routes;
      this.context = context;
      this.modifier = modifier;
      this.settings = settings;
      this.onSelect = onSelect;
      this.selectedRoute = selectedRoute;
      this.latencyState = latencyState;
      this.failureState = failureState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bits 1-2 track whether the scope changed, bits 4-5 whether the index changed.
      int flags;
      // The scope is compared only when the caller left bits 1-2 unset. Bit 4 marks changed and
      // bit 2 marks unchanged.
      if ((changed & 6) == 0) {
         flags = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changed(index) ? 32 : 16;
      }

      // flags & 147 equals 146 only when bit 2 (scope unchanged), bit 16 (index unchanged) and bit
      // 128 are set and bit 1 is clear. For example, changed = 0 with nothing changed gives flags
      // 2|16 = 18, which is not 146, so true is passed.
      if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
         final TransportMode route = (TransportMode)this.routes.get(index);
         composer.startReplaceGroup(-613026994);
         Language language = this.context;
         String title = RouteListContent.routeTitle(route, language);
         String badge = null;
         String description;
         // Ordinals 0 to 6 each get a description, with 3, 4 and 5 sharing one text. Any other
         // ordinal hits the unreachable path and returns null.
         switch(route.ordinal()) {
         case 0:
            description = Messages.localized(language, "Try healthy routes automatically; failed hosts cool down and recent successful latency is remembered for this session.", "自动选择健康线路；失败主机会进入冷却，并在本次运行中记住最近成功线路的延迟。");
            break;
         case 1:
            description = Messages.localized(language, "Connect to raw.githubusercontent.com directly.", "直接连接 raw.githubusercontent.com。");
            break;
         case 2:
            description = Messages.localized(language, "Convert GitHub Raw paths to jsDelivr CDN.", "把 GitHub Raw 路径转换为 jsDelivr CDN。");
            break;
         case 3:
            description = Messages.localized(language, "Prefix proxy for GitHub URLs.", "使用 GitHub URL 前缀代理。");
            break;
         case 4:
            description = Messages.localized(language, "Prefix proxy for GitHub URLs.", "使用 GitHub URL 前缀代理。");
            break;
         case 5:
            description = Messages.localized(language, "Prefix proxy for GitHub URLs.", "使用 GitHub URL 前缀代理。");
            break;
         case 6:
            description = Messages.localized(language, "Use your own HTTPS prefix mirror.", "使用你自己的 HTTPS 前缀镜像。");
            break;
         default:
            Logger5.unreachable();
            return null;
         }

         // The two branches open groups with different keys, so adding or removing the badge keeps
         // the composition structure consistent.
         if (((TransportMode)this.selectedRoute.getValue()) == route) {
            composer.startReplaceGroup(1504250549);
            badge = Messages.localized("ACTIVE", "当前", composer);
         } else {
            composer.startReplaceGroup(-612846018);
         }

         composer.endReplaceGroup();
         TransportMode autoRoute = TransportMode.AUTO;
         Modifier itemModifier = Modifier.Companion;
         if (route == autoRoute) {
            itemModifier = FocusRequesterModifierKt.focusRequester(itemModifier, this.modifier);
         }

         boolean routeChanged = composer.changed(route.ordinal());
         boolean invalid = composer.changed(language.ordinal()) | routeChanged | composer.changedInstance(this.settings) | composer.changed(this.onSelect);
         Object onClick = composer.rememberedValue();
         // The action is rebuilt when the route ordinal, the language ordinal, the settings
         // instance or onSelect changed, or when nothing is stored yet. Otherwise the stored
         // action is reused across recompositions.
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            RouteSelectAction action = new RouteSelectAction(route, this.context, this.settings, this.onSelect, this.selectedRoute, this.latencyState, this.failureState);
            composer.updateRememberedValue(action);
            onClick = action;
         }

         TabContentKt.drawSettingItem(title, description, badge, itemModifier, 0, (Action)onClick, composer, 0, 16);
         composer.endReplaceGroup();
      } else {
         // When the body is skipped, the row keeps the output it produced before.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
