package android.net.ssl;

/**
 * Android 17's ECH exception, which Robolectric's SDK 35 jar lacks. OkHttp 5.5's
 * Android17SocketAdapter names it in a catch clause, so the JVM verifier needs the class to exist
 * before any OkHttpClient can be built in a test; on SDK 35 that adapter is never used.
 */
public class InvalidEchDataException extends java.io.IOException {
}
