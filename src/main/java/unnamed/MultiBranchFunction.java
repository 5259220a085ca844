/*
 * One function object stands in for several distinct callbacks: branch picks what invoke does, and
 * the six captured slots hold that callback's inputs, cast to the types the branch expects. Branch
 * 0 places measured children. Branches 1, 4 and 5 add one lazy item per list entry, and branches 2
 * and 3 add fixed runs of single lazy items. Branch 6 is a disposable effect that starts a
 * PhonePairServer, and any other code handles a picked file Uri by launching an LX import. If a
 * slot holds an object of the wrong type, the error only shows as a ClassCastException when invoke
 * runs.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class MultiBranchFunction implements AppLogger {
    /**
     * Selects the body of invoke; 0 to 6 each pick a case, and every other value falls through to
     * the import branch.
     */
    public final int branch;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    /**
     * Fixed to branch 5. map goes into captured0 and items into captured1, the reverse of the
     * parameter order, which matches how case 5 reads them.
     */
    public MultiBranchFunction(List items, Map map, CoroutineScope scope, LazyListState listState, FocusRequester firstAction, FocusRequester secondAction) {
        this.branch = 5;
        this.captured1 = items;
        this.captured0 = map;
        this.captured2 = scope;
        this.captured3 = listState;
        this.captured4 = firstAction;
        this.captured5 = secondAction;
    }

    /**
     * General form: callers fill the slots in the order the chosen branch casts them.
     */
    public MultiBranchFunction(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int branch) {
        this.branch = branch;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    @Override // unnamed.AppLogger
    public final Object invoke(Object p) {
        Object result;
        switch (this.branch) {
            case 0:
                Placeable[] dimensionsArr = (Placeable[]) this.captured0;
                List list = (List) this.captured1;
                MeasureScope measureScope = (MeasureScope) this.captured2;
                Ref.IntRef attemptBudget = (Ref.IntRef) this.captured3;
                Ref.IntRef attemptBudget2 = (Ref.IntRef) this.captured4;
                BoxPolicyShape boxPolicy = (BoxPolicyShape) this.captured5;
                // Here the argument is the placement scope of a layout pass, and the result is
                // Unit.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p;
                int length = dimensionsArr.length;
                int i = 0;
                // i and index advance together, so placeable k is paired with measurable k; list
                // must hold at least as many entries as dimensionsArr, or get throws
                // IndexOutOfBoundsException.
                for (int index = 0; index < length; index++) {
                    Placeable placeable = dimensionsArr[index];
                    placeable.getClass();
                    Object obj = list.get(i);
                    // The two IntRef elements are read now, at placement time, so values written
                    // into them after this function was built are the ones used, together with the
                    // current layout direction and boxPolicy's alignment.
                    BoxPlacement.placeItem(placementScope, placeable, (Measurable) obj, measureScope.getLayoutDirection(), attemptBudget.element, attemptBudget2.element, boxPolicy.alignment);
                    i++;
                }
                return Unit.INSTANCE;
            case 1:
                LibraryUiState te = (LibraryUiState) this.captured0;
                FocusRequester w = (FocusRequester) this.captured1;
                Function0 contentSlot = (Function0) this.captured2;
                PlayerViewModel viewModel = (PlayerViewModel) this.captured3;
                CoroutineScope k = (CoroutineScope) this.captured4;
                FocusRequester w2 = (FocusRequester) this.captured5;
                LazyListScope composeScope = (LazyListScope) p;
                // getClass() forces a NullPointerException on a null scope before any item is
                // added; the later branches do the same.
                composeScope.getClass();
                List searchHistory = te.searchHistory;
                ItemStateHolder stateful = new ItemStateHolder(20);
                int size = searchHistory.size();
                // ItemProvider and ListItemGetter fill the key and content-type positions of
                // LazyListScope.items, and PlaylistItemLambda renders each of the size entries of
                // searchHistory.
                ItemProvider provider = new ItemProvider(17, stateful, searchHistory);
                ListItemGetter getter = new ListItemGetter(10, searchHistory);
                PlaylistItemLambda lambda = new PlaylistItemLambda(searchHistory, w, contentSlot, viewModel, k, w2);
                // Branches 1, 4 and 5 pass the same composable group key, each wrapping a
                // different content lambda.
                composeScope.items(size, provider, getter, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, lambda));
                return Unit.INSTANCE;
            case 2:
                FocusRequester lm = (FocusRequester) this.captured0;
                PlayerViewModel viewModel2 = (PlayerViewModel) this.captured1;
                ArrayList list2 = (ArrayList) this.captured2;
                Function0 contentSlot2 = (Function0) this.captured3;
                MutableState w3 = (MutableState) this.captured4;
                ArrayList list3 = (ArrayList) this.captured5;
                LazyListScope composeScope2 = (LazyListScope) p;
                composeScope2.getClass();
                // Rows built from the same class differ only in the integer argument, for example
                // OptionLambda 0 and 1 here and 2 and 3 in case 3.
                EntryLambda e = new EntryLambda(lm, viewModel2, list2, contentSlot2, 3);
                // Each menu row is its own lazy-list item, in the listed order.
                composeScope2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1749459336, true, e));
                SectionLambda na = new SectionLambda(viewModel2, list2, contentSlot2, 0);
                composeScope2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-575831327, true, na));
                OptionLambda oa = new OptionLambda(0, w3, list3);
                composeScope2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1495609280, true, oa));
                OptionLambda oa2 = new OptionLambda(1, w3, list3);
                composeScope2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1879580063, true, oa2));
                PlaylistComposable pa = new PlaylistComposable(0, w3);
                composeScope2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(959802110, true, pa));
                PlaylistComposable pa2 = new PlaylistComposable(1, w3);
                composeScope2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(40024157, true, pa2));
                return Unit.INSTANCE;
            case 3:
                FocusRequester lm2 = (FocusRequester) this.captured0;
                PlayerViewModel viewModel3 = (PlayerViewModel) this.captured1;
                TrackInfo he = (TrackInfo) this.captured2;
                Function0 contentSlot3 = (Function0) this.captured3;
                MutableState w4 = (MutableState) this.captured4;
                ArrayList list4 = (ArrayList) this.captured5;
                LazyListScope composeScope3 = (LazyListScope) p;
                composeScope3.getClass();
                // Nine rows in this order: the entry row, two track actions, two options, two
                // playlist rows, a third track action and a last playlist row. They read
                // viewModel3, he and contentSlot3, or w4 and list4.
                EntryLambda e2 = new EntryLambda(lm2, viewModel3, he, contentSlot3, 2);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-40203944, true, e2));
                TrackMenuAction ga = new TrackMenuAction(viewModel3, he, contentSlot3, 0);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-23379135, true, ga));
                TrackMenuAction ga2 = new TrackMenuAction(viewModel3, he, contentSlot3, 1);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1547855648, true, ga2));
                OptionLambda oa3 = new OptionLambda(2, w4, list4);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1175876865, true, oa3));
                OptionLambda oa4 = new OptionLambda(3, w4, list4);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(395357918, true, oa4));
                PlaylistComposable pa3 = new PlaylistComposable(2, w4);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1966592701, true, pa3));
                PlaylistComposable pa4 = new PlaylistComposable(3, w4);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-757139812, true, pa4));
                TrackMenuAction ga3 = new TrackMenuAction(viewModel3, he, contentSlot3, 2);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(814094971, true, ga3));
                PlaylistComposable pa5 = new PlaylistComposable(4, w4);
                composeScope3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1909637542, true, pa5));
                return Unit.INSTANCE;
            case 4:
                MediaTransition u = (MediaTransition) this.captured0;
                FocusRequester lm3 = (FocusRequester) this.captured1;
                AppLogger bp = (AppLogger) this.captured2;
                MutableState w5 = (MutableState) this.captured3;
                FocusRequester lm4 = (FocusRequester) this.captured4;
                FocusRequester lm5 = (FocusRequester) this.captured5;
                LazyListScope composeScope4 = (LazyListScope) p;
                composeScope4.getClass();
                // One item for each entry of the transition's items list; TabRowContent receives
                // the whole list plus the transition and the remaining captures.
                List items = u.items;
                TypeAdapterDispatch dispatch = new TypeAdapterDispatch(2);
                int size2 = items.size();
                ItemProvider provider2 = new ItemProvider(23, dispatch, items);
                ListItemGetter getter2 = new ListItemGetter(15, items);
                TabRowContent lo = new TabRowContent(items, u, lm3, bp, w5, lm4, lm5);
                composeScope4.items(size2, provider2, getter2, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, lo));
                return Unit.INSTANCE;
            case 5:
                List list5 = (List) this.captured1;
                Map map = (Map) this.captured0;
                CoroutineScope k2 = (CoroutineScope) this.captured2;
                LazyListState m1 = (LazyListState) this.captured3;
                FocusRequester w6 = (FocusRequester) this.captured4;
                FocusRequester w7 = (FocusRequester) this.captured5;
                LazyListScope composeScope5 = (LazyListScope) p;
                composeScope5.getClass();
                // A health row is keyed by its source id.
                Function2 ew = (index, report) -> ((SourceHealthReport) report).id;
                int size3 = list5.size();
                ItemProvider provider3 = new ItemProvider(25, ew, list5);
                ListItemGetter getter3 = new ListItemGetter(17, list5);
                // list5 is passed to TabRowContent in two argument positions, along with the map
                // and the coroutine, list-state and focus objects.
                TabRowContent lo2 = new TabRowContent(list5, map, list5, k2, m1, w6, w7);
                composeScope5.items(size3, provider3, getter3, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, lo2));
                return Unit.INSTANCE;
            case 6:
                PairMode ge = (PairMode) this.captured0;
                Function1 bp2 = (Function1) this.captured1;
                Handler handler = (Handler) this.captured2;
                Function1 bp3 = (Function1) this.captured3;
                MutableState w8 = (MutableState) this.captured4;
                MutableState w9 = (MutableState) this.captured5;
                // Here invoke runs as a DisposableEffect body: it builds the server each time the
                // effect starts and returns the cleanup run on dispose.
                DisposableEffectScope effectScope = (DisposableEffectScope) p;
                effectScope.getClass();
                try {
                    PairSink tx = new PairSink(handler, bp3, 0);
                    // The second sink exists only when bp2 is non-null; otherwise PhonePairServer
                    // receives null for it.
                    PairSink tx2 = bp2 != null ? new PairSink(handler, bp2, 1) : null;
                    result = new PhonePairServer(ge, tx, tx2);
                } catch (Throwable th) {
                    result = new Failure2(th);
                }
                PhonePairServer he2 = (PhonePairServer) (result instanceof Failure2 ? null : result);
                // Both states are written on every start, so a failed start clears URLs left by an
                // earlier server.
                w8.setValue(he2 != null ? he2.pairUrl : null);
                w9.setValue(he2 != null ? he2.displayUrl : null);
                // The cleanup closes only a server that was created; after a failure it does
                // nothing.
                return (DisposableEffectResult) () -> { if (he2 != null) he2.close(); };
            default:
                Language yc = (Language) this.captured0;
                CoroutineScope k3 = (CoroutineScope) this.captured1;
                MutableState w10 = (MutableState) this.captured2;
                MutableState w11 = (MutableState) this.captured3;
                LxSourceImporter jm = (LxSourceImporter) this.captured4;
                Function1 bp4 = (Function1) this.captured5;
                Uri uri = (Uri) p;
                // A null Uri, or w10 already true, ignores the pick. Because w10 is set to true
                // before the launch, a second pick while the job runs is dropped.
                if (uri != null && !((Boolean) w10.getValue()).booleanValue()) {
                    w10.setValue(Boolean.TRUE);
                    // Messages.localized picks one of the two status strings according to yc.
                    w11.setValue(Messages.localized(yc, "Reading selected LX file…", "正在读取所选 LX 音源文件…"));
                    // The job runs in scope k3 and receives the importer, the Uri, the callback
                    // bp4 and both state holders.
                    CoroutineUtils.launch(k3, null, new LxSourceImportJob(jm, uri, bp4, yc, w11, w10, 9), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
