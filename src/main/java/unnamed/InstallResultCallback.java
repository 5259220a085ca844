package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/**
 * profileinstaller's ProfileInstaller.DiagnosticsCallback, under the two names the install
 * receiver's callback body answers.
 */
public interface InstallResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void onDiagnostic();

    void onResult(int code, Object data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        onDiagnostic();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        onResult(code, data);
    }
}
