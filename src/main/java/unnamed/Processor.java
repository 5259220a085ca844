/*
 * Declares a continuation-taking process step and a shared default StaticHolder instance.
 */
package unnamed;

public interface Processor {
    static StaticHolder createDefaultInstance() {
        return new StaticHolder(Defaults.INSTANCE);
    }

    Object process(Continuation continuation);

    StaticHolder defaultInstance = createDefaultInstance();
}
