package unnamed;

/**
 * The name pj of the first commit's bodies: an overlay drawn over a box's content (ComposeScreenLambda
 * case 3); b draws it with the action it runs, the composer and the change bits.
 */
public interface pj {
    void b(zo0 action, jq0 composer, int changed);
}
