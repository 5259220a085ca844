package unnamed;

public final class QueryParamsSetter implements AppLogger {
    public final int count;
    public final int kind;
    public final String query;

    public QueryParamsSetter(int count, int kind, String query) {
        this.kind = kind;
        this.query = query;
        this.count = count;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        String query = this.query;
        HttpUrlBuilder httpUrlBuilder = (HttpUrlBuilder) target;
        if (kind == 0) {
            httpUrlBuilder.getClass();
            httpUrlBuilder.put("query", query);
            httpUrlBuilder.put("artistCount", String.valueOf(count));
            httpUrlBuilder.put("albumCount", String.valueOf(count));
            httpUrlBuilder.put("songCount", String.valueOf(count));
            return unit;
        } else {
            httpUrlBuilder.getClass();
            httpUrlBuilder.put("id", query);
            httpUrlBuilder.put("count", String.valueOf(MathUtils.clamp(count, 1, 100)));
            return unit;
        }
    }
}
