package unnamed;

/** Log sinks of LxSourceImporter; kind 2 hands an LX script's log lines to the importer's log. */
public final class ImporterLambda implements AppLogger {
    public final LxSourceImporter importer;
    public final int kind;

    public ImporterLambda(LxSourceImporter importer, int kind) {
        this.importer = importer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        return importer.logger.invoke(message);
    }
}
