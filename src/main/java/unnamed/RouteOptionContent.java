package unnamed;

import java.util.List;

/**
 * Item content for a lazy list, one route option per index; invoke takes scope, index, composer
 * and a changed bitmask.
 */
public final class RouteOptionContent implements Function4Lambda {
   public final List routes;
   public final Language context;
   public final CollectionCallback modifier;
   public final LxSourceImporter settings;
   public final Action onSelect;
   public final MutableState selectedRoute;
   public final MutableState latencyState;
   public final MutableState failureState;

   public RouteOptionContent(List routes, Language context, CollectionCallback modifier, LxSourceImporter settings, Action onSelect, MutableState selectedRoute, MutableState latencyState, MutableState failureState) {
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
      if ((changed & 6) == 0) {
         flags = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changed(index) ? 32 : 16;
      }

      // Skipped only when flags & 147 equals 146: scope and index both marked unchanged (2 and
      // 16), bit 128 set and bit 0 clear.
      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         // The index must lie within routes.
         final RouteMode route = (RouteMode)this.routes.get(index);
         composer.startGroup(-613026994);
         Language language = this.context;
         String title = MusicSourceUtils.routeTitle(route, language);
         String badge = null;
         String description;
         // Handles ordinals 0 to 6; ordinals 3, 4 and 5 share the prefix-proxy text.
         switch(route.ordinal()) {
         case 0:
            description = Messages.localize(language, "Try healthy routes automatically; failed hosts cool down and recent successful latency is remembered for this session.", "自动选择健康线路；失败主机会进入冷却，并在本次运行中记住最近成功线路的延迟。");
            break;
         case 1:
            description = Messages.localize(language, "Connect to raw.githubusercontent.com directly.", "直接连接 raw.githubusercontent.com。");
            break;
         case 2:
            description = Messages.localize(language, "Convert GitHub Raw paths to jsDelivr CDN.", "把 GitHub Raw 路径转换为 jsDelivr CDN。");
            break;
         case 3:
            description = Messages.localize(language, "Prefix proxy for GitHub URLs.", "使用 GitHub URL 前缀代理。");
            break;
         case 4:
            description = Messages.localize(language, "Prefix proxy for GitHub URLs.", "使用 GitHub URL 前缀代理。");
            break;
         case 5:
            description = Messages.localize(language, "Prefix proxy for GitHub URLs.", "使用 GitHub URL 前缀代理。");
            break;
         case 6:
            description = Messages.localize(language, "Use your own HTTPS prefix mirror.", "使用你自己的 HTTPS 前缀镜像。");
            break;
         default:
            Logger5.fail();
            return null;
         }

         // Each branch opens a group with its own key, so the composer tracks the badge and
         // no-badge layouts apart. The single endGroup below closes whichever one was opened.
         if (((RouteMode)this.selectedRoute.getValue()) == route) {
            composer.startGroup(1504250549);
            badge = Messages.badge("ACTIVE", "当前", composer);
         } else {
            composer.startGroup(-612846018);
         }

         composer.endGroup(false);
         RouteMode autoRoute = RouteMode.AUTO;
         DimensionSpec itemModifier = Color2.DEFAULT;
         // Only the AUTO route takes the caller's modifier.
         if (route == autoRoute) {
            itemModifier = LambdaUtil.applyModifier(itemModifier, this.modifier);
         }

         boolean routeChanged = composer.changed(route.ordinal());
         // The non-short-circuit | makes every changed call run, so each slot is read in the same
         // order on every pass.
         boolean invalid = composer.changed(language.ordinal()) | routeChanged | composer.changedInstance(this.settings) | composer.changed(this.onSelect);
         Object onClick = composer.rememberedValue();
         // The click action is rebuilt when any input changed or nothing is remembered yet.
         if (invalid || onClick == EmptySlot.VALUE) {
            RouteSelectAction action = new RouteSelectAction(route, this.context, this.settings, this.onSelect, this.selectedRoute, this.latencyState, this.failureState);
            composer.updateRememberedValue(action);
            onClick = action;
         }

         MusicSourceUtils.drawSettingItem(title, description, badge, itemModifier, 0, (Action)onClick, composer, 0, 16);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
