package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The diagnostics log's lambdas, selected by index.
 */
public final class DiagnosticsLambda implements Function1 {
    public final int index;

    public DiagnosticsLambda(int index, byte unused) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.index) {
            case 0: {
                // The N of a "seq=N ..." message, or null when the message has none.
                String message = ((DiagnosticEntry) arg).message;
                if (!message.startsWith("seq=")) {
                    return null;
                }
                return StringsKt.toLongOrNull(StringsKt.substringBefore(message.substring(4), ' ', message.substring(4)));
            }
            default:
                throw new IllegalStateException("DiagnosticsLambda " + this.index);
        }
    }
}
