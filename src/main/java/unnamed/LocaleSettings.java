package unnamed;

/** The name LocaleSettings of the first commit's bodies: the app store (ResourceProvider); current is the UI language. */
public interface LocaleSettings {
    Language current();
}
