/*
 * Implements several callback interfaces in one class whose behavior is picked by the integer mode
 * set at construction; methods such as handleAction, handleObject, isSpecialKeySequence,
 * runCryptoFunction and dispatchEvent switch on it. The static throw helpers build their messages
 * by appending a value to a prefix. The file-not-found and plain IO helpers raise checked
 * exceptions through sneakyThrow without declaring them. runCryptoFunction serves a JavaScript
 * bridge: it returns an MD5 hex digest, an AES cipher result in Base64, or plain Base64 of its
 * first argument.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;

import com.quickjs.JSArray;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ModalHandler implements Runnable2, Callable2, Configurable, Restartable, Scrollable, Gestured,
    Decodable, com.quickjs.JavaCallback, Notifiable {

  /**
   * Selects which branch each switching method takes; the ServiceToken constructor always stores
   * 23, whatever mode it is given.
   */
  public final int mode;

  public ModalHandler(int mode, ServiceToken token) {
    this.mode = 23;
  }

  public ModalHandler(int mode) {
    this.mode = mode;
  }

  /**
   * The extra argument is not kept.
   */
  public ModalHandler(int mode, Object extra) {
    this.mode = mode;
  }

  public static void throwClassCast() {
    throw new ClassCastException();
  }

  public static void throwPositionOutOfBounds(int position, int limit) {
    String message = "position=" + position + ", limit=" + limit;
    throw new IndexOutOfBoundsException(message);
  }

  public static void throwStateError(Object value, String message) {
    throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
  }

  public static void throwIndexOutOfBounds(String message) {
    throw new IndexOutOfBoundsException(message);
  }

  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  /**
   * Throws the checked FileNotFoundException, then catches it and rethrows the same object through
   * sneakyThrow, so the method needs no throws clause.
   */
  public static void throwFileNotFound(Object value, String message) {
    try {
      throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static void throwIO(String message) {
    try {
      throw new IOException(message);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Unlike throwIO, declares IOException and throws it directly.
   */
  public static void throwIOWithValue(Object value, String message) throws IOException {
    String text = new StringBuilder(message).append(value).toString();
    throw new IOException(text);
  }

  public static void throwIllegalState(Object value, String message) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(text);
  }

  @Override
  public final void handleAction(LifecycleEvent event) {
    // Only modes 23, 24 and 25 are handled; any other mode throws ClassCastException.
    switch (mode) {
      case 23: {
        if (event.isReady()) {
          EventDispatcher a = event.dispatcher;
          a.getClass();
          // Passes ej2.n whether the calling thread's looper is the dispatcher handler's looper;
          // the getClass calls around it throw NullPointerException for a null dispatcher or
          // listener.
          ej2.n(Looper.myLooper() == a.handler.getLooper());
          a.listener.getClass();
        }
        break;
      }
      case 24: {
        // The handler sent with event 26 has mode 4, so its handleObject calls signal on the
        // player.
        event.listeners.sendEvent(26, new ModalHandler(4));
        break;
      }
      case 25: {
        EventDispatcher a = event.dispatcher;
        Objects.requireNonNull(a);
        int i = 23;
        a.post(
            new DispatchTask(i, a));
        break;
      }
      default:
        throw new ClassCastException();
    }
  }

  @Override
  public final void accept(Object obj) {
    ((ExecutorService) obj).shutdown();
  }

  @Override
  public final void handleObject(Object obj) {
    // Mode 3 reports a release-timeout error, mode 4 calls signal, mode 21 reports state 1, and
    // every other mode sets the volume to 0.
    switch (mode) {
      case 3: {
        PlayerApi player = (PlayerApi) obj;
        player.onError(
            new ErrorInfo(2,
                new HttpException("Player release timed out."), 1003));
        break;
      }
      case 4:
        ((PlayerApi) obj).signal();
        break;
      case 21:
        ((PlayerApi) obj).onStateChanged(1);
        break;
      default: {
        PlayerApi player = (PlayerApi) obj;
        player.onVolumeChanged(0.0f);
        break;
      }
    }
  }

  @Override
  public final boolean isSpecialKeySequence(
      int keyCode0,
      int keyCode1,
      int keyCode2,
      int keyCode3,
      int keyCode4
  ) {
    // Mode 9 always answers false. Otherwise, when keyCode0 is 2, the result is false only if
    // codes 1 to 3 are 80, 73 and 67. For any other keyCode0, it is false only if codes 1 to 4 are
    // 65, 80, 73 and 67. Every other combination gives true.
    switch (mode) {
      case 9:
        return false;
      default:
        if (keyCode0 == 2) {
          return keyCode1 != 80 || keyCode2 != 73 || keyCode3 != 67;
        } else {
          return keyCode1 != 65 || keyCode2 != 80 || keyCode3 != 73 || keyCode4 != 67;
        }
    }
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final Object runCryptoFunction(JSArray jsArray) {
    try {
      switch (mode) {
        // Digests the first argument's bytes with MD5, reading null as empty. Each of the 16
        // digest bytes is written as two lowercase hex digits, which gives a 32-character string;
        // the empty-string appends add no separator.
        case 17: {
          String text = jsArray.getString(0);
          if (text == null) {
            text = "";
          }
          byte[] bytes = text.getBytes(ar.a);
          bytes.getClass();
          byte[] mdBytes = MessageDigest.getInstance("MD5").digest(bytes);
          mdBytes.getClass();
          StringBuilder out = new StringBuilder();
          Appendable appendable = out;
          appendable.append((CharSequence) "");
          int index = 0;
          for (byte element : mdBytes) {
            if (++index > 1) {
              appendable.append((CharSequence) "");
            }
            appendable.append(
                (CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(element)}, 1)));
          }
          appendable.append((CharSequence) "");
          return out.toString();
        }
        case 18: {
          String content = jsArray.getString(0);
          if (content == null) {
            content = "";
          }
          String mode = jsArray.getString(1);
          if (mode == null) {
            mode = "";
          }
          String key = jsArray.getString(2);
          if (key == null) {
            key = "";
          }
          String iv = jsArray.getString(3);
          if (iv == null) {
            iv = "";
          }
          // The mode is lower-cased and '_' is replaced with '-' before the p53.D checks choose
          // ECB or CBC, both with PKCS5 padding. A mode that matches neither check throws
          // IllegalStateException naming the given mode.
          String normalized = mode.toLowerCase(Locale.ROOT);
          normalized.getClass();
          normalized = StringUtils2.replace(normalized, "_", "-",
              false);
          String transform;
          if (p53.D(
                  normalized, "ecb",
                  false
              )
          ) {
            transform = "AES/ECB/PKCS5Padding";
          } else if (p53.D(
                normalized, "cbc",
                false
            )
          ) {
            transform = "AES/CBC/PKCS5Padding";
          } else {
            throw new IllegalStateException(
                "Unsupported LX AES mode: ".concat(mode).toString());
          }
          byte[] keyBytes = key.getBytes(ar.a);
          keyBytes.getClass();
          // Only keys whose encoded length is 16, 24 or 32 bytes reach the cipher; any other
          // length calls Logger5.failArgument, and the method returns null if that call returns.
          if (sd.F0(
              new Integer[]{
                  16, 24, 32
              }
          ).contains(keyBytes.length)) {
            Cipher cipher = Cipher.getInstance(transform);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            if (p53.D(
                    transform, "/CBC/", false
                )
            ) {
              byte[] ivBytes = iv.getBytes(ar.a);
              ivBytes.getClass();
              // CBC takes a 16-byte IV. A 16-byte value is used as is; otherwise a new 16-byte
              // array is used, and sd.q0 is given a count of min(length, 16), e.g. 10 for a
              // 10-byte IV.
              byte[] adjusted = ivBytes.length == 16 ? ivBytes : new byte[16];
              if (ivBytes != adjusted) {
                sd.q0(
                    0, Math.min(ivBytes.length, 16),
                    6, ivBytes, adjusted
                );
              }
              cipher.init(1, secretKey, new IvParameterSpec(adjusted));
            } else {
              cipher.init(1, secretKey);
            }
            byte[] plain = content.getBytes(ar.a);
            plain.getClass();
            // The content bytes pass through the cipher, and the output is returned as Base64 with
            // flag 2; the ECB branch initializes the cipher without an IV.
            byte[] encrypted = cipher.doFinal(plain);
            return Base64.encodeToString(encrypted, 2);
          }
          Logger5.failArgument("AES key must be 16/24/32 bytes.");
          return null;
        }
        // Modes other than 17 and 18 return the first argument's bytes as Base64 with flag 2,
        // reading null as empty.
        default: {
          String body = jsArray.getString(0);
          if (body == null) {
            body = "";
          }
          byte[] bytes = body.getBytes(ar.a);
          bytes.getClass();
          return Base64.encodeToString(bytes, 2);
        }
      }
    } catch (Throwable undeclared) {
      // Any exception, checked or not, leaves unchanged through sneakyThrow, so callers see its
      // original type, such as a digest or cipher exception.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final int getDecoderPriority(Object obj) {
    // Ranks decoders by name: names starting with OMX.google or c2.android get 1,
    // OMX.MTK.AUDIO.DECODER.RAW gets -1 below SDK 26, and all others get 0.
    String name = ((CodecInfo) obj).name;
    if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
      return 1;
    } else {
      return Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }
  }

  @Override
  public final float scaleValue(float value) {
    return value;
  }

  @Override
  public final void dispatchEvent(EventSink sink, int value) throws RemoteException {
    // Modes 27 and 28 only check sink for null; every other mode forwards value to sink.send.
    switch (mode) {
      case 27:
        sink.getClass();
        break;
      case 28:
        sink.getClass();
        break;
      default:
        sink.send(value);
        break;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Call sites write throw sneakyThrow(...), so T is inferred as RuntimeException, and the
    // unchecked cast lets the original throwable escape as is.
    throw (T) thrown;
  }
}
