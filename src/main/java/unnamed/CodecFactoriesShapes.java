package unnamed;

import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI23;
import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.intl.PlatformLocaleDelegate;

/**
 * The names CodecFactories (a copy of ui-text's platformLocaleDelegate: the API 24 delegate, or
 * the API 23 one below it) uses, imported there with single-type imports, as the tree's Factory,
 * LoaderHolder and LegacyLoader are other things. LoaderHolder(2) and LegacyLoader(27) are kinds of
 * merged classes whose other kinds are not in the first commit: each hands on to ui-text's delegate
 * of its kind.
 */
public final class CodecFactoriesShapes {
    private CodecFactoriesShapes() {
    }

    /** ui-text's PlatformLocaleDelegate; current() is Locale.current, the first of the current list. */
    public interface Factory extends PlatformLocaleDelegate {
        default Locale current() {
            return getCurrent().get(0);
        }
    }

    /** A locale delegate handing on to ui-text's. */
    abstract static class Delegate implements Factory {
        private final PlatformLocaleDelegate delegate;

        Delegate(PlatformLocaleDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public LocaleList getCurrent() {
            return delegate.getCurrent();
        }

        @Override
        public java.util.Locale parseLanguageTag(String languageTag) {
            return delegate.parseLanguageTag(languageTag);
        }
    }

    /** Kind 2 of the merged class LoaderHolder: ui-text's AndroidLocaleDelegateAPI24. */
    public static final class LoaderHolder extends Delegate {
        public LoaderHolder(int kind) {
            super(new AndroidLocaleDelegateAPI24());
            if (kind != 2) {
                throw new UnsupportedOperationException("LoaderHolder kind " + kind + ": not in the first commit");
            }
        }
    }

    /** Kind 27 of the merged class LegacyLoader: ui-text's AndroidLocaleDelegateAPI23. */
    public static final class LegacyLoader extends Delegate {
        public LegacyLoader(int kind) {
            super(new AndroidLocaleDelegateAPI23());
            if (kind != 27) {
                throw new UnsupportedOperationException("LegacyLoader kind " + kind + ": not in the first commit");
            }
        }
    }
}
