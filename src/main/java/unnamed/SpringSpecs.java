package unnamed;

public abstract class SpringSpecs {
    /**
     * Shared spring parameters, created once when the class loads.
     */
    public static final SpringParams standardParams = new SpringParams(0.4f, 0.2f);
    public static final ModalHandler modalHandler;

    static {
        new SpringParams(0.0f, 0.2f);
        new SpringParams(0.4f, 1.0f);
        modalHandler = new ModalHandler(1);
    }
}
