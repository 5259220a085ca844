package unnamed;

/** The header of an LX source script: the @name, @description, @version, @author and @homepage tags. */
public final class LxScriptInfo {
    public final String name;
    public final String description;
    public final String version;
    public final String author;
    public final String homepage;
    /** The @checksum tag, when the header has one. */
    public final String checksum;

    public LxScriptInfo(String name, String description, String version, String author, String homepage) {
        this(name, description, version, author, homepage, null);
    }

    public LxScriptInfo(String name, String description, String version, String author, String homepage, String checksum) {
        this.checksum = checksum;
        this.name = name;
        this.description = description;
        this.version = version;
        this.author = author;
        this.homepage = homepage;
    }
}
