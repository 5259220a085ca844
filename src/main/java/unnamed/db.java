package unnamed;

/**
 * The name db of the first commit's bodies: {@link ActionHandler}, held here; its case 8 is a text
 * field's Done (submit the text, then clear the focus). The focus manager is handed on as itself.
 */
public final class db implements AppLogger {
    public final ActionHandler real;

    public db(Object first, Object second, Object third, int variant) {
        this.real = new ActionHandler(first, second instanceof bm0 ? ((bm0) second).real : second, third, variant);
    }

    @Override
    public Object invoke(Object argument) {
        return real.invoke(argument);
    }
}
