package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Two first-commit names in one: the import dialog's bodies call a layout's MeasurePolicy Layout
 * ({@link MeasurePolicyView} is one); BaseRenderer calls compose-runtime's changelist remember
 * manager (internal there) Layout, which no runtime object is: the operations that name it cannot
 * run in the real runtime, whose Operation is sealed.
 */
public interface Layout extends MeasurePolicy {
}
