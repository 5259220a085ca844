package unnamed;

/** The name DensityScope of the first commit's bodies: Compose's Density (an interface). */
public interface DensityScope extends androidx.compose.ui.unit.Density {
}
