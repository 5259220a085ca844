package unnamed;

public class ErrorCollector extends ErrorCollectorBase {
    public ErrorCollector(ElementContext controller, boolean whenTraversing) {
        super(controller, whenTraversing);
    }

    /**
     * Reports every throwable to the owner and always reports it as handled.
     */
    @Override
    public final boolean handleException(Throwable throwable) {
        TypeUtils.report(this.owner, throwable);
        return true;
    }
}
