package unnamed;

/** The shape of the builder DataRequest is made from and turns back into: the request's fields, unchecked. */
public final class DataRequestBuilder {
    public long position;
    public Object source;
    public Object uri;
    public Object headers;
    public long length;
    public long flags;
    public long key;
}
