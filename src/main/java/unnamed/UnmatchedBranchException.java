package unnamed;

/** Kotlin's exception for a when with no matching branch. */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
