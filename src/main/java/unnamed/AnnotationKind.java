package unnamed;

/** The shape of compose-ui-text's private AnnotationType (Savers.kt), for TypeAdapterDispatch case 26. */
public enum AnnotationKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
