package unnamed;

/** The name dv of the first commit's bodies: a composable body taking the composer and its change bits. */
public interface dv extends pp0 {
}
