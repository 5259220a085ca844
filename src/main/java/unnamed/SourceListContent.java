/*
 * Composes the body of a sources settings section: one setting item per source in the sources
 * state, followed by four fixed action items. The actions check all sources, switch the download
 * route, quick-add an LX source and manually import one. Each source row shows its name, a summary
 * built from readiness, declared providers and a localized health label, and an ON or OFF toggle
 * text, with a remembered focus requester attached. Click handlers and effects live in remembered
 * slots and are rebuilt only when the values they are keyed on change. Labels follow the captured
 * language.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Captures the language, a coroutine scope, helpers and many MutableState holders that the rows
 * and actions read or pass on to their click handlers.
 */
public final class SourceListContent implements Function3 {
    public final SourceHealthChecker $connectivityChecker;
    public final MutableState $endpointState;
    public final MutableState $endpointsState;
    public final MutableState $enabledState;
    public final MutableState $importTransportState;
    public final LxSourceImporter $labelFormatter;
    public final Language $language;
    public final MutableState $manualImportState;
    public final MutableState $nameState;
    public final MutableState $quickAddState;
    public final MutableState $routeState;
    public final MutableState $routeSwitchState;
    public final Map $sourceFlags;
    public final MutableState $sourcesState;
    public final MutableState $statusState;
    public final MutableState $transportState;
    public final DiagnosticsLog $tvNavigator;
    public final CoroutineScope $tvRepo;

    public SourceListContent(Language language, CoroutineScope tvRepo, LxSourceImporter labelFormatter, SourceHealthChecker connectivityChecker, DiagnosticsLog tvNavigator, MutableState sourcesState, Map sourceFlags, MutableState enabledState, MutableState nameState, MutableState endpointState, MutableState importTransportState, MutableState endpointsState, MutableState routeState, MutableState statusState, MutableState transportState, MutableState routeSwitchState, MutableState quickAddState, MutableState manualImportState) {
        this.$language = language;
        this.$tvRepo = tvRepo;
        this.$labelFormatter = labelFormatter;
        this.$connectivityChecker = connectivityChecker;
        this.$tvNavigator = tvNavigator;
        this.$sourcesState = sourcesState;
        this.$sourceFlags = sourceFlags;
        this.$enabledState = enabledState;
        this.$nameState = nameState;
        this.$endpointState = endpointState;
        this.$importTransportState = importTransportState;
        this.$endpointsState = endpointsState;
        this.$routeState = routeState;
        this.$statusState = statusState;
        this.$transportState = transportState;
        this.$routeSwitchState = routeSwitchState;
        this.$quickAddState = quickAddState;
        this.$manualImportState = manualImportState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope item = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // The body runs only when the masked change bits call for it; otherwise the group is
        // skipped.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The replace group wraps the loop because each source uses three remembered slots, so
            // the slot count varies with the list size; the group is closed after the loop.
            composer.startReplaceGroup(1122531092);
            MutableState sourcesState = this.$sourcesState;
            Iterator iterator = ((List) sourcesState.getValue()).iterator();
            DiagnosticsLog tvNavigator;
            Language language;
            LxSourceImporter labelFormatter;
            Object empty;
            // Language, formatter, navigator and the empty marker are read before the exit test,
            // so they stay assigned after the loop for the action items below.
            while (true) {
                boolean hasNext = iterator.hasNext();
                language = this.$language;
                labelFormatter = this.$labelFormatter;
                tvNavigator = this.$tvNavigator;
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                LxSource source = (LxSource) iterator.next();
                String status = labelFormatter.getOverallHealth(source.id);
                String format;
                // A null status is checked first because switching on a null string throws; a null
                // or unknown status gives no health label.
                if (status != null) {
                    switch (status) {
                        case "RECOMMENDED":
                            format = Messages.localized(language, "Recommended", "\u63a8\u8350\u4f7f\u7528");
                            break;
                        case "UNSTABLE":
                            format = Messages.localized(language, "Unstable", "\u4e0d\u7a33\u5b9a");
                            break;
                        case "UNAVAILABLE":
                            format = Messages.localized(language, "Unavailable now", "\u5f53\u524d\u4e0d\u53ef\u7528");
                            break;
                        case "BACKUP":
                            format = Messages.localized(language, "Backup", "\u53ef\u5907\u7528");
                            break;
                        default:
                            format = null;
                            break;
                    }
                } else {
                    format = null;
                }
                // The focus requester is remembered per row and replaced whenever the source id
                // changes.
                boolean idChanged = composer.changed(source.id);
                Object rememberedValue = composer.rememberedValue();
                if (idChanged || rememberedValue == empty) {
                    rememberedValue = new FocusRequester(); composer.updateRememberedValue(rememberedValue);
                }
                FocusRequester focusHandle = (FocusRequester) rememberedValue;
                Map sourceFlags = this.$sourceFlags;
                // The side-effect lambda is rebuilt when the flags map, the source or the focus
                // requester changes; SideEffect runs it after each successful composition.
                boolean effectChanged = composer.changedInstance(sourceFlags) | composer.changedInstance(source) | composer.changed(focusHandle);
                Object rememberedValue2 = composer.rememberedValue();
                if (effectChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new SyncLambda(sourceFlags, source, focusHandle, 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                EffectsKt.SideEffect((Function0) rememberedValue2, composer, 0);
                String name = source.name;
                String readyEn;
                String readyZh;
                // Readiness decides the first part of the summary.
                if (source.runtimeReady) {
                    readyEn = "Ready";
                    readyZh = "\u53ef\u7528";
                } else {
                    readyEn = "Not ready";
                    readyZh = "\u672a\u5c31\u7eea";
                }
                String str = Messages.localized(language, readyEn, readyZh);
                StringBuilder sb = new StringBuilder(str);
                // A ready source with providers A and B and status RECOMMENDED reads Ready · A / B
                // · Recommended when English is chosen; empty providers and a missing label are
                // left out along with their separators.
                if (!source.declaredProviders.isEmpty()) {
                    sb.append(" \u00b7 ");
                    sb.append(ListUtils.joinToString$default(source.declaredProviders, " / ", null, null, null, 62));
                }
                if (format != null) {
                    sb.append(" \u00b7 ");
                    sb.append(format);
                }
                String summary = sb.toString();
                String toggleEn;
                String toggleZh;
                // The toggle text reflects the source's enabled flag at composition time.
                if (source.enabled) {
                    toggleEn = "ON";
                    toggleZh = "\u5f00";
                } else {
                    toggleEn = "OFF";
                    toggleZh = "\u5173";
                }
                String toggle = Messages.localized(language, toggleEn, toggleZh);
                Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusHandle);
                MutableState enabledState = this.$enabledState;
                // The toggle handler is keyed on the enabled and name states, the source and the
                // navigator, so each row's handler holds that row's source.
                boolean clickChanged = composer.changed(enabledState) | composer.changedInstance(source);
                MutableState nameState = this.$nameState;
                boolean clickChanged2 = clickChanged | composer.changed(nameState) | composer.changedInstance(tvNavigator);
                Object rememberedValue3 = composer.rememberedValue();
                if (clickChanged2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ToggleLambda(source, tvNavigator, enabledState, nameState, 5);
                    composer.updateRememberedValue(rememberedValue3);
                }
                TabContentKt.drawSettingItem(name, summary, toggle, modifier, 0, (Function0) rememberedValue3, composer, 0, 16);
            }
            // Closes the group opened before the loop.
            composer.endReplaceGroup();
            String checkTitle = Messages.localized(language, "Check all sources", "\u5168\u90e8\u97f3\u6e90\u4f53\u68c0");
            Language chinese = Language.CHINESE;
            // Any language other than Chinese gets the English subtitle.
            String checkSubtitle = language == chinese
                    ? "\u6d4b\u8bd5\u5f53\u524d\u7f51\u7edc\u4e0b\u5404\u97f3\u6e90\u7684\u5e73\u53f0\u3001\u63a5\u53e3\u548c\u771f\u5b9e\u64ad\u653e\u80fd\u529b"
                    : "Test provider access, endpoints and real playback readiness on this network";
            CoroutineScope tvRepo = this.$tvRepo;
            // The check-all action is keyed on the scope, the language ordinal, the formatter, the
            // health checker and the navigator; the state holders it also receives are not part of
            // the key.
            boolean checkChanged = composer.changedInstance(tvRepo) | composer.changed(language.ordinal()) | composer.changedInstance(labelFormatter);
            SourceHealthChecker connectivityChecker = this.$connectivityChecker;
            boolean checkChanged2 = checkChanged | composer.changedInstance(connectivityChecker) | composer.changedInstance(tvNavigator);
            Object checkAction = composer.rememberedValue();
            if (checkChanged2 || checkAction == empty) {
                checkAction = new CheckAllSourcesAction(tvRepo, this.$endpointState, this.$importTransportState, this.$endpointsState, this.$routeState, this.$statusState, tvNavigator, language, sourcesState, labelFormatter, connectivityChecker);
                composer.updateRememberedValue(checkAction);
            }
            TabContentKt.drawSettingItem(checkTitle, checkSubtitle, null, null, 0, (Function0) checkAction, composer, 0, 28);
            String routeTitle = language == chinese ? "LX \u4e0b\u8f7d\u7ebf\u8def" : "LX Download Route";
            MutableState transportState = this.$transportState;
            // Both subtitles read the transport state during composition, so a new transport value
            // shows here; the Chinese text replaces the English only for Chinese.
            String routeSubtitle = "Import transport \u00b7 " + (String) transportState.getValue();
            String routeSubtitleZh = "\u4e0b\u8f7d\u7ebf\u8def / \u955c\u50cf\u5207\u6362 \u00b7 " + (String) transportState.getValue();
            if (language == chinese) {
                routeSubtitle = routeSubtitleZh;
            }
            // The route action is rebuilt only when the formatter instance changes.
            boolean routeChanged = composer.changedInstance(labelFormatter);
            Object routeAction = composer.rememberedValue();
            if (routeChanged || routeAction == empty) {
                routeAction = new RouteSwitchAction(labelFormatter, transportState, this.$routeSwitchState, 0);
                composer.updateRememberedValue(routeAction);
            }
            TabContentKt.drawSettingItem(routeTitle, routeSubtitle, null, null, 0, (Function0) routeAction, composer, 0, 28);
            String quickTitle = language == chinese ? "\u5feb\u901f\u6dfb\u52a0 LX \u97f3\u6e90" : "Quick Add LX Source";
            String quickSubtitle = language == chinese
                    ? "\u6309\u5730\u5740\u5217\u51fa\uff1b\u5b89\u88c5\u65f6\u6309\u811a\u672c\u5185\u5bb9\u786e\u8ba4\u91cd\u590d"
                    : "URL list; installed duplicates are checked by script content";
            // The quick-add and manual-import actions have no keys and are created only once, when
            // their slot is empty.
            Object quickAction = composer.rememberedValue();
            if (quickAction == empty) {
                quickAction = new OpenDialogAction(5, this.$quickAddState);
                composer.updateRememberedValue(quickAction);
            }
            TabContentKt.drawSettingItem(quickTitle, quickSubtitle, null, null, 0, (Function0) quickAction, composer, 196608, 28);
            String manualTitle = language == chinese ? "\u624b\u52a8\u5bfc\u5165 LX \u97f3\u6e90" : "Manual LX Import";
            String manualSubtitle = language == chinese
                    ? "\u8f93\u5165\u5730\u5740\u3001\u624b\u673a\u626b\u7801\uff0c\u6216\u4ece\u672c\u5730 / USB \u5bfc\u5165 .js / .zip"
                    : "Paste a URL, scan with your phone, or import a local .js/.zip file";
            Object manualAction = composer.rememberedValue();
            if (manualAction == empty) {
                // Uses the dialog action with kind 6 and the manual-import state, unlike quick
                // add's kind 5.
                manualAction = new OpenDialogAction(6, this.$manualImportState);
                composer.updateRememberedValue(manualAction);
            }
            TabContentKt.drawSettingItem(manualTitle, manualSubtitle, null, null, 0, (Function0) manualAction, composer, 196608, 28);
        } else {
            // Skipping keeps every remembered slot and item from the last composition.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
