package unnamed;

import androidx.compose.runtime.changelist.OperationErrorContext;

/** The name ba2 of the first commit's bodies: compose-runtime's internal OperationErrorContext. */
public interface ba2 extends OperationErrorContext {
}
