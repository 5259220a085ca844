/*
 * Runs one of many unrelated callbacks, chosen by an integer variant, over three captured values:
 * animation clamping, text-field updates, scroll dispatch, text drawing, context menus, focus
 * search, playlist and playback actions, settings, and key commands. invoke(Object) switches on
 * variant and casts first, second, third and the argument to the types that branch expects, so the
 * constructor caller must pass matching objects in the right order or a ClassCastException follows
 * at call time. Variant 21 hands the argument to applyEditCommand, which maps a KeyCommand onto
 * cursor, selection, clipboard, delete and undo operations of a prepared text selection. The
 * no-argument invoke() only reads first and sets it true.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterSet;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.session.EventDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ActionHandler implements AppLogger, Action {
   /**
    * First captured value, cast per variant: a MutableState flag for invoke(), an Animatable for
    * variant 0, a ScrollSpec for variant 2, a KeyCommand for variant 21, and so on.
    */
   public final Object first;
   /**
    * Second captured value. Some variants never read it, and its type changes with the variant,
    * for example a Job in variant 2 or a TextFieldValue in variant 3.
    */
   public final Object second;
   /**
    * Third captured value. Often a result holder such as a Ref.BooleanRef that the chosen branch
    * writes into for its caller.
    */
   public final Object third;
   /**
    * Selects the branch of invoke(Object). 0 to 20 have their own cases, 21 goes to
    * applyEditCommand, and any other number, negatives included, runs the text context menu
    * builder in the default case.
    */
   public final int variant;

   /**
    * Now Playing's panel buttons (an Action): variant 0 opens the queue panel, 1 the More actions
    * menu, each by setting its open flag.
    */
   public ActionHandler(int variant, MutableState open) {
      // The variant is passed on but invoke() ignores it, so both panel buttons differ only in
      // which MutableState they were given as first.
      this(open, null, null, variant);
   }

   /** Opens the panel of a Now Playing button (the two-argument constructor). */
   @Override
   public final Object invoke() {
      ((MutableState) this.first).setValue(Boolean.TRUE);
      return UnitValue.INSTANCE;
   }

   /**
    * Stores the four values without any type check; mismatches only surface when invoke casts
    * them.
    */
   public ActionHandler(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes variant 11, so invoke(Object) treats first, second and third as source id, track id and
    * quality, and expects an LxScriptRuntime as its argument.
    */
   public ActionHandler(String first, String second, String third, LxSourceImporter importer) {
      this.variant = 11;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes variant 2: first is the ScrollSpec, second the Job to cancel, third the
    * NestedScrollScope to scroll. invoke(Object) then expects a Float delta.
    */
   public ActionHandler(ScrollSpec first, UpdatableAnimationState gesture, Job second, NestedScrollScope third) {
      this.variant = 2;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // Most branches return Unit; variant 5 returns a Boolean or null, 10 and 16 return a
      // disposal handle, 11 returns a resolved string, and 21 returns what applyEditCommand
      // returns.
      switch (variant) {
         case 0: {
            Animatable playerState = (Animatable) first;
            AnimationState animationHolder = (AnimationState) second;
            Ref.BooleanRef consumed = (Ref.BooleanRef) third;
            AnimationScope change = (AnimationScope) arg;
            // Copies the current frame of the running animation into the Animatable's internal
            // state first, so the bound check below sees this frame's value rather than the
            // previous one.
            SuspendAnimationKt.updateState(change, playerState.getInternalState$animation_core());
            AnimationScope flow = change;
            // Clamps the frame value to the Animatable's bounds; with bounds 0 to 100, a frame
            // value of 120 gives 100, while 50 stays 50.
            Object next = ActionHandlerBridges.clampToBounds(playerState, flow.getValue());
            // An in-bounds value leaves the animation running untouched; only an out-of-bounds
            // frame stops it.
            if (!SubsonicUtils.equalsNullable(next, flow.getValue())) {
               playerState.getInternalState$animation_core().setValue$animation_core(next);
               animationHolder.setValue$animation_core(next);
               // Both states are written with the clamped value before cancelling, so the settled
               // value is the bound, not the overshoot. consumed tells the caller the animation
               // ended at a bound.
               change.cancelAnimation();
               consumed.element = true;
            }
            return unit;
         }
         case 1: {
            AppLogger onTextChange = (AppLogger) first;
            MutableState entryState = (MutableState) second;
            MutableState textState = (MutableState) third;
            TextFieldValue entry = (TextFieldValue) arg;
            // The full TextFieldValue, selection and composition included, is stored on every
            // call, even when only the cursor moved.
            entryState.setValue(entry);
            // Compares against the text stored before this update; doing it after setValue would
            // always report unchanged.
            boolean unchanged = SubsonicUtils.equalsNullable((String) textState.getValue(), entry.getText());
            AnnotatedString value = entry.getAnnotatedString();
            textState.setValue(value.getText());
            // Only a text change reaches the callback. Moving the cursor in "abc" fires nothing;
            // typing to "abcd" fires once with "abcd".
            if (!unchanged) {
               onTextChange.invoke(value.getText());
            }
            return unit;
         }
         case 2: {
            ScrollSpec spec = (ScrollSpec) first;
            Job job = (Job) second;
            NestedScrollScope scrollState = (NestedScrollScope) third;
            float delta = (Float) arg;
            float sign;
            // A non-reversed spec negates the delta before it goes to the scroll scope; e.g. delta
            // 10 becomes -10, and the consumed amount is multiplied by the same sign on the way
            // back.
            if (spec.reverseDirection) {
               sign = 1.0F;
            } else {
               sign = -1.0F;
            }
            float scaled = sign * delta;
            ScrollingLogic axis = spec.axis;
            // Packs the scalar delta into an offset along the spec's axis so scrollBy can take it.
            long encoded = ActionHandlerBridges.toOffset(axis, axis.reverseIfNeeded(scaled));
            NestedScrollScope target = scrollState;
            // scrollBy reports how much was actually consumed; it is turned back into a scalar on
            // the same axis and sign as the incoming delta.
            float consumedDelta = axis.reverseIfNeeded(ActionHandlerBridges.toFloat(axis, ActionHandlerBridges.scrollBy(target, encoded, 1))) * sign;
            // If the scroll scope consumed less than requested, e.g. 4 of 10 pixels at a list
            // edge, the animation job is cancelled instead of continuing to push against the
            // limit.
            if (Math.abs(consumedDelta) < Math.abs(delta)) {
               String message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < "
                     + delta + ")";
               CancellationException cancellation = new CancellationException(message);
               // initCause may only be called once on a Throwable; fixing it to null means the
               // cancellation carries no cause.
               cancellation.initCause(null);
               job.cancel(cancellation);
            }
            return unit;
         }
         case 3: {
            LegacyTextFieldState selection = (LegacyTextFieldState) first;
            long entrySelection = ActionHandlerBridges.selectionOf((TextFieldValue) second);
            OffsetMapping codec = (OffsetMapping) third;
            DrawScope scope = (DrawScope) arg;
            // Without a layout result nothing is drawn, neither highlight nor text.
            TextLayoutResultProxy layout = selection.getLayoutResult();
            if (layout != null) {
               Canvas canvas = scope.getDrawContext().getCanvas();
               // Highlight priority: the primary range wins, then the secondary range, then the
               // value's own selection; at most one highlight is drawn per call.
               long primary = ActionHandlerBridges.primaryRange(selection);
               long secondary = ActionHandlerBridges.secondaryRange(selection);
               TextLayoutResult lines = layout.getValue();
               MultiParagraph painter = lines.getMultiParagraph();
               TextLayoutInput textLayout = lines.getLayoutInput();
               Paint paint = selection.getHighlightPaint();
               long frameTime = ActionHandlerBridges.selectionBackgroundColor(selection);
               if (!TextRange.isCollapsed(primary)) {
                  ActionHandlerBridges.setColor(paint, frameTime);
                  // Ranges are in original text offsets and must pass through the OffsetMapping,
                  // since the layout holds the transformed text, e.g. masked or formatted input.
                  int start = codec.originalToTransformed(TextRange.start(primary));
                  int end = codec.originalToTransformed(TextRange.end(primary));
                  // A range that maps to an empty transformed span, start equal to end, draws no
                  // path.
                  if (start != end) {
                     canvas.drawPath(lines.getPathForRange(start, end), paint);
                  }
               } else if (!TextRange.isCollapsed(secondary)) {
                  // The secondary highlight is tinted with the text colour; when textColor gives
                  // 16L, Formatters.EMPTY is used as the base instead.
                  long background = ActionHandlerBridges.textColor(textLayout);
                  Long backgroundColor = background;
                  Long color = null;
                  if (background != 16L) {
                     color = backgroundColor;
                  }
                  long base;
                  if (color != null) {
                     base = color;
                  } else {
                     base = Formatters.EMPTY;
                  }
                  // The tint keeps the base colour at a fifth of its alpha: an opaque base becomes
                  // alpha 0.2, a base at 0.5 becomes 0.1.
                  ActionHandlerBridges.setColor(paint, Formatters.scaled(base, Formatters.alpha(base) * 0.2F));
                  int start = codec.originalToTransformed(TextRange.start(secondary));
                  int end = codec.originalToTransformed(TextRange.end(secondary));
                  if (start != end) {
                     canvas.drawPath(lines.getPathForRange(start, end), paint);
                  }
               } else if (!TextRange.isCollapsed(entrySelection)) {
                  ActionHandlerBridges.setColor(paint, frameTime);
                  int start = codec.originalToTransformed(TextRange.start(entrySelection));
                  int end = codec.originalToTransformed(TextRange.end(entrySelection));
                  if (start != end) {
                     canvas.drawPath(lines.getPathForRange(start, end), paint);
                  }
               }

               // Clip to the layout size when the text overflows and overflow is not visible.
               boolean clip = lines.getHasVisualOverflow() && ActionHandlerBridges.overflowOf(textLayout) != 3;
               if (clip) {
                  // sizeOf gives integer width and height packed high and low; each half is
                  // converted to a float bit pattern and repacked, so width 300 and height 40
                  // become 300.0f and 40.0f in the same halves.
                  long offset = ActionHandlerBridges.sizeOf(lines);
                  Rect bounds = ActionHandlerBridges.rect(0L,
                        (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | 0xffffffffL & Float.floatToRawIntBits((int) (offset & 0xffffffffL)));
                  // save comes before the clip so the matching restore in the finally block
                  // removes only this clip.
                  canvas.save();
                  ActionHandlerBridges.clipRect(canvas, bounds);
               }

               SpanStyle paintStyle = textLayout.getStyle().getSpanStyle$ui_text();
               DrawStyle brushValue = paintStyle.getDrawStyle();
               TextForegroundStyle alpha = paintStyle.getTextForegroundStyle$ui_text();
               // Missing style parts fall back to Fill, no shadow and no decoration, so the paint
               // calls below never receive null.
               DrawStyle brush = brushValue == null ? Fill.INSTANCE : brushValue;
               Shadow shadowValue = paintStyle.getShadow();
               Shadow shadow = shadowValue == null ? Shadow.Companion.getNone() : shadowValue;
               TextDecoration decorationValue = paintStyle.getTextDecoration();
               TextDecoration decoration = decorationValue == null ? TextDecoration.Companion.getNone() : decorationValue;
               try {
                  // A brush foreground draws with that brush, using the style's alpha or 1.0 when
                  // the foreground is Unspecified; otherwise a solid colour is drawn, falling back
                  // to Formatters.EMPTY.
                  Brush frame = alpha.getBrush();
                  TextForegroundStyle none = TextForegroundStyle.Unspecified.INSTANCE;
                  if (frame != null) {
                     ActionHandlerBridges.drawWithFrame(painter, canvas, frame, alpha != none ? alpha.getAlpha() : 1.0F, shadow,
                           brush, decoration);
                  } else {
                     long color;
                     if (alpha != none) {
                        color = ActionHandlerBridges.foregroundColor(alpha);
                     } else {
                        color = Formatters.EMPTY;
                     }
                     ActionHandlerBridges.drawWithColor(painter, canvas, color, shadow, brush, decoration);
                  }
               } finally {
                  // Runs even if painting throws, so a clipped canvas is never left saved for
                  // later draws.
                  if (clip) {
                     canvas.restore();
                  }
               }
            }
            return unit;
         }
         case 4: {
            TextContextMenuData content = (TextContextMenuData) first;
            Context context = (Context) second;
            Object itemGetter = third;
            ContextMenuScope menu = (ContextMenuScope) arg;
            // Items are added to the menu in the order they appear in components.
            List items = content.components;
            int size = items.size();
            for (int index = 0; index < size; index++) {
               TextContextItem item = (TextContextItem) items.get(index);
               if (item instanceof TextContextAction) {
                  TextContextAction action = (TextContextAction) item;
                  LabelLambda label = new LabelLambda(8, action);
                  ComposableLambda icon;
                  // An icon resource id of 0 means the action gets no icon lambda at all.
                  if (action.icon == 0) {
                     icon = null;
                  } else {
                     IconLambda iconContent = new IconLambda(2, action);
                     icon = ComposableLambdaKt.composableLambdaInstance(-1930700965, true, iconContent);
                  }
                  // Every action item is added enabled; its click lambda carries the action and
                  // the captured itemGetter.
                  menu.item(label, Modifier.Companion, true, (Function3) icon, new ClickLambda(12, action, itemGetter));
               } else if (item instanceof TextClassificationItem) {
                  // Classification items need API 28 or later; on older devices they are skipped
                  // without any placeholder.
                  if (Build.VERSION.SDK_INT >= 28) {
                     TextClassificationItem classificationItem = (TextClassificationItem) item;
                     // A null Context also skips the item silently.
                     if (context != null) {
                        int actionIndex = classificationItem.actionIndex;
                        TextClassification classification = classificationItem.classification;
                        Drawable drawable = classificationItem.icon;
                        // A negative actionIndex means the entry represents the TextClassification
                        // itself, with a click that uses the context and classification.
                        if (actionIndex < 0) {
                           LabelLambda label = new LabelLambda(26, classification);
                           ComposableLambda icon;
                           if (drawable != null) {
                              IconLambda iconContent = new IconLambda(0, drawable);
                              icon = ComposableLambdaKt.composableLambdaInstance(-1123224187, true, iconContent);
                           } else {
                              icon = null;
                           }
                           menu.item(label, Modifier.Companion, true, (Function3) icon, new ContextLambda(12, context, classification));
                        } else {
                           // Otherwise actionIndex must be within the classification's action
                           // list; the RemoteAction at that index supplies the label and the
                           // click.
                           RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                           LabelLambda label = new LabelLambda(27, remoteAction);
                           ComposableLambda icon;
                           if (drawable != null) {
                              IconLambda iconContent = new IconLambda(1, drawable);
                              icon = ComposableLambdaKt.composableLambdaInstance(1106162332, true, iconContent);
                           } else {
                              icon = null;
                           }
                           menu.item(label, Modifier.Companion, true, (Function3) icon, new RemoteActionLambda(19, remoteAction));
                        }
                     }
                  }
               } else if (item instanceof TextClassificationDivider) {
                  // Foundation 1.8.2's ContextMenuScope draws no separators, so the divider adds
                  // nothing here.
               }
            }
            return unit;
         }
         case 5: {
            FocusTargetNode target = (FocusTargetNode) first;
            FocusOwnerImpl manager = (FocusOwnerImpl) second;
            AppLogger onCandidate = (AppLogger) third;
            FocusTargetNode candidate = (FocusTargetNode) arg;
            boolean found;
            // Landing on the node the search started from returns false without consulting
            // onCandidate.
            if (SubsonicUtils.equalsNullable(candidate, target)) {
               found = false;
            } else {
               // Reaching the root focus node is reported through Failures.illegalState, and this
               // branch returns null instead of a Boolean.
               if (SubsonicUtils.equalsNullable(candidate, manager.getRootFocusNode$ui_release())) {
                  Failures.illegalState("Focus search landed at the root.");
                  return null;
               }
               // Any other candidate is decided by the callback, whose result must be a Boolean.
               found = (Boolean) onCandidate.invoke(candidate);
            }
            return found;
         }
         case 6: {
            PlayerViewModel viewModel = (PlayerViewModel) first;
            PlaylistInfo playlist = (PlaylistInfo) second;
            MutableState dialogState = (MutableState) third;
            String query = (String) arg;
            String sourceId = playlist.sourceId.source;
            // Playlists from the local source are handled by a local coroutine given the query
            // exactly as typed, with no trim and no server checks.
            if (SubsonicUtils.equalsNullable(sourceId, "gulu-local-playlist")) {
               CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                     new LocalSearch(viewModel, playlist, query, null, 11), 3);
            } else {
               ConfigHolder config = viewModel.activeServer;
               // Remote playlists need an active server config and server id, a playlist not
               // marked read-only (null counts as editable), and canEdit approving the source.
               if (config != null) {
                  String serverId = viewModel.activeServerId;
                  if (serverId != null && !SubsonicUtils.equalsNullable(playlist.readonly, Boolean.TRUE)
                        && viewModel.canEdit(sourceId)) {
                     String trimmed = StringUtils.trim(query).toString();
                     // A query that trims to nothing, e.g. "   ", launches no fetch.
                     if (trimmed.length() != 0) {
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                              new FetchRoutine(viewModel, playlist, trimmed, config, serverId, null, 6), 3);
                     }
                  }
               }
            }
            // The dialog closes on every path, including when nothing was launched.
            dialogState.setValue(Boolean.FALSE);
            return unit;
         }
         case 7: {
            PlayerViewModel viewModel = (PlayerViewModel) first;
            MutableState dialogState = (MutableState) second;
            MutableState busyState = (MutableState) third;
            String name = (String) arg;
            // The dialog is closed and the busy flag raised before the job starts, so the UI
            // changes at once rather than after the coroutine runs.
            dialogState.setValue(Boolean.FALSE);
            busyState.setValue(Boolean.TRUE);
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new CreatePlaylistJob(viewModel, name, null, 1), 3);
            return unit;
         }
         case 8: {
            AppLogger onSubmit = (AppLogger) first;
            FocusManager focus = (FocusManager) second;
            MutableState query = (MutableState) third;
            // A blank query such as "  " is not submitted, yet focus is still cleared below.
            if (!StringUtils.isBlank((String) query.getValue())) {
               onSubmit.invoke((String) query.getValue());
            }
            // false asks the FocusManager for a non-forced clear.
            focus.clearFocus(false);
            return unit;
         }
         case 9: {
            List list = (List) first;
            FocusRequester listState = (FocusRequester) second;
            MutableState state = (MutableState) third;
            LazyListScope scope = (LazyListScope) arg;
            // The list size is read when the items are declared; later changes to the list need a
            // new call to be seen.
            Function1Holder keys = new Function1Holder(22);
            int size = list.size();
            KeyedItem key = new KeyedItem(14, keys, list);
            ListItemGetter contentType = new ListItemGetter(5, list);
            // The item slot composable gets the list, the FocusRequester and the MutableState; the
            // final 0 picks its variant, while case 13 builds the same shape with 1.
            ItemSlot slot = new ItemSlot(list, listState, state, 0);
            scope.items(size, key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, slot));
            return unit;
         }
         case 10: {
            LifecycleOwner collector = (LifecycleOwner) first;
            PlayerLoadContinuation continuation = (PlayerLoadContinuation) second;
            AppLogger callback = (AppLogger) third;
            DisposableEffectScope disposableScope = (DisposableEffectScope) arg;
            // The same holder goes to the observer and to the returned Tuple, so both see whatever
            // is stored in it.
            Ref.ObjectRef holder = new Ref.ObjectRef();
            LifecycleEffectObserver observer = new LifecycleEffectObserver(continuation, holder, callback);
            // The observer is attached to the lifecycle here; the returned Tuple carries the owner
            // and observer so the effect's disposal can reach them.
            collector.getLifecycle().addObserver(observer);
            return new Tuple(collector, observer, holder, 0);
         }
         case 11: {
            String sourceId = (String) first;
            String trackId = (String) second;
            String quality = (String) third;
            LxScriptRuntime runtime = (LxScriptRuntime) arg;
            // Resolves at the requested quality first; the result is either a success value or a
            // failure wrapper.
            Object result = LxResolve.resolve(runtime, sourceId, trackId, quality);
            Throwable error = ResultCompat.exceptionOrNull(result);
            String body;
            // Retries at "128k" only for a failure that is not fatal and whose quality was
            // non-null and not already "128k", compared ignoring case. "320k" failing softly
            // retries; "128K" or null does not.
            if (result instanceof Failure2 && quality != null && !quality.equalsIgnoreCase("128k")
                  && !LxResolve.isFatal(error)) {
               Object fallback = LxResolve.resolve(runtime, sourceId, trackId, "128k");
               // On the fallback path the first error is dropped; a failure of the retry is what
               // gets thrown.
               LxResolve.throwOnFailure(fallback);
               body = (String) fallback;
            } else {
               LxResolve.throwOnFailure(result);
               body = (String) result;
            }
            return body;
         }
         case 12: {
            AppLogger onChecked = (AppLogger) first;
            String value = (String) second;
            MutableState checkedState = (MutableState) third;
            FocusState event = (FocusState) arg;
            // The stored flag follows focus both ways, but the callback runs only on focused
            // events and receives the captured value.
            checkedState.setValue(event.isFocused());
            if (event.isFocused()) {
               onChecked.invoke(value);
            }
            return unit;
         }
         case 13: {
            List list = (List) first;
            FocusRequester listState = (FocusRequester) second;
            AppLogger onClick = (AppLogger) third;
            LazyListScope scope = (LazyListScope) arg;
            Function1Holder keys = new Function1Holder(3);
            int size = list.size();
            KeyedItem key = new KeyedItem(22, keys, list);
            ListItemGetter contentType = new ListItemGetter(13, list);
            ItemSlot slot = new ItemSlot(list, listState, onClick, 1);
            scope.items(size, key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, slot));
            return unit;
         }
         case 14: {
            Set keys = (Set) first;
            ObserverHolder registry = (ObserverHolder) second;
            FlowSlot collected = (FlowSlot) third;
            // Only keys in the changed set are looked up; any other argument returns with nothing
            // collected.
            if (keys.contains(arg)) {
               Object registered = registry.entries.get(arg);
               if (registered != null) {
                  // A registry entry holds either a single Subscription or a ScatterSet of them;
                  // both end up in the same collected list.
                  if (registered instanceof ScatterSet) {
                     ScatterSet objects = (ScatterSet) registered;
                     Object[] elements = objects.elements;
                     long[] metadata = objects.metadata;
                     // Each metadata long is one group of 8 control bytes; lastGroup is the index
                     // of the last group walked.
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the control bytes of each group and collect the occupied slots.
                        while (true) {
                           long control = metadata[group];
                           // The constant equals 0x8080808080808080L. The test keeps groups where
                           // some control byte is not both high-bit set and bit 6 clear; a group
                           // where every byte is so is skipped.
                           if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                              // Groups before lastGroup have 8 slots to read; on lastGroup the
                              // shifted sign bit is 1, so only 7 are read.
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slotCount; slot++) {
                                 // A control byte below 128 marks an occupied slot; its element is
                                 // at group times 8 plus slot.
                                 if ((0xffL & control) < 128L) {
                                    Subscription subscription = (Subscription) elements[(group << 3) + slot];
                                    Object list = collected.items;
                                    // The result list is created on first use, so collected.items
                                    // stays null when nothing matches.
                                    if (list == null) {
                                       list = new ArrayList<>();
                                       collected.items = list;
                                    }
                                    ((List) list).add(subscription);
                                 }
                                 // Moves the next slot's control byte into the low 8 bits.
                                 control >>= 8;
                              }
                              // A group shorter than 8 is the last one, so the walk ends there.
                              if (slotCount != 8) {
                                 return unit;
                              }
                           }
                           if (group == lastGroup) {
                              return unit;
                           }
                           group++;
                        }
                     }
                  } else {
                     Subscription subscription = (Subscription) registered;
                     Object list = collected.items;
                     if (list == null) {
                        list = new ArrayList<>();
                        collected.items = list;
                     }
                     ((List) list).add(subscription);
                  }
               }
            }
            return unit;
         }
         case 15: {
            PlaybackSession manager = (PlaybackSession) first;
            QueueSource item = (QueueSource) second;
            Boolean resume = (Boolean) third;
            EventDispatcher controller = (EventDispatcher) arg;
            int index = controller.getCurrentIndex();
            // The player's current index must also be valid in the session's own track list, or no
            // swap happens.
            if (index >= 0 && index < manager.tracks.size()) {
               MediaItem current = controller.getCurrentItem();
               String currentId = current != null ? current.mediaId : null;
               TrackInfo track = item.track;
               String artworkUrl = item.artworkUrl;
               Integer version = item.logicalIndex;
               // The swap applies only while the player is still on the same track, matched by its
               // media id key.
               if (SubsonicUtils.equalsNullable(currentId, PlaybackSession.keyOf(track))) {
                  // When the new source carries a logicalIndex, the queued entry at this index
                  // must carry the same one; null or different aborts, so a stale swap never
                  // replaces another queue entry.
                  if (version != null) {
                     Integer queuedVersion = ((QueueSource) manager.tracks.get(index)).logicalIndex;
                     int expected = version;
                     if (queuedVersion == null || queuedVersion.intValue() != expected) {
                        return unit;
                     }
                  }
                  // A negative player position is clamped to 0 before it is reused for the seek
                  // and the log.
                  long position = controller.getPosition();
                  if (position < 0L) {
                     position = 0L;
                  }
                  boolean playWhenReady = controller.getPlayWhenReady();
                  // An explicit resume flag overrides the player's current play-when-ready state;
                  // null keeps it.
                  if (resume != null) {
                     playWhenReady = resume;
                  }
                  // The replacement keeps the same media id but points at the new URL, with title,
                  // artist and album from the track.
                  MediaItemBuilder builder = new MediaItemBuilder();
                  builder.setUri(item.url);
                  builder.mediaId = PlaybackSession.keyOf(track);
                  MetadataBuilder metadata = new MetadataBuilder();
                  metadata.title = track.title;
                  metadata.artist = track.artist;
                  metadata.album = track.album;
                  // Blank or null artwork leaves the artwork URI unset rather than parsing an
                  // empty string.
                  if (artworkUrl != null && !StringUtils.isBlank(artworkUrl)) {
                     metadata.artworkUri = Uri.parse(artworkUrl);
                  }
                  builder.metadata = new MetadataHolder(metadata);
                  MediaItem replacement = builder.build();
                  // A mutable list is built from the tracks, the slot replaced by the new source,
                  // and the list assigned back to the session.
                  ArrayList queue = ListUtils.toMutableList(manager.tracks);
                  queue.set(index, item);
                  manager.tracks = queue;
                  // MediaController's own replaceMediaItem and seekTo (each skipped with a warning
                  // when disconnected); prepare() and play()/pause() still run afterwards.
                  controller.replaceMediaItem(index, replacement);
                  controller.seekTo(index, position);
                  controller.prepare();
                  if (playWhenReady) {
                     controller.play();
                  } else {
                     controller.pause();
                  }
                  LockRequest state = manager.state;
                  // Publishes a new state copied from the current one, carrying the new quality
                  // label, source key and playback source label.
                  state.updateState(null,
                        MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, true,
                              null, 0L, 0L, null, 0, false, 0, null, item.qualityLabel, MediaIds.sourceKey(track), item.playbackSourceLabel,
                              false, 294815));
                  DiagnosticsLog log = manager.logger;
                  if (log != null) {
                     // Media id and source label are cut to 120 characters each for the log line;
                     // a null source logs as an empty string.
                     String mediaId = StringUtils.truncate(PlaybackSession.keyOf(track), 120);
                     String source = item.playbackSourceLabel;
                     DiagnosticsLog.log(log, "Player",
                           "SOURCE_SWAP committed mediaId=" + mediaId + " positionMs=" + position + " resume="
                                 + playWhenReady + " source=" + StringUtils.truncate(source == null ? "" : source, 120),
                           null, 12);
                  }
                  // Runs last so the session state reflects the controller after the replace, seek
                  // and play or pause.
                  manager.syncState(controller);
               }
            }
            return unit;
         }
         case 16: {
            KeyedRegistry registry = (KeyedRegistry) first;
            SaveableStateRegistry entry = (SaveableStateRegistry) third;
            DisposableEffectScope disposableScope = (DisposableEffectScope) arg;
            Object handle = null;
            MutableScatterMap keys = registry.keys;
            // Each key may be registered once while the effect is active; a repeated key goes to
            // throwIllegalArgumentException and no handle is built.
            if (!keys.containsKey(second)) {
               // Before registering, the key is removed from pending so the same key is not held
               // both as pending and as active.
               registry.pending.remove(second);
               keys.put(second, entry);
               // The returned Tuple holds registry, key and entry for the effect's disposal.
               handle = new Tuple(registry, second, entry, 1);
            } else {
               PreconditionsKt.throwIllegalArgumentException("Key " + second + " was used multiple times ");
            }
            return handle;
         }
         case 17: {
            MouseSelectionObserver gestures = (MouseSelectionObserver) first;
            SelectionAdjustment adjustment = (SelectionAdjustment) second;
            Ref.BooleanRef consumed = (Ref.BooleanRef) third;
            PointerInputChange change = (PointerInputChange) arg;
            long position = ActionHandlerBridges.positionOf(change);
            TextFieldSelectionManager fieldState = (TextFieldSelectionManager) ActionHandlerBridges.managerOf(gestures);
            LegacyTextFieldState selection;
            boolean started;
            // A drag starts only with the field enabled, non-empty text, a non-null state and an
            // existing layout; any failing check leaves the pointer change unconsumed.
            if (fieldState.getEnabled() && fieldState.getValue$foundation_release().getText().length() != 0
                  && (selection = fieldState.getState$foundation_release()) != null && selection.getLayoutResult() != null) {
               // false and the captured adjustment are passed with the pointer position to begin
               // the selection drag.
               ActionHandlerBridges.startDrag(fieldState, fieldState.getValue$foundation_release(), position, false, adjustment);
               started = true;
            } else {
               started = false;
            }
            if (started) {
               // Consuming the change keeps other handlers from acting on it; consumed tells the
               // caller a drag began.
               change.consume();
               consumed.element = true;
            }
            return unit;
         }
         case 18: {
            LxSourceImporter importer = (LxSourceImporter) first;
            MutableState selectedState = (MutableState) second;
            MutableState pickerState = (MutableState) third;
            LxSource source = (LxSource) arg;
            // Stores the alias that the importer resolves for the picked source id, not the raw
            // id, then closes the picker.
            selectedState.setValue(importer.resolveAlias(source.id));
            pickerState.setValue(Boolean.FALSE);
            return unit;
         }
         case 19: {
            PlaylistRepository repository = (PlaylistRepository) first;
            DiagnosticsLog log = (DiagnosticsLog) second;
            MutableState enabledState = (MutableState) third;
            Boolean enabled = (Boolean) arg;
            boolean booleanValue = enabled;
            // The preference is written with apply(), which commits asynchronously; the in-memory
            // state is updated right after, without waiting.
            repository.preferences.edit().putBoolean("background_playback_enabled", booleanValue).apply();
            enabledState.setValue(enabled);
            // Logs "ON" or "OFF" from the same boolean that was stored.
            DiagnosticsLog.log(log, "Player", "Background playback setting=".concat(booleanValue ? "ON" : "OFF"), null,
                  12);
            return unit;
         }
         case 20: {
            EditProcessor processor = (EditProcessor) first;
            AppLogger onValueChange = (AppLogger) second;
            Ref.ObjectRef sessionHolder = (Ref.ObjectRef) third;
            List commands = (List) arg;
            TextInputSession session = (TextInputSession) sessionHolder.element;
            // Applies the batch of edit commands to the processor's buffer, producing the new
            // TextFieldValue.
            TextFieldValue entry = processor.apply(commands);
            // The input session, if there is one, is told the new state so the keyboard stays in
            // step; with no session only the callback runs.
            if (session != null) {
               session.updateState(null, entry);
            }
            onValueChange.invoke(entry);
            return unit;
         }
         case 21:
            return this.applyEditCommand(arg);
         default: {
            TextFieldSelectionManager fieldState = (TextFieldSelectionManager) first;
            CoroutineScope host = (CoroutineScope) second;
            Context context = (Context) third;
            TextContextMenuBuilder menu = (TextContextMenuBuilder) arg;
            List items = menu.items;
            TextClassificationDivider divider = TextClassificationDivider.INSTANCE;
            // A divider goes first and another last, so these built-in items are fenced off from
            // other menu entries.
            items.add(divider);

            ActionType typeForCut = ActionType.Autofill;
            // Cut needs a non-collapsed selection, an editable field, a visual transformation that
            // is not a password one, and a clipboard.
            boolean canCut = !TextRange.isCollapsed(ActionHandlerBridges.selectionOf(fieldState.getValue$foundation_release())) && fieldState.getEditable()
                  && !(fieldState.getVisualTransformation$foundation_release() instanceof PasswordVisualTransformation) && fieldState.getClipboard$foundation_release() != null;
            // Each clipboard action is wrapped with the coroutine scope host before it becomes the
            // menu click; the last number picks cut, copy or paste.
            ClipboardAction cutAction = new ClipboardAction(fieldState, null, 1);
            ContextLambda cutTask = new ContextLambda(13, host, cutAction);
            Resources cutResources = context.getResources();
            MenuClick cutClick = new MenuClick(12, cutTask, null);
            if (canCut) {
               Object key = TextContextMenuKeys.CUT;
               String label = cutResources.getString(android.R.string.cut);
               items.add(new TextContextAction(key, label, android.R.attr.actionModeCutDrawable, cutClick));
            }

            ActionType typeForCopy = ActionType.Autofill;
            // Copy has the same conditions as cut except that the field may be read-only.
            boolean canCopy = !TextRange.isCollapsed(ActionHandlerBridges.selectionOf(fieldState.getValue$foundation_release()))
                  && !(fieldState.getVisualTransformation$foundation_release() instanceof PasswordVisualTransformation) && fieldState.getClipboard$foundation_release() != null;
            ClipboardAction copyAction = new ClipboardAction(fieldState, null, 2);
            ContextLambda copyTask = new ContextLambda(13, host, copyAction);
            Resources copyResources = context.getResources();
            MenuClick copyClick = new MenuClick(12, copyTask, null);
            if (canCopy) {
               Object key = TextContextMenuKeys.COPY;
               String label = copyResources.getString(android.R.string.copy);
               items.add(new TextContextAction(key, label, android.R.attr.actionModeCopyDrawable, copyClick));
            }

            ActionType typeForPaste = ActionType.Autofill;
            // Paste needs an editable field, canPaste true, and a clipboard.
            boolean canPaste = fieldState.getEditable() && ActionHandlerBridges.canPaste(fieldState)
                  && fieldState.getClipboard$foundation_release() != null;
            ClipboardAction pasteAction = new ClipboardAction(fieldState, null, 3);
            ContextLambda pasteTask = new ContextLambda(13, host, pasteAction);
            Resources pasteResources = context.getResources();
            MenuClick pasteClick = new MenuClick(12, pasteTask, null);
            if (canPaste) {
               Object key = TextContextMenuKeys.PASTE;
               String label = pasteResources.getString(android.R.string.paste);
               items.add(new TextContextAction(key, label, android.R.attr.actionModePasteDrawable, pasteClick));
            }

            ActionType typeForSelectAll = ActionType.Autofill;
            // Select-all is offered unless the selection already covers the whole text.
            boolean canSelectAll = TextRange.length(ActionHandlerBridges.selectionOf(fieldState.getValue$foundation_release()))
                  != fieldState.getValue$foundation_release().getText().length();
            SelectAction selectAllAction = new SelectAction(fieldState, 0);
            SelectAction selectAllCheck = new SelectAction(fieldState, 1);
            Resources selectAllResources = context.getResources();
            MenuClick selectAllClick = new MenuClick(12, selectAllCheck, selectAllAction);
            // E.g. text "hello" with selection 0 to 5 has length 5, so select-all is hidden; a
            // cursor at 2 has length 0 and shows it.
            if (canSelectAll) {
               Object key = TextContextMenuKeys.SELECT_ALL;
               String label = selectAllResources.getString(android.R.string.selectAll);
               items.add(new TextContextAction(key, label, android.R.attr.actionModeSelectAllDrawable,
                     selectAllClick));
            }

            // Autofill needs API 26 or later, an editable field and a collapsed selection; its
            // key, label and icon come from ActionType.Autofill.
            if (Build.VERSION.SDK_INT >= 26) {
               ActionType autofill = ActionType.Autofill;
               boolean canAutofill = fieldState.getEditable() && TextRange.isCollapsed(ActionHandlerBridges.selectionOf(fieldState.getValue$foundation_release()));
               SelectAction autofillAction = new SelectAction(fieldState, 2);
               Resources autofillResources = context.getResources();
               MenuClick autofillClick = new MenuClick(12, autofillAction, null);
               if (canAutofill) {
                  Object key = autofill.key;
                  String label = autofillResources.getString(autofill.labelRes);
                  int iconAttr = autofill.iconAttr;
                  items.add(new TextContextAction(key, label, iconAttr, autofillClick));
               }
            }
            items.add(divider);
            return unit;
         }
      }
   }

   /**
    * Carries out one KeyCommand on the prepared selection: first is the command, second the
    * key-input handler, third a flag reporting whether the key was handled. Cursor, selection and
    * deletion commands mutate the prepared selection; clipboard, newline, tab, undo and redo go
    * through the handler's selection manager, edit path or undo manager.
    */
   private final Object applyEditCommand(Object arg) {
      KeyCommand action = (KeyCommand) this.first;
      TextFieldKeyInput editor = (TextFieldKeyInput) this.second;
      Ref.BooleanRef consumed = (Ref.BooleanRef) this.third;
      TextFieldPreparedSelection state = (TextFieldPreparedSelection) arg;
      // The copied body numbers the commands of a release with one more command at 12 (a no-op).
      // Its isRtl/previousWordBoundary/nextWordBoundary were isLtr/getNextWordOffset/getPreviousWordOffset.
      int ordinal = action.ordinal() < 12 ? action.ordinal() : action.ordinal() + 1;
      Unit unit = Unit.INSTANCE;
      TextFieldValue entry = null;
      // E.g. ordinal 5 runs case 5, ordinal 12 runs case 13, and ordinal 47 runs case 48, which
      // does nothing.
      switch (ordinal) {
         case 0: {
            // Cached x is reset so the next vertical move measures from the new cursor rather than
            // an old column.
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               // A collapsed cursor moves one step left; a real selection collapses instead of
               // moving.
               if (TextRange.isCollapsed(ActionHandlerBridges.selection(state))) {
                  state.moveCursorLeft();
                  return unit;
               }
               // When isLtr reports true the cursor lands on the selection start, otherwise on its
               // end; e.g. selection 2 to 6 gives 2 or 6.
               boolean rtl = ActionHandlerBridges.isLtr(state);
               long selection = ActionHandlerBridges.selection(state);
               if (rtl) {
                  int start = TextRange.start(selection);
                  ActionHandlerBridges.setSelection(state, start, start);
                  return unit;
               }
               int end = TextRange.end(selection);
               ActionHandlerBridges.setSelection(state, end, end);
            }
            break;
         }
         case 1: {
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               // Mirrors case 0: a collapsed cursor moves right, and a selection collapses to its
               // end when isLtr reports true and to its start otherwise.
               if (TextRange.isCollapsed(ActionHandlerBridges.selection(state))) {
                  state.moveCursorRight();
                  return unit;
               }
               boolean rtl = ActionHandlerBridges.isLtr(state);
               long selection = ActionHandlerBridges.selection(state);
               if (rtl) {
                  int end = TextRange.end(selection);
                  ActionHandlerBridges.setSelection(state, end, end);
                  return unit;
               }
               int start = TextRange.start(selection);
               ActionHandlerBridges.setSelection(state, start, start);
               return unit;
            }
            break;
         }
         case 2: {
            TextPreparedSelectionState composing = state.getState();
            composing.resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            String text = textValue.getText();
            String sameText = textValue.getText();
            if (text.length() > 0) {
               // A word move: when isLtr reports true the cursor goes to getNextWordOffset,
               // otherwise to getPreviousWordOffset. A null offset leaves the cursor where it is.
               if (ActionHandlerBridges.isLtr(state)) {
                  composing.resetCachedX();
                  if (sameText.length() > 0) {
                     Number boundary = state.getNextWordOffset();
                     if (boundary != null) {
                        int offset = boundary.intValue();
                        ActionHandlerBridges.setSelection(state, offset, offset);
                        return unit;
                     }
                  }
                  break;
               }
               composing.resetCachedX();
               if (sameText.length() > 0) {
                  Number boundary = state.getPreviousWordOffset();
                  if (boundary != null) {
                     int offset = boundary.intValue();
                     ActionHandlerBridges.setSelection(state, offset, offset);
                     return unit;
                  }
               }
            }
            break;
         }
         case 3: {
            TextPreparedSelectionState composing = state.getState();
            composing.resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            String text = textValue.getText();
            String sameText = textValue.getText();
            if (text.length() > 0) {
               // The mirror of case 2: previous word when isLtr reports true, next word otherwise.
               if (ActionHandlerBridges.isLtr(state)) {
                  composing.resetCachedX();
                  if (sameText.length() > 0) {
                     Number boundary = state.getPreviousWordOffset();
                     if (boundary != null) {
                        int offset = boundary.intValue();
                        ActionHandlerBridges.setSelection(state, offset, offset);
                        return unit;
                     }
                  }
                  break;
               }
               composing.resetCachedX();
               if (sameText.length() > 0) {
                  Number boundary = state.getNextWordOffset();
                  if (boundary != null) {
                     int offset = boundary.intValue();
                     ActionHandlerBridges.setSelection(state, offset, offset);
                     return unit;
                  }
               }
            }
            break;
         }
         case 4:
            // Paragraph and line moves delegate to the prepared selection, which handles empty
            // text itself.
            state.moveCursorNextByParagraph();
            return unit;
         case 5:
            state.moveCursorPrevByParagraph();
            return unit;
         case 6:
            state.moveCursorToLineStart();
            return unit;
         case 7:
            state.moveCursorToLineEnd();
            return unit;
         case 8:
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               // Line-side moves pick start or end from isLtr, and do nothing on empty text.
               if (ActionHandlerBridges.isLtr(state)) {
                  state.moveCursorToLineStart();
                  return unit;
               }
               state.moveCursorToLineEnd();
               return unit;
            }
            break;
         case 9:
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               if (ActionHandlerBridges.isLtr(state)) {
                  state.moveCursorToLineEnd();
                  return unit;
               }
               state.moveCursorToLineStart();
               return unit;
            }
            break;
         case 10:
            // A line move up needs text and a layout; otherwise nothing moves. findLineOffset is
            // asked for one line back here and one forward in case 11.
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResult layout = state.getLayoutResult();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findLineOffset(state, layout, -1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
                  return unit;
               }
            }
            break;
         case 11:
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResult layout = state.getLayoutResult();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findLineOffset(state, layout, 1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
                  return unit;
               }
            }
            break;
         // No-op commands; they fall through to the final return without touching the selection.
         case 12:
         case 48:
            break;
         case 13:
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResultProxy layout = state.getLayoutResultProxy();
               // Moves one step back through the layout proxy, one forward in case 14; without a
               // proxy nothing moves.
               if (layout != null) {
                  int offset = ActionHandlerBridges.findOffsetInLayout(state, layout, -1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
                  return unit;
               }
            }
            break;
         case 14:
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResultProxy layout = state.getLayoutResultProxy();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findOffsetInLayout(state, layout, 1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
                  return unit;
               }
            }
            break;
         case 15:
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               // Jumps to offset 0 for non-empty text; case 16 jumps to the text length, e.g. 5
               // for "hello".
               ActionHandlerBridges.setSelection(state, 0, 0);
               return unit;
            }
            break;
         case 16: {
            state.getState().resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            if (textValue.getText().length() > 0) {
               int length = textValue.getText().length();
               ActionHandlerBridges.setSelection(state, length, length);
               return unit;
            }
            break;
         }
         case 17:
            // Clipboard commands go to the selection manager; copy is passed false.
            editor.getSelectionManager().copy$foundation_release(false);
            return unit;
         case 18:
            editor.getSelectionManager().paste$foundation_release();
            return unit;
         case 19:
            editor.getSelectionManager().cut$foundation_release();
            return unit;
         case 20: {
            // deleteIfSelectedOr gives commands that delete the selection if there is one, else
            // the deletion named by the numbered command; null means nothing to delete and the
            // text stays.
            List ranges = state.deleteIfSelectedOr(ActionHandlerBridges.deleteCommand(17));
            if (ranges != null) {
               ActionHandlerBridges.applyCommands(editor, ranges);
               return unit;
            }
            break;
         }
         case 21: {
            List ranges = state.deleteIfSelectedOr(ActionHandlerBridges.deleteCommand(18));
            if (ranges != null) {
               ActionHandlerBridges.applyCommands(editor, ranges);
               return unit;
            }
            break;
         }
         case 22: {
            List ranges = state.deleteIfSelectedOr(ActionHandlerBridges.deleteCommand(19));
            if (ranges != null) {
               ActionHandlerBridges.applyCommands(editor, ranges);
               return unit;
            }
            break;
         }
         case 23: {
            List ranges = state.deleteIfSelectedOr(ActionHandlerBridges.deleteCommand(20));
            if (ranges != null) {
               ActionHandlerBridges.applyCommands(editor, ranges);
               return unit;
            }
            break;
         }
         case 24: {
            List ranges = state.deleteIfSelectedOr(ActionHandlerBridges.deleteCommand(21));
            if (ranges != null) {
               ActionHandlerBridges.applyCommands(editor, ranges);
               return unit;
            }
            break;
         }
         case 25: {
            List ranges = state.deleteIfSelectedOr(ActionHandlerBridges.deleteCommand(22));
            if (ranges != null) {
               ActionHandlerBridges.applyCommands(editor, ranges);
               return unit;
            }
            break;
         }
         case 26: {
            state.getState().resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            if (textValue.getText().length() > 0) {
               // Selects 0 to the text length; e.g. "hello" gives 0 to 5. Empty text selects
               // nothing.
               ActionHandlerBridges.setSelection(state, 0, textValue.getText().length());
               return unit;
            }
            break;
         }
         case 27:
            // The selection variants make the same move as the plain commands and then call
            // selectMovement so the move extends the selection.
            state.moveCursorLeft();
            state.selectMovement();
            return unit;
         case 28:
            state.moveCursorRight();
            state.selectMovement();
            return unit;
         case 29:
            if (state.getText$foundation_release().length() > 0) {
               // Unlike the plain line move, selectMovement runs even when the text is empty or
               // there is no layout.
               TextLayoutResult layout = state.getLayoutResult();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findLineOffset(state, layout, -1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
               }
            }
            state.selectMovement();
            return unit;
         case 30:
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResult layout = state.getLayoutResult();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findLineOffset(state, layout, 1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
               }
            }
            state.selectMovement();
            return unit;
         case 31:
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResultProxy layout = state.getLayoutResultProxy();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findOffsetInLayout(state, layout, -1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
               }
            }
            state.selectMovement();
            return unit;
         case 32:
            if (state.getText$foundation_release().length() > 0) {
               TextLayoutResultProxy layout = state.getLayoutResultProxy();
               if (layout != null) {
                  int offset = ActionHandlerBridges.findOffsetInLayout(state, layout, 1);
                  ActionHandlerBridges.setSelection(state, offset, offset);
               }
            }
            state.selectMovement();
            return unit;
         case 33:
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               ActionHandlerBridges.setSelection(state, 0, 0);
            }
            state.selectMovement();
            return unit;
         case 34: {
            state.getState().resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            if (textValue.getText().length() > 0) {
               int length = textValue.getText().length();
               ActionHandlerBridges.setSelection(state, length, length);
            }
            state.selectMovement();
            return unit;
         }
         case 35: {
            TextPreparedSelectionState composing = state.getState();
            composing.resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            String text = textValue.getText();
            String sameText = textValue.getText();
            if (text.length() > 0) {
               if (ActionHandlerBridges.isLtr(state)) {
                  composing.resetCachedX();
                  if (sameText.length() > 0) {
                     Number boundary = state.getPreviousWordOffset();
                     if (boundary != null) {
                        int offset = boundary.intValue();
                        ActionHandlerBridges.setSelection(state, offset, offset);
                     }
                  }
               } else {
                  composing.resetCachedX();
                  if (sameText.length() > 0) {
                     Number boundary = state.getNextWordOffset();
                     if (boundary != null) {
                        int offset = boundary.intValue();
                        ActionHandlerBridges.setSelection(state, offset, offset);
                     }
                  }
               }
            }
            state.selectMovement();
            return unit;
         }
         case 36: {
            TextPreparedSelectionState composing = state.getState();
            composing.resetCachedX();
            AnnotatedString textValue = state.getAnnotatedString();
            String text = textValue.getText();
            String sameText = textValue.getText();
            if (text.length() > 0) {
               if (ActionHandlerBridges.isLtr(state)) {
                  composing.resetCachedX();
                  if (sameText.length() > 0) {
                     Number boundary = state.getNextWordOffset();
                     if (boundary != null) {
                        int offset = boundary.intValue();
                        ActionHandlerBridges.setSelection(state, offset, offset);
                     }
                  }
               } else {
                  composing.resetCachedX();
                  if (sameText.length() > 0) {
                     Number boundary = state.getPreviousWordOffset();
                     if (boundary != null) {
                        int offset = boundary.intValue();
                        ActionHandlerBridges.setSelection(state, offset, offset);
                     }
                  }
               }
            }
            state.selectMovement();
            return unit;
         }
         case 37:
            state.moveCursorNextByParagraph();
            state.selectMovement();
            return unit;
         case 38:
            state.moveCursorPrevByParagraph();
            state.selectMovement();
            return unit;
         case 39:
            state.moveCursorToLineStart();
            state.selectMovement();
            return unit;
         case 40:
            state.moveCursorToLineEnd();
            state.selectMovement();
            return unit;
         case 41:
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               if (ActionHandlerBridges.isLtr(state)) {
                  state.moveCursorToLineStart();
               } else {
                  state.moveCursorToLineEnd();
               }
            }
            state.selectMovement();
            return unit;
         case 42:
            state.getState().resetCachedX();
            if (state.getText$foundation_release().length() > 0) {
               if (ActionHandlerBridges.isLtr(state)) {
                  state.moveCursorToLineEnd();
               } else {
                  state.moveCursorToLineStart();
               }
            }
            state.selectMovement();
            return unit;
         case 43:
            state.getState().resetCachedX();
            // Collapses a selection onto its end; e.g. range 3 to 8 leaves the cursor at 8.
            if (state.getText$foundation_release().length() > 0) {
               long selection = ActionHandlerBridges.selection(state);
               int defaultIndex = TextRange.DEFAULT_INDEX;
               // The low 32 bits of the packed range hold its end offset.
               int end = (int) (selection & 0xffffffffL);
               ActionHandlerBridges.setSelection(state, end, end);
               return unit;
            }
            break;
         case 44: {
            // Multi-line fields insert a newline with the cursor after it; single-line fields run
            // the configured IME action, and consumed takes its result.
            if (!editor.getSingleLine()) {
               ActionHandlerBridges.applyCommands(editor, Collections.singletonList(new CommitTextCommand("\n", 1)));
               return unit;
            }
            LegacyTextFieldState runner = editor.getState();
            int imeAction = ActionHandlerBridges.imeAction(editor);
            consumed.element = ActionHandlerBridges.performImeAction(runner, imeAction);
            return unit;
         }
         case 45:
            // Multi-line fields insert a tab; single-line fields mark the key unhandled so it can
            // move focus elsewhere.
            if (!editor.getSingleLine()) {
               ActionHandlerBridges.applyCommands(editor, Collections.singletonList(new CommitTextCommand("\t", 1)));
               return unit;
            }
            consumed.element = false;
            return unit;
         case 46: {
            UndoManager history = editor.getUndoManager();
            // A snapshot of the current value is taken before undoing, so edits not yet recorded
            // can be returned to by redo.
            if (history != null) {
               history.makeSnapshot(state.getValue());
               // Undo needs an entry below the top. With a single entry nothing changes and the
               // command falls through to return unit.
               // The top entry moves to the redo stack and its text length leaves the running
               // total. With stack A then B, undo leaves A on top, B on redo, and subtracts B's
               // length. (UndoManager keeps its stacks private: its own undo does this.)
               entry = history.undo();
            }
            // A restored value goes out through the field's onValueChange; no undo manager or an
            // empty history leaves the field unchanged.
            if (entry != null) {
               ActionHandlerBridges.onValueChange(editor).invoke(entry);
               return unit;
            }
            break;
         }
         case 47: {
            UndoManager history = editor.getUndoManager();
            if (history != null) {
               // Redo takes no snapshot first; a null result means nothing to redo.
               entry = history.redo();
            }
            if (entry != null) {
               ActionHandlerBridges.onValueChange(editor).invoke(entry);
               return unit;
            }
            break;
         }
         // Any index outside 0 to 48 is reported through Failures.unreachable and returns null.
         default:
            Failures.unreachable();
            return null;
      }
      // Commands that found nothing to do end here with Unit; only cases 44 and 45 ever write the
      // consumed flag.
      return unit;
   }
}
