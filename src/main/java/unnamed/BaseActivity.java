package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Bridge: the activity base MainActivity extends is androidx.activity.ComponentActivity (lifecycle,
 * view model store and saved state owners for the Compose content).
 */
public class BaseActivity extends ComponentActivity {
}
