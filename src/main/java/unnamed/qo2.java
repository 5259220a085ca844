package unnamed;

import androidx.compose.runtime.RememberManager;

/** The name qo2 of the first commit's bodies: compose-runtime's internal RememberManager. */
public interface qo2 extends RememberManager {
}
