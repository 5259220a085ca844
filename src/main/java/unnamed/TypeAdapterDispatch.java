/*
 * Two-argument function whose variant selects one of thirty behaviors (cases 0 to 28 and the
 * default), mostly saver bodies that turn Compose text values into saveable lists, numbers,
 * strings or FALSE. Cases 0, 1 and 3 build keys from a SourceId, case 2 pairs a media id with an
 * index, and case 5 flushes SaveableStateRegistry instances into a saved-state map. Case 14 saves
 * a list of annotated ranges by calling case 26 for each, and case 26 calls cases 12 and 23 for
 * link annotations, so those variant numbers are wired together and must stay fixed. p0 is the
 * SaverScope wherever one is needed.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class TypeAdapterDispatch implements SuspendFunction2 {
    public final int variant;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                // Passes source, ":" and remote to StringTemplate.concat; p0 is ignored.
                SourceId ref = ((PlaylistInfo) p1).sourceId;
                return StringTemplate.concat(ref.source, ":", ref.remote);
            }
            case 1: {
                SourceId ref = ((TrackInfo) p1).id;
                return StringTemplate.concat(ref.source, ":", ref.remote);
            }
            case 2: {
                // p0 is an index, so media id "m" with 3 gives "m:3" and entries sharing a mediaId
                // still differ by index.
                int n = (Integer) p0;
                return new StringBuilder(((QueueEntry2) p1).mediaId).append(":").append(n).toString();
            }
            case 3: {
                SourceId ref = ((PlaylistInfo) p1).sourceId;
                return StringTemplate.concat(ref.source, ":", ref.remote);
            }
            case 4: {
                int n = (Integer) p0;
                // Returns p0 plus one, so 4 gives 5; p1 is ignored.
                return n + 1;
            }
            case 5: {
                SavedStateStore store = (SavedStateStore) p1;
                Map lookup = store.savedStates;
                MutableScatterMap registries = store.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // metadata has one more entry than there are groups to scan, so a map with 3
                // groups scans indices 0 to 2.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Each group packs eight slot bytes; a byte below 0x80 marks an occupied slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Earlier groups scan all 8 slots and the last group scans 7; with
                            // lastGroup 2, group 0 gives 8 and group 2 gives 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xFFL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    // An empty save removes any earlier entry for the key, so a
                                    // registry with nothing left does not leave stale state
                                    // behind.
                                    Map map = ((SaveableStateRegistry) values[index]).performSave();
                                    if (map.isEmpty()) {
                                        lookup.remove(key);
                                    } else {
                                        lookup.put(key, map);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Fewer than 8 slots means the last group was just scanned, which ends
                            // the walk.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null instead of an empty map when no key remains.
                return !lookup.isEmpty() ? lookup : null;
            }
            case 6: {
                // Returns p1 unchanged; p0 is ignored.
                return p1;
            }
            case 7: {
                // compose-ui-text's AnnotatedStringSaver
                return save(SaversKt.getAnnotatedStringSaver(), p0, p1);
            }
            case 8: {
                // Saves a TextDecoration as its mask integer.
                return ((TextDecoration) p1).getMask();
            }
            case 9: {
                TextGeometricTransform transform = (TextGeometricTransform) p1;
                // Saves scaleX then skewX, in that order.
                return CollectionsKt.listOf(new Float[]{transform.getScaleX(), transform.getSkewX()});
            }
            case 10: {
                // compose-ui-text's TextIndent saver
                return save(SaversKt.getSaver(TextIndent.Companion), p0, p1);
            }
            case 11: {
                // Saves a FontWeight as its integer weight.
                return ((FontWeight) p1).getWeight();
            }
            case 12: {
                SaverScope scope = (SaverScope) p0;
                LinkAnnotation.Url link = (LinkAnnotation.Url) p1;
                // Saves the URL together with its link styles, the styles going through the text
                // link styles saver with the same scope.
                return CollectionsKt.listOf(new Object[]{link.getUrl(), SaversKt.save(link.getStyles(), SaversKt.getTextLinkStylesSaver(), scope)});
            }
            case 13: {
                // compose-ui-text's BaselineShift saver
                return save(SaversKt.getSaver(BaselineShift.Companion), p0, p1);
            }
            case 14: {
                SaverScope scope = (SaverScope) p0;
                List list = (List) p1;
                // The result keeps the input order and size; an empty list gives an empty
                // ArrayList.
                ArrayList result = new ArrayList<>(list.size());
                int size = list.size();
                for (int n = 0; n < size; ++n) {
                    // Each range is saved by case 26 (the annotation range saver).
                    result.add(new TypeAdapterDispatch(26).invoke(scope, (AnnotatedString.Range) list.get(n)));
                }
                return result;
            }
            case 15: {
                // compose-ui-text's TextRange saver: [start, end]
                return save(SaversKt.getSaver(TextRange.Companion), p0, p1);
            }
            case 16: {
                // compose-ui-text's Shadow saver: color, offset, blur radius
                return save(SaversKt.getSaver(Shadow.Companion), p0, p1);
            }
            // Cases 17 to 21 hand p1 to TextValueSavers and return its result; p0 is unused.
            case 17: {
                return TextValueSavers.textAlign(p1);
            }
            case 18: {
                return TextValueSavers.textDirection(p1);
            }
            case 19: {
                return TextValueSavers.hyphens(p1);
            }
            case 20: {
                return TextValueSavers.fontStyle(p1);
            }
            case 21: {
                return TextValueSavers.fontSynthesis(p1);
            }
            case 22: {
                // compose-ui-text's TextUnit saver: an unspecified metric saves as Boolean.FALSE,
                // any other as [value, saved unit type]
                return save(SaversKt.getSaver(TextUnit.Companion), p0, p1);
            }
            case 23: {
                SaverScope scope = (SaverScope) p0;
                LinkAnnotation.Clickable link = (LinkAnnotation.Clickable) p1;
                // Saves the tag together with its link styles, mirroring the URL link saver in
                // case 12.
                return CollectionsKt.listOf(new Object[]{link.getTag(), SaversKt.save(link.getStyles(), SaversKt.getTextLinkStylesSaver(), scope)});
            }
            case 24: {
                // Maps the packed unit type to 0 or 1 for the two recognized values and to
                // Boolean.FALSE for anything else.
                long packedValue = TextValueSavers.textUnitType(p1);
                return packedValue == 8589934592L ? Integer.valueOf(0)
                        : packedValue == 4294967296L ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 25: {
                // A null p1 leaves packed at 0 and saves as [0.0, 0.0]; a value equal to the
                // compared constant saves as FALSE; any other splits into its upper and lower 32
                // bits read as floats.
                long packed = p1 == null ? 0L : TextValueSavers.offset(p1);
                return (p1 == null ? false : packed == 9205357640488583168L) ? Boolean.FALSE
                        : CollectionsKt.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (packed >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (0xFFFFFFFFL & packed)))});
            }
            case 26: {
                SaverScope scope = (SaverScope) p0;
                AnnotatedString.Range range = (AnnotatedString.Range) p1;
                Object item = range.getItem();
                // The checks run in this order and the first match wins; an item of none of these
                // types throws UnsupportedOperationException.
                AnnotationKind kind;
                if (item instanceof ParagraphStyle) {
                    kind = AnnotationKind.Paragraph;
                } else if (item instanceof SpanStyle) {
                    kind = AnnotationKind.Span;
                } else if (item instanceof VerbatimTtsAnnotation) {
                    kind = AnnotationKind.VerbatimTts;
                } else if (item instanceof UrlAnnotation) {
                    kind = AnnotationKind.Url;
                } else if (item instanceof LinkAnnotation.Url) {
                    kind = AnnotationKind.Link;
                } else if (item instanceof LinkAnnotation.Clickable) {
                    kind = AnnotationKind.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        throw new UnsupportedOperationException();
                    }
                    kind = AnnotationKind.String;
                }
                Object object;
                // These cases assume Paragraph, Span, VerbatimTts, Url, Link, Clickable and String
                // have ordinals 0 to 6; another order would cast the item to the wrong type.
                switch (kind.ordinal()) {
                    case 0: {
                        object = SaversKt.save((ParagraphStyle) item, SaversKt.getParagraphStyleSaver(), scope);
                        break;
                    }
                    case 1: {
                        object = SaversKt.save((SpanStyle) item, SaversKt.getSpanStyleSaver(), scope);
                        break;
                    }
                    case 2: {
                        // The verbatim TTS saver keeps the verbatim text.
                        object = ((VerbatimTtsAnnotation) item).getVerbatim();
                        break;
                    }
                    case 3: {
                        // The URL annotation saver keeps the URL.
                        object = ((UrlAnnotation) item).getUrl();
                        break;
                    }
                    case 4: {
                        // Link annotations reuse case 12 and clickable ones case 23 with the same
                        // scope.
                        object = new TypeAdapterDispatch(12).invoke(scope, item);
                        break;
                    }
                    case 5: {
                        object = new TypeAdapterDispatch(23).invoke(scope, item);
                        break;
                    }
                    case 6: {
                        // String annotations keep their value as is.
                        object = ((StringAnnotation) item).getValue();
                        break;
                    }
                    default: {
                        Logger5.unreachable();
                        return null;
                    }
                }
                // The saved form is [kind, saved item, start, end, tag]; a span over 2 to 5 tagged
                // "t" gives [Span, saved style, 2, 5, "t"].
                return CollectionsKt.listOf(new Object[]{kind, object, range.getStart(), range.getEnd(), range.getTag()});
            }
            case 27: {
                // compose-ui-text's LocaleList saver: one saved locale per entry
                return save(SaversKt.getSaver(LocaleList.Companion), p0, p1);
            }
            case 28: {
                // Saves a Locale as its language tag string.
                return ((Locale) p1).toLanguageTag();
            }
            default: {
                // compose-ui-text's LineHeightStyle saver: alignment, trim, mode
                return save(SaversKt.getSaver(LineHeightStyle.Companion), p0, p1);
            }
        }
    }

    /**
     * variant is fixed at construction; cases 14 and 26 create new instances with the variant they
     * need rather than reusing this one.
     */
    public TypeAdapterDispatch(int variant) {
        this.variant = variant;
    }

    /** Saver.save with the scope and value as this function receives them. */
    private static Object save(Saver saver, Object scope, Object value) {
        return saver.save((SaverScope) scope, value);
    }
}
