package unnamed;

import androidx.compose.runtime.MutableState;

import com.brirovik.music.tv.BrirovikApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Settings language choice (co1): saved in the app store, then shown at once. */
public final class LanguageChangeAction implements Function1 {
    public final BrirovikApplication application;
    public final MutableState localeState;

    public LanguageChangeAction(BrirovikApplication application, MutableState localeState) {
        this.application = application;
        this.localeState = localeState;
    }

    @Override
    public final Object invoke(Object language) {
        // Saved under the key ResourceProvider.language() reads.
        this.application.getStore().preferences.edit().putString("language", ((Language) language).name()).apply();
        this.localeState.setValue(language);
        DiagnosticsLog.log(this.application.getLogger(), "Settings", "Language=" + ((Language) language).name(), null, 12);
        return Unit.INSTANCE;
    }
}
