package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Save and key functions chosen by variant. Save functions turn a value into lists, numbers or
 * strings; an unspecified value saves as Boolean.FALSE.
 */
public final class TypeAdapterDispatch implements SuspendFunction2 {
    public final int variant;

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                MediaRef ref = ((PlaylistInfo) p1).ref;
                // The key is built from the source, a colon and the id.
                return ComposeLaunch.join(ref.source, ":", ref.id);
            }
            case 1: {
                MediaRef ref = ((TrackInfo) p1).ref;
                return ComposeLaunch.join(ref.source, ":", ref.id);
            }
            case 2: {
                int n = (Integer) p0;
                // The key is the entry id plus its position, for example id "x" at 3 gives "x:3".
                // Repeated ids therefore still get distinct keys.
                return new StringBuilder(((QueueEntry2) p1).id).append(":").append(n).toString();
            }
            case 3: {
                MediaRef ref = ((PlaylistInfo) p1).ref;
                return ComposeLaunch.join(ref.source, ":", ref.id);
            }
            case 4: {
                int n = (Integer) p0;
                // Returns the next index.
                return n + 1;
            }
            case 5: {
                SavedStateStore store = (SavedStateStore) p1;
                Map lookup = store.savedStates;
                ScatterTable registries = store.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // Groups 0 through metadata.length - 2 are scanned; fewer than two metadata words
                // means nothing is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Each group packs eight slot bytes; a byte below 0x80 marks an occupied slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Every group before lastGroup scans 8 slots; lastGroup scans 7. For
                            // group equal to lastGroup, ~0 >>> 31 is 1, so 8 - 1 = 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte is the current slot; shifting right by 8 brings the
                                // next slot into place.
                                if ((slots & 0xFFL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map map = ((FilterStage) values[index]).save();
                                    // A registry that saves nothing has its old entry removed, so
                                    // stale state is not kept.
                                    if (map.isEmpty()) {
                                        lookup.remove(key);
                                    } else {
                                        lookup.put(key, map);
                                    }
                                }
                                slots >>= 8;
                            }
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
                // Returns null when no registry saved anything.
                return !lookup.isEmpty() ? lookup : null;
            }
            case 6: {
                return p1;
            }
            case 7: {
                SaveScope scope = (SaveScope) p0;
                TextValue textValue = (TextValue) p1;
                return ListFactory.listOf(textValue.text, StateSavers.save(textValue.annotations, StateSavers.annotationListSaver, scope));
            }
            case 8: {
                return ((TextDecorationValue) p1).value;
            }
            case 9: {
                TextTransform transform = (TextTransform) p1;
                return ListFactory.listOf(new Float[]{transform.scaleX, transform.skewX});
            }
            case 10: {
                SaveScope scope = (SaveScope) p0;
                LineIndent indent = (LineIndent) p1;
                StateSaver saver = StateSavers.textUnitSaver;
                Object value = StateSavers.save(new TextMetric(indent.firstLine), saver, scope);
                return ListFactory.listOf(value, StateSavers.save(new TextMetric(indent.restLine), saver, scope));
            }
            case 11: {
                return ((FontWeightValue) p1).weight;
            }
            case 12: {
                SaveScope scope = (SaveScope) p0;
                UrlLink link = (UrlLink) p1;
                return ListFactory.listOf(link.url, StateSavers.save(link.styles, StateSavers.linkStylesSaver, scope));
            }
            case 13: {
                return ((BaselineShiftValue) p1).value;
            }
            case 14: {
                SaveScope scope = (SaveScope) p0;
                List list = (List) p1;
                ArrayList result = new ArrayList<>(list.size());
                int size = list.size();
                for (int n = 0; n < size; ++n) {
                    result.add(StateSavers.save((AnnotationRange) list.get(n), StateSavers.annotationSaver, scope));
                }
                return result;
            }
            case 15: {
                PackedRange range = (PackedRange) p1;
                // High 32 bits come first, then the low 32. For example, 0x0000000300000005 gives
                // [3, 5].
                return ListFactory.listOf(new Integer[]{(int) (range.packed >> 32), (int) (0xFFFFFFFFL & range.packed)});
            }
            case 16: {
                SaveScope scope = (SaveScope) p0;
                ShadowSpec shadow = (ShadowSpec) p1;
                Object color = StateSavers.save(new Formatters(shadow.color), StateSavers.colorSaver, scope);
                return ListFactory.listOf(color, StateSavers.save(new PlayerPosition(shadow.offset), StateSavers.offsetSaver, scope), shadow.blurRadius);
            }
            case 17: {
                return ((TextAlignValue) p1).value;
            }
            case 18: {
                return ((TextDirectionValue) p1).value;
            }
            case 19: {
                return ((HyphensValue) p1).value;
            }
            case 20: {
                return ((FontStyleValue) p1).value;
            }
            case 21: {
                return ((FontSynthesisValue) p1).value;
            }
            case 22: {
                SaveScope scope = (SaveScope) p0;
                TextMetric metric = (TextMetric) p1;
                long unspecified = TextMetric.UNSPECIFIED;
                Object result;
                // An unspecified metric saves as Boolean.FALSE; any other saves as [value, saved
                // unit type].
                if (metric == null ? false : TextMetric.equal(metric.packed, unspecified)) {
                    result = Boolean.FALSE;
                } else {
                    Float value = TextMetric.value(metric.packed);
                    long type = TextMetric.type(metric.packed);
                    result = ListFactory.listOf(value, StateSavers.save(new MetricType(type), StateSavers.unitTypeSaver, scope));
                }
                return result;
            }
            case 23: {
                SaveScope scope = (SaveScope) p0;
                ClickableLink link = (ClickableLink) p1;
                return ListFactory.listOf(link.tag, StateSavers.save(link.styles, StateSavers.linkStylesSaver, scope));
            }
            case 24: {
                long packedValue = ((MetricType) p1).packed;
                // Two packed types map to 0 and 1; every other type saves as Boolean.FALSE.
                return MetricType.equal(packedValue, 8589934592L) ? Integer.valueOf(0)
                        : MetricType.equal(packedValue, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 25: {
                PlayerPosition position = (PlayerPosition) p1;
                // The one sentinel packed value saves as FALSE; otherwise the floats are read from
                // the high and low 32 bits, in that order.
                return (position == null ? false : PlayerPosition.equal(position.packed, 9205357640488583168L)) ? Boolean.FALSE
                        : ListFactory.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (position.packed >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (0xFFFFFFFFL & position.packed)))});
            }
            case 26: {
                SaveScope scope = (SaveScope) p0;
                AnnotationRange range = (AnnotationRange) p1;
                Object item = range.item;
                AnnotationKind kind;
                // Any item type not listed here throws UnsupportedOperationException.
                if (item instanceof ParagraphSpec) {
                    kind = AnnotationKind.Paragraph;
                } else if (item instanceof SpanSpec) {
                    kind = AnnotationKind.Span;
                } else if (item instanceof VerbatimAnnotation) {
                    kind = AnnotationKind.VerbatimTts;
                } else if (item instanceof UrlAnnotation) {
                    kind = AnnotationKind.Url;
                } else if (item instanceof UrlLink) {
                    kind = AnnotationKind.Link;
                } else if (item instanceof ClickableLink) {
                    kind = AnnotationKind.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        throw new UnsupportedOperationException();
                    }
                    kind = AnnotationKind.String;
                }
                Object object;
                // The cases rely on AnnotationKind declaring its constants in this order;
                // reordering the enum would pair items with the wrong saver and cast.
                switch (kind.ordinal()) {
                    case 0: {
                        object = StateSavers.save((ParagraphSpec) item, StateSavers.paragraphSaver, scope);
                        break;
                    }
                    case 1: {
                        object = StateSavers.save((SpanSpec) item, StateSavers.spanSaver, scope);
                        break;
                    }
                    case 2: {
                        object = StateSavers.save((VerbatimAnnotation) item, StateSavers.verbatimTtsSaver, scope);
                        break;
                    }
                    case 3: {
                        object = StateSavers.save((UrlAnnotation) item, StateSavers.urlSaver, scope);
                        break;
                    }
                    case 4: {
                        object = StateSavers.save((UrlLink) item, StateSavers.linkSaver, scope);
                        break;
                    }
                    case 5: {
                        object = StateSavers.save((ClickableLink) item, StateSavers.clickableSaver, scope);
                        break;
                    }
                    case 6: {
                        object = ((StringAnnotation) item).value;
                        break;
                    }
                    default: {
                        Logger5.unreachable();
                        return null;
                    }
                }
                // Saved order is kind, saved item, start, end, tag; restoring must read the same
                // order.
                return ListFactory.listOf(kind, object, range.start, range.end, range.tag);
            }
            case 27: {
                SaveScope scope = (SaveScope) p0;
                List list = ((LocaleSettings) p1).locales;
                ArrayList result = new ArrayList<>(list.size());
                int size = list.size();
                for (int n = 0; n < size; ++n) {
                    result.add(StateSavers.save((LocaleEntry) list.get(n), StateSavers.localeSaver, scope));
                }
                return result;
            }
            case 28: {
                // Locales save as BCP 47 language tags.
                return ((LocaleEntry) p1).locale.toLanguageTag();
            }
            default: {
                SaveScope scope = (SaveScope) p0;
                LineHeightSpec spec = (LineHeightSpec) p1;
                Object value = StateSavers.save(new LineAlignment(spec.alignment), StateSavers.alignmentSaver, scope);
                Object object = StateSavers.save(new LineTrim(spec.trim), StateSavers.trimSaver, scope);
                // Saved order is alignment, trim, mode.
                return ListFactory.listOf(value, object, StateSavers.save(new LineMode(spec.mode), StateSavers.modeSaver, scope));
            }
        }
    }

    public TypeAdapterDispatch(int variant) {
        this.variant = variant;
    }
}
