package unnamed;

/** The name ConstraintsInfo of the first commit's bodies: {@link ConstraintsUtils}, whose static reads it inherits. */
public final class ConstraintsInfo extends ConstraintsUtils {
}
