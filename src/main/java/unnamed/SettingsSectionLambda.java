/*
 * Supplies lazy-list item content for one settings entry, chosen by kind: 0 draws Playback
 * Settings, 1 draws Diagnostics, and any other value draws Storage & Cache. Each entry passes a
 * localised title and subtitle to TabContentKt.drawSettingItem, with onBack as its action.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionLambda implements Function3 {

   /**
    * Any value other than 0 or 1 selects the storage entry.
    */
   public final int kind;
   public final Action onBack;
   public final Language locale;

   /**
    * Parameter order differs from field order: language, then action, then kind.
    */
   public SettingsSectionLambda(Language language, Action action, int i) {
      this.kind = i;
      this.locale = language;
      this.onBack = action;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.kind) {
         case 0:
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            Composer composer = (Composer) obj2;
            int iIntValue2 = ((Integer) obj3).intValue();
            Language language = this.locale;
            // Calling getClass throws NullPointerException if the item scope is null.
            lazyItemScope.getClass();
            // The check gets the low bit and whether the bits under mask 17 differ from 16. For
            // example, a mask of 16 passes false as the second argument. When the check fails, the
            // item is replaced by skipToGroupEnd.
            if (composer.S(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
               // The two null arguments and the 0 are passed as they stand, with flags 0 and 28,
               // and onBack is the sixth argument.
               TabContentKt.drawSettingItem(StringResources.localize(language, "Playback Settings", "播放设置"), StringResources.localize(language, "Background playback · Motion · Recent history · Lyrics appearance", "后台播放 · 动效 · 最近播放数量 · 歌词显示"), null, null, 0, this.onBack, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         case 1:
            LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
            Composer composer2 = (Composer) obj2;
            int iIntValue3 = ((Integer) obj3).intValue();
            Language language2 = this.locale;
            lazyItemScope2.getClass();
            if (composer2.S(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
               // Same call shape as the playback entry, with only the texts changed.
               TabContentKt.drawSettingItem(StringResources.localize(language2, "Diagnostics", "诊断"), StringResources.localize(language2, "Logs · Export · QR · Downloads", "日志 · 导出 · 二维码 · 下载"), null, null, 0, this.onBack, composer2, 0, 28);
            } else {
               composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
            Composer composer3 = (Composer) obj2;
            int iIntValue4 = ((Integer) obj3).intValue();
            Language language3 = this.locale;
            lazyItemScope3.getClass();
            if (composer3.S(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
               // Reached for every kind other than 0 and 1.
               TabContentKt.drawSettingItem(StringResources.localize(language3, "Storage & Cache", "储存与缓存"), StringResources.localize(language3, "Metadata · Artwork · Lyrics", "元数据 · 封面 · 歌词"), null, null, 0, this.onBack, composer3, 0, 28);
            } else {
               composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
