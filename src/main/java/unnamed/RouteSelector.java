package unnamed;

/**
 * Adds no members to DimensionSpec; it serves only as a type.
 */
public interface RouteSelector extends DimensionSpec {
}
